/*
 * Shows the signed-in member's vouchers as a spinner with a QR code, or a tip when the member has
 * not joined or is not yet verified. refreshByAccount picks the first state from the cached
 * account, and loadVoucherList asks VoucherModel for a fresh list over the network. The model's
 * callback reaches onVoucherResult, which uses the status code to redraw from the stored list or
 * switch to a tip state. initView hands the model to the spinner, so it relies on onCreate having
 * built it. The forward button opens a dialog that starts the wallet.
 */
package com.baidu.band.recommend.voucher.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseNewFragment;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.TimeUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.common.view.TextLeftlAlanPanelView;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.NetworkUtils;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.recommend.voucher.model.VoucherList;
import com.baidu.band.recommend.voucher.model.VoucherModel;
import com.baidu.band.recommend.voucher.view.VoucherSpinnerView;
import com.baidu.wallet.api.BaiduWallet;

import java.util.Map;

/**
 * 优惠券列表页面
 */
public class VoucherFragment extends AbstractBaseNewFragment implements View.OnClickListener, VoucherSpinnerView.VoucherClickListener {

    /**
     * Gets the model in initView and reports the user's pick back through onVoucherClick.
     */
    private VoucherSpinnerView voucherSpinner;

    /**
     * The state methods hide or show this view's parent container, not just the image.
     */
    private ImageView qrCodeView;

    /**
     * For status codes 3001 and 3002 this shows the server's message with the info icon. The icon
     * is cleared again on success.
     */
    private TextView validTipView;
    private View forwardButton;
    private ProgressBar loadingView;

    private TextView refreshTipView;

    private Drawable infoIcon;

    private VoucherModel voucherModel;

