/*
 * Lists the bills of one payment channel under a header that shows the channel name and total
 * commission, and lets the user withdraw a bill or open its monthly detail. The channel comes from
 * the "pay_channel" extra of the hosting activity's intent. Loading goes through the
 * BillListController command registered in registerDynamicCommand: combineRequestParams builds the
 * paging bundle, requestDataInBackground executes it, and getDataList unpacks the response. Item
 * views report their clicks back to this fragment; both child screens are started with
 * REQUEST_CODE, and an OK result from either triggers a pull refresh.
 */
package com.baidu.band.my.bill.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.band.R;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BundleBuilder;
import com.baidu.band.common.AbstractListFragment;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ListViewEmpty;
import com.baidu.band.common.view.adapter.ListViewFooter;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.my.bill.MonthlyAccountDetailActivity;
import com.baidu.band.my.bill.MyAccountWithDrawCashResultActivity;
import com.baidu.band.my.bill.request.BillListController;
import com.baidu.band.my.bill.request.ConfirmWithdrawCashTask;
import com.baidu.band.my.bill.model.ConfirmWithdrawCashResp;
import com.baidu.band.my.bill.model.MyAccountBillItem;
import com.baidu.band.my.bill.model.MyAccountBillListOld;
import com.baidu.band.my.bill.model.PayChannel;
import com.baidu.band.my.bill.view.BillDetailHeaderView;
import com.baidu.band.my.bill.view.BillDetailItemView;

import java.util.List;

