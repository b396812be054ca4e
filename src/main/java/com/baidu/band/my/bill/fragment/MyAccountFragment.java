/*
 * Account screen that shows two withdraw channels and opens the bill list of whichever one is
 * tapped. Each onStart shows a fresh progress dialog and runs the PayChannelTask, which is built
 * once and kept; its response stores the PayChannelList and labels the two price titles from
 * channels 0 and 1. onClick then hands channel 0 or 1 to MyAccountBillDetailActivity through the
 * "pay_channel" extra, and updateUI fills the two tip lines with the account day and the arrive
 * day.
 */
package com.baidu.band.my.bill.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseContentFragment;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.bill.MyAccountBillDetailActivity;
import com.baidu.band.my.bill.request.PayChannelTask;
import com.baidu.band.my.bill.model.MyAccountBillInfo;
import com.baidu.band.my.bill.model.PayChannel;
import com.baidu.band.my.bill.model.PayChannelList;

public class MyAccountFragment extends AbstractBaseContentFragment implements View.OnClickListener {

    private TextView tips1View;

    private TextView tips2View;

    private TextView totalCommissionView;

    private TextView priceTitle1View;
    
    private TextView priceTitle2View;
    
    private BandProgressDialog progressDialog;

    private View priceAccountLayout;
    
    private PayChannelTask payChannelRequest;
    
    /**
     * Null until the first code-0 response that carries a PayChannelList; onClick indexes into it.
     */
    private PayChannelList payChannelList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_account;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView(View view) {
        priceAccountLayout = view.findViewById(R.id.layout_price_account);
        priceAccountLayout.setOnClickListener(this);
        tips1View = (TextView) view.findViewById(R.id.account_tips1);
        tips2View = (TextView) view.findViewById(R.id.account_tips2);
        totalCommissionView = (TextView) view.findViewById(R.id.total_commission);
        priceTitle1View = (TextView) view.findViewById(R.id.account_price_title_1);
        priceTitle2View = (TextView) view.findViewById(R.id.account_price_title_2);
        // Until updateUI runs, each tip's format argument is four spaces, leaving a blank where
        // the day goes.
        tips1View.setText(String.format(getString(R.string.account_tips1), "    "));
        tips2View.setText(String.format(getString(R.string.account_tips2), "    "));
        view.findViewById(R.id.layout_nuomi_withdrawed).setOnClickListener(this);
        view.findViewById(R.id.layout_wallet_withdraw).setOnClickListener(this);
    }

    @Override
    protected void registerDynamicCommand() {
    }

    @Override
    public void onStart() {
        super.onStart();
        registerCommands();
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.layout_nuomi_withdrawed:
                        // Channel 0 backs the first layout and channel 1 the second, and each
                        // opens only if the list is long enough. A click before the list arrives
                        // throws on the null field inside the try, so nothing opens.
                        if (payChannelList.getList().size() > 0) {
                        	startBillDetail((PayChannel) payChannelList.getList().get(0));//诺米提现
                        }
                    break;

                case R.id.layout_wallet_withdraw:
                    if (payChannelList.getList().size() > 1) {
                    	startBillDetail((PayChannel) payChannelList.getList().get(1));//钱包提现
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void startBillDetail(PayChannel chanel){
    	if (chanel != null) {
            try {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MyAccountBillDetailActivity.class);
                // MyAccountBillDetailFragment reads this extra with
                // getSerializableExtra("pay_channel") for its channel key and header title.
                intent.putExtra("pay_channel", chanel);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void registerCommands() {
        // A new dialog replaces the field each time, after a still-showing one is dismissed. The
        // latest one is dismissed by the response or by onDestroy.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = BandProgressDialog.show(getActivity(), AppContext.getString(R.string.app_loading));

        // The task and its handler are built only on the first start, and later starts rerun the
        // same object; the config values are read at that first build.
        if (payChannelRequest == null) {
        	AppEnvironment env = getRefactorController().getConfig();
            String sid = env.getSid();
            String appVersion = env.getAppVersion();
            String secretKey = env.getSecretKey();
        	
        	RequestParams params = new RequestParams();
        	params.addCommonParams(sid, appVersion, secretKey);
        	
        	payChannelRequest = new PayChannelTask(getRefactorController(),
        			params, new ResponseHandler(getActivity()) {
						
						@Override
						public void onResult(int code, String reason, Entity<?> entity) {
							// A cancelled task's result is dropped, which leaves the dialog for
							// onDestroy to close.
							if (payChannelRequest.isCancelled()) {
								return;
							}

							if (progressDialog != null && progressDialog.isShowing()) {
								progressDialog.dismiss();
							}

							switch (code) {
							case 0: if (entity instanceof PayChannelList)  {
								    	payChannelList = (PayChannelList)entity;
										// The titles are set only when there are at least two
										// channels; a shorter list is still stored for onClick.
										if (payChannelList.getList().size() >= 2) {
											priceTitle1View.setText(((PayChannel) payChannelList.getList().get(0)).getPay_channel_name());
											priceTitle2View.setText(((PayChannel) payChannelList.getList().get(1)).getPay_channel_name());
										}
								    }
								break;

							default:
								break;
							}
						}
					});
        }        

        getRefactorController().getManager().runAsync(payChannelRequest);
    }

    @SuppressLint("StringFormatInvalid")
    public void updateUI(MyAccountBillInfo entity) {
        // Replaces the four-space arguments set in initView with the entity's account day and
        // arrive day.
        tips1View.setText(String.format(AppContext.getString(R.string.account_tips1), entity.getAccountDay()));
        tips2View.setText(String.format(AppContext.getString(R.string.account_tips2), entity.getArriveDay()));
    }

    @Override
    public void onDestroy() {
        // Dismisses the last dialog created by registerCommands, whether or not it is still
        // showing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