    /**
     * Kept in a field so both dialog buttons can dismiss it and onDestroy can close it.
     */
    private CommonDialog bindCardDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voucher;
    }

    /**
     * The first request passes false for showMsg and every later one passes true; it turns false
     * only once a request has been sent.
     */
    private boolean isFirstLoad = true;

    /**
     * Routes every model result into onVoucherResult on this fragment.
     */
    private VoucherModel.ResultListener voucherListener = new VoucherModel.ResultListener() {

        @Override
        public void onResult(int statusCode, String message, Entity<?> entity) {
            VoucherFragment.this.onVoucherResult(statusCode, message, entity);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voucherModel = new VoucherModel(getRefactorController(), getActivity(),
                voucherListener);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initView() {
        infoIcon = AppContext.getDrawable(R.drawable.icon_info_gray);
        voucherSpinner = (VoucherSpinnerView) getView().findViewById(R.id.voucher_spinner);
        forwardButton = getView().findViewById(R.id.voucher_forward_to_baidupay);
        qrCodeView = (ImageView) getView().findViewById(R.id.voucher_qrcode);
        validTipView = (TextView) getView().findViewById(R.id.voucher_valid_tip);
        loadingView = (ProgressBar) getView().findViewById(R.id.loading);
        refreshTipView = (TextView) getView().findViewById(R.id.refresh_tip);

        // The tip, forward button and spinner start hidden until refreshByAccount chooses a state.
        validTipView.setVisibility(View.INVISIBLE);
        forwardButton.setVisibility(View.INVISIBLE);
        voucherSpinner.setVisibility(View.GONE);
        voucherSpinner.setModel(voucherModel);

        refreshByAccount();
    }

    /**
     * Does nothing when there is no cached account, or when uid, mobile and name are all empty.
     * Otherwise alliance_id <= 0 means not joined, and is_audited 0 means unverified. For example
     * alliance_id 5 with is_audited 0 shows the unverified state, and with is_audited 1 shows the
     * vouchers.
     */
    private void refreshByAccount() {
        MyAccount myAccount = AppPrefs.getAccount(mBaidubandApplication);
        if (myAccount != null)
            if (!TextUtils.isEmpty(myAccount.passport_uid) || !TextUtils.isEmpty(myAccount.mobile)
                    || !TextUtils.isEmpty(myAccount.passport_name)) {

                if (myAccount.alliance_id <= 0) {
                    showNotJoinedState();
                } else if (myAccount.is_audited == 0)
                    showUnverifiedState();
                else showVoucher();
            }
    }

    /**
     * Hides the spinner and QR block and shows only the tip; unlike the unverified state, the
     * forward button stays hidden.
     */
    private void showNotJoinedState() {
        if (voucherSpinner != null)
            voucherSpinner.setVisibility(View.INVISIBLE);
        if (qrCodeView != null)
            ((View) qrCodeView.getParent()).setVisibility(View.INVISIBLE);
        validTipView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        refreshTipView.setVisibility(View.GONE);
        forwardButton.setVisibility(View.INVISIBLE);
    }

    private void showUnverifiedState() {
        LogUtil2.d("zhangsan", "当前为未认证成员");
        if (voucherSpinner != null)
            voucherSpinner.setVisibility(View.INVISIBLE);
        if (qrCodeView != null)
            ((View) qrCodeView.getParent()).setVisibility(View.INVISIBLE);
        // This state alone offers the button that opens the bind-card dialog.
        forwardButton.setVisibility(View.VISIBLE);
        validTipView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        refreshTipView.setVisibility(View.GONE);
    }

    /**
     * Draws from the cached list, not from the response object. With no cached list, or an empty
     * one, it only ends the loading and leaves the other views as they were.
     */
    private void showVoucher() {
        VoucherList voucherList = voucherModel.getVoucherList();
        voucherModel.getVoucher();

        // Runs before the empty check, so the loading indicator ends even when nothing is drawn.
        showRefreshTip();
        if (voucherList == null || voucherList.getList() == null || voucherList.getList().size() == 0)
            return;
        if (validTipView != null) {
            validTipView.setVisibility(View.INVISIBLE);
        }
        forwardButton.setVisibility(View.INVISIBLE);
        voucherSpinner.setVisibility(View.VISIBLE);
        voucherSpinner.updateSpinnerView();
        ((View) qrCodeView.getParent()).setVisibility(View.VISIBLE);

        String text = "";
        // The QR code encodes the selected voucher's dimension URL, drawn with the logo drawable.
        // The selection is the user's pick if its id is still in the stored list, otherwise the
        // first voucher.
        if (voucherModel.getSelectedVoucher() != null) {
            text = voucherModel.getSelectedVoucher().getDimensionUrl();
        }

        Bitmap mBitmap = QrCodeUtil.createQrCodeWithLogo(getActivity(), text,
                R.drawable.ic_nuomi_qr_logo);

        qrCodeView.setImageBitmap(mBitmap);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        refreshTipView.setVisibility(View.GONE);
    }

    /**
     * Ends loading and builds the refresh text from the stored list time.
     */
    private void showRefreshTip() {
        loadingView.setVisibility(View.GONE);

        // The time is 0 when no list has loaded yet or after a 3001 or 3002 reply reset it. It is
        // kept in milliseconds and divided by SECOND_IN_MILLIS before formatting, so
        // 1,500,000,000,000 becomes 1,500,000,000.
        if (AppPrefs.getVoucherListTime(mBaidubandApplication) > 0) {
            String time = String.format(AppContext.getString(R.string.recommend_voucher_refresh_tip),
                    TimeUtils.formatTime(
                            AppPrefs.getVoucherListTime(mBaidubandApplication) / DateUtils.SECOND_IN_MILLIS,
                            "yyyy-MM-dd HH:mm:ss"));
            validTipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            refreshTipView.setText(time);
            refreshTipView.setVisibility(View.GONE);
        } else {
            refreshTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerListener() {
        voucherSpinner.setListener(this);
        forwardButton.setOnClickListener(this);
    }

    /**
     * Starts the list request at once. If no usable account is cached, it also asks the host,
     * through the "load_account_info" key, to fetch account data.
     */
    @Override
    public void initBusiness() {
        loadVoucherList();
        MyAccount myAccount = AppPrefs.getAccount(mBaidubandApplication);
        if (myAccount == null || (TextUtils.isEmpty(myAccount.passport_uid)
                && TextUtils.isEmpty(myAccount.mobile)
                && TextUtils.isEmpty(myAccount.passport_name)))
            mFragmentNotification.onFragmentNotificated("load_account_info", null, null);
    }

    /**
     * Without a network it only shows a toast and leaves isFirstLoad unchanged, so the next
     * request that goes out still counts as the first.
     */
    private void loadVoucherList() {

        if (NetworkUtils.isNetworkAvailable(mBaidubandApplication)) {
            showLoading();
            voucherModel.requestVoucherList(!isFirstLoad);
            isFirstLoad = false;
        } else {
            ToastUtils.getInstance().showResId(mBaidubandApplication,
                    R.string.error_msg_nosignal, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the forward button is given this listener, in registerListener.
        if (v.getId() == R.id.voucher_forward_to_baidupay) {
            showBindCardDialog(true);
        }
    }

    /**
     * Stores the pick and redraws from the stored list at once, then asks the server for a fresh
     * list.
     */
    @Override
    public void onVoucherClick(VoucherList.Voucher voucher) {
        voucherModel.setVoucher(voucher);
        showVoucher();
        loadVoucherList();
    }

    /**
     * Code 0 with an entity stamps the time and redraws, while code 0 with a null entity changes
     * nothing, so the loading view stays. Codes 3001 and 3002 switch to a tip state and clear the
     * stored list and time. Any other code just ends loading.
     */
    private void onVoucherResult(int statusCode, String message, Entity<?> entity) {

        switch (statusCode) {
            case 0:
                if (entity != null) {
                    validTipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    // The stamp is written before showVoucher, so showRefreshTip formats the new
                    // time.
                    AppPrefs.setVoucherListTime(mBaidubandApplication,
                            System.currentTimeMillis());
                    showVoucher();
                }

                break;
            case 3001: // 非联盟成员
                showNotJoinedState();
                validTipView.setCompoundDrawablesWithIntrinsicBounds(infoIcon, null, null, null);
                validTipView.setText(message);
                // With the stored list cleared, a later showVoucher finds nothing to draw and
                // keeps the views as they are.
                AppPrefs.saveVoucherList(mBaidubandApplication, null);
                AppPrefs.setVoucherListTime(mBaidubandApplication, 0L);
                break;
            case 3002:// 联盟成员未经过审核

                showUnverifiedState();
                validTipView.setCompoundDrawablesWithIntrinsicBounds(infoIcon, null, null, null);
                validTipView.setText(message);

                AppPrefs.saveVoucherList(mBaidubandApplication, null);
                AppPrefs.setVoucherListTime(mBaidubandApplication, 0L);
                break;
            default:
                showRefreshTip();
                break;
        }

    }

    /**
     * The message and confirm text come from the dynamic info map under keys "1" and "2" when
     * those values are non-empty; otherwise the string resources are used. isShowQuit adds a
     * cancel button.
     */
    private void showBindCardDialog(boolean isShowQuit) {
        TextLeftlAlanPanelView message = new TextLeftlAlanPanelView(getActivity());

        Map<String, String> widgetMap = AppPrefs.getDynamicinfoList(mBaidubandApplication);

        String tipMessage = AppContext.getString(R.string.bind_card_dialog_message);
        if (widgetMap != null && widgetMap.get("1") != null
                && !TextUtils.isEmpty(widgetMap.get("1")))
            tipMessage = widgetMap.get("1");

        String okBtnText = AppContext.getString(R.string.bind_card_dialog_confirm);
        if (widgetMap != null && widgetMap.get("2") != null && !TextUtils.isEmpty(widgetMap.get("2")))
            okBtnText = widgetMap.get("2");

        message.setMessage(tipMessage);

        CommonDialog.Builder alertDialogBuilder = new CommonDialog.Builder(getActivity())
                .setCustomView(message).setPositiveButton(okBtnText,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // bindCardDialog is assigned before show(), so it is set by the
                                // time a button can be pressed.
                                if (bindCardDialog.isShowing()) {
                                    bindCardDialog.dismiss();
                                }
                                // Any exception from starting the wallet is printed and dropped;
                                // the dialog has already been dismissed.
                                try {
                                    BaiduWallet.getInstance().startWallet(getActivity());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

        if (isShowQuit) {
            alertDialogBuilder.setNegativeButton(getString(R.string.bind_card_dialog_cancle),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (bindCardDialog.isShowing()) {
                                bindCardDialog.dismiss();
                            }
                        }
                    });
        }

        bindCardDialog = alertDialogBuilder.create();
        bindCardDialog.show();
    }

    @Override
    public void onDestroy() {
        // Dismissing here stops a showing dialog from outliving the fragment.
        if (bindCardDialog != null) {
            bindCardDialog.dismiss();
        }
        super.onDestroy();
    }

}