public class MyAccountBillDetailFragment extends AbstractListFragment<MyAccountBillItem, MyAccountBillListOld> implements
        BillDetailItemView.OnBillItemClickListener {

    /**
     * Request code shared by the withdraw result screen and the monthly detail screen;
     * onActivityResult refreshes the list when either one returns RESULT_OK.
     */
    public static final int REQUEST_CODE = 100;
    
    /**
     * Intent extra names that onDateClick and the withdraw response handler put for the screens
     * they start.
     */
    public static final String KEY_BILL_ID = "key_bill_id";

    public static final String KEY_PAY_CHANNEL = "key_pay_channel";

    public static final String KEY_STATUS = "key_status";

    public static final String KEY_DATE = "key_date";

    public static final String KEY_MONEY = "key_money";

    public static final String KEY_ARRIVE_DAY = "key_arrive_day";
    
    public static final String KEY_FIRST_DATE = "key_first_date";

    class BillDetailAdapter extends ViewBindingAdapter<MyAccountBillItem> {

        public BillDetailAdapter(Context context) {
            super(context);
        }

        @Override
        protected ItemBinder<MyAccountBillItem> createItemView(int position, View convertView, ViewGroup parent) {
            // A row is created only for a MyAccountBillItem, with this fragment as its click
            // listener; any other item yields a null binder.
            BillDetailItemView view = null;
            Object obj = getItem(position);
            if (obj instanceof MyAccountBillItem) {
                view = new BillDetailItemView(getContext());
                view.setMyAccountBillItemListener(MyAccountBillDetailFragment.this);
            }
            return view;
        }

        @Override
        protected boolean canReuseView(int position, View convertView, ViewGroup parent) {
            // Position 0 is never recycled, and neither is a view of any other type, so a
            // BillDetailItemView is reused only for positions 1 and up.
            if (position == 0 || !(convertView instanceof BillDetailItemView)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_bill_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBaseListViewAdapter = new BillDetailAdapter(this.mBaidubandApplication);
    }

    private BillDetailHeaderView headerView;

    /**
     * Reads the PayChannel that MyAccountFragment.startBillDetail put in the intent and uses its
     * name as the header title; an empty name leaves the title unchanged.
     */
    private void bindChannelTitle(BillDetailHeaderView headerView) {
        PayChannel payChannel = (PayChannel) this.getActivity().getIntent().getSerializableExtra("pay_channel");
        if (!TextUtils.isEmpty(payChannel.getPay_channel_name())) {
            headerView.setCommissionTitle(payChannel.getPay_channel_name());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Delay the first load slightly
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData(0);
            }
        }, 500);
    }

    @Override
    protected void registerDynamicCommand() {
        // The command must be registered before requestDataInBackground executes it by
        // BillListController's canonical name.
        BillListController actionRegister = new BillListController();
        getController().getCommandCenter().register(actionRegister);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // 金额发生改变，顾手动刷新一次即可
                    this.mPullToRefreshListView.setRefreshing();
                }
                break;
        }
    }

    /**
     * @return 列表的头部view
     */
    @Override
    protected View createHeaderView() {
        headerView = new BillDetailHeaderView(getActivity());
        return headerView;
    }

    /**
     * @return 列表的默认的footer view
     */
    @Override
    protected ListViewFooter createFooterView() {
        return new ListViewFooter(this.mBaidubandApplication);
    }

    /**
     * @return 列表的空view
     */
    @Override
    protected ListViewEmpty createEmptyView() {
        // No empty view is supplied until getDataList has stored a response in billListEntity.
        return billListEntity == null ? null : new ListViewEmpty(mBaidubandApplication);
    }

    /**
     * Holds only the most recent response and is replaced on every load; paging and the first-date
     * extra both read from it.
     */
    private MyAccountBillListOld billListEntity;

    /**
     * @return 按照后台的规则拼装list参数
     */
    @Override
    protected Bundle combineRequestParams(int pullKey) {
        // pull_key 1 means load more, and then xid_key is the bill_id of the last item in the
        // latest response, so a page ending with bill "B9" sends xid_key "B9". pull_key 0, or an
        // empty or missing list, sends no xid_key.
        Bundle bundle = new BundleBuilder().putInt("pull_key", pullKey).putString("pay_channel", getPayChannelKey()).build();
        if (billListEntity != null && billListEntity.billList != null && billListEntity.billList.size() > 0 && pullKey == 1) {
            bundle.putString("xid_key", billListEntity.billList.get(billListEntity.billList.size() - 1).bill_id);
        }
        return bundle;
    }

    private String getPayChannelKey() {
        PayChannel payChannel = (PayChannel) this.getActivity().getIntent().getSerializableExtra("pay_channel");
        return payChannel.getPay_channel_key();
    }
    
    @Override
    protected BaiduBandResponse requestDataInBackground(Bundle bundle) {
        ControllerRequest requestServer = new ControllerRequest();
        // pay_channel is put again from the intent, overwriting whatever the bundle holds, before
        // the command is run through the command center with the application context.
        bundle.putString("pay_channel", getPayChannelKey());
        requestServer.setCommandName(BillListController.class.getCanonicalName());
        requestServer.setParams(bundle);
        return getController().getCommandCenter().execute(mBaidubandApplication, requestServer);
    }

    /**
     * @return 将并返回结果转换为列表的entity list
     */
    @Override
    protected List<MyAccountBillItem> getDataList(MyAccountBillListOld response) {
        // Each call re-applies the channel title. A non-null response replaces billListEntity and
        // updates the commission count; a null response hides the footer. The null case and any
        // exception both return null as the row list.
        try {
            bindChannelTitle(headerView);
            if (response != null) {
                billListEntity = response;
                headerView.setCommissionCount(billListEntity.total_commission);
                return billListEntity.billList;
            } else {
                mFooterView.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onItemWithDrawClick(MyAccountBillItem item) {
        requestWithdraw(item);
    }

    private void requestWithdraw(final MyAccountBillItem item) {
        showLoadingDialog();
        // The task runs asynchronously, and its response handler dismisses the loading dialog
        // shown here for every result code.
        getRefactorController().getManager().runAsync(buildWithdrawRequest(item));
    }

    private Task buildWithdrawRequest(final MyAccountBillItem item) {
        RequestParams params = new RequestParams();
        // Only the bill id and the common parameters from the app config are sent.
        params.add("bill_id", item.bill_id);
        
        AppEnvironment env = getRefactorController().getConfig();
        String sid = env.getSid();
        String appVersion = env.getAppVersion();
        String secretKey = env.getSecretKey();
        
        params.addCommonParams(sid, appVersion, secretKey);
        ConfirmWithdrawCashTask request = new ConfirmWithdrawCashTask(getRefactorController(),
        		params,
                new ResponseHandler(getActivity()) {
					
					@Override
					public void onResult(int code, String reason, Entity<?> entity) {
						MyAccountBillDetailFragment.this.dismissLoadingDialog();
						
						switch (code) {
						// Code 0 means the withdrawal was confirmed: the response supplies
						// arrive_day, the tapped item supplies id, date and commission, and the
						// result screen is started for REQUEST_CODE. Other codes take no action
						// here beyond closing the dialog.
						case 0: ConfirmWithdrawCashResp wrap = (ConfirmWithdrawCashResp)entity;
							    Intent intent = new Intent(MyAccountBillDetailFragment.this.getActivity(), MyAccountWithDrawCashResultActivity.class);
								intent.putExtra(KEY_BILL_ID, item.bill_id);
								intent.putExtra(KEY_DATE, item.date);
								intent.putExtra(KEY_MONEY, item.commission);
								intent.putExtra(KEY_ARRIVE_DAY, wrap.arrive_day);
								MyAccountBillDetailFragment.this.startActivityForResult(intent, REQUEST_CODE);
							break;

						default:
							break;
						}
					}
				});
        
        return request;
    }

    @Override
    public void onDateClick(MyAccountBillItem item) {
        Intent intent = new Intent(getActivity(), MonthlyAccountDetailActivity.class);
        intent.putExtra(KEY_BILL_ID, item.bill_id);
        intent.putExtra(KEY_STATUS, item.status);
        intent.putExtra(KEY_DATE, item.date);
        intent.putExtra(KEY_MONEY, item.commission);
        intent.putExtra(KEY_PAY_CHANNEL, item.pay_channel);
        
        // KEY_FIRST_DATE is the date of the first item in the latest response, and is left out
        // when that response has no items.
        if (null != this.billListEntity && null != this.billListEntity.billList && this.billListEntity.billList.size() > 0) {
        	intent.putExtra(KEY_FIRST_DATE, this.billListEntity.billList.get(0).date);
        }
        
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onDestroy() {
        // Closes a withdraw dialog that is still open if the fragment is destroyed before the
        // response arrives.
        dismissLoadingDialog();
        super.onDestroy();
    }

}
