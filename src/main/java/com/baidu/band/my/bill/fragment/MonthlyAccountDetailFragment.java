/*
 * Shows one bill's detail (total commission, withdraw state and a category breakdown) and lets the
 * user confirm a cash withdrawal for it. initView reads the launching intent's extras and shows
 * the amount and status at once. onStart then fetches the full detail for billId through
 * MonthlyAccountDetailTask, and its handler refreshes money, status and the category view. The
 * fields billId, date, money and status are shared by the reply handlers, the click handlers and
 * the public updateDataByBillId. The withdraw button runs ConfirmWithdrawCashTask and on success
 * opens the result screen; a tap on the bill layout opens MonthlyBillDetailFragment.
 */
package com.baidu.band.my.bill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseContentFragment;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.util.MoneyFormatter;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.Task;
import com.baidu.band.my.bill.MyAccountWithDrawCashResultActivity;
import com.baidu.band.my.bill.model.ConfirmWithdrawCashResp;
import com.baidu.band.my.bill.model.MonthlyAccountDetail;
import com.baidu.band.my.bill.request.ConfirmWithdrawCashTask;
import com.baidu.band.my.bill.request.MonthlyAccountDetailTask;
import com.baidu.band.my.bill.view.MonthlyAccountDetailCategoryView;

public class MonthlyAccountDetailFragment extends AbstractBaseContentFragment implements View.OnClickListener {

    /**
     * Request code used when the withdraw-result screen is started for a result.
     */
    public static final int REQUEST_CODE = 200;

    private TextView countView;
    private TextView withdrawDownView;
    private LinearLayout commissionLayout;
    private Button withdrawButton;
    private TextView commissionView;
    private TextView adjustCountView;
    private TextView newCustomerCountView;
    private MonthlyAccountDetailCategoryView categoryView;
    /**
     * Status 3 or 4 hides the withdraw button with a done or paid text; any other value shows it.
     */
    private int status;
    private String date;
    /**
     * Last known total commission as a raw string; it is forwarded to the withdraw-result screen.
     */
    private String money;
    /**
     * Bill id used by the detail fetch, the withdraw confirmation and the bill-detail link.
     */
    private String billId;
    private String payChannel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthly_account_detail;
    }

    @Override
    public void initView(View rootView) {
        Intent intent = getActivity().getIntent();

        countView = (TextView) rootView.findViewById(R.id.monthly_account_detail_count);
        withdrawDownView = (TextView) rootView.findViewById(R.id.account_commission_withdraw_cash_down_tv);

        withdrawButton = (Button) rootView.findViewById(R.id.account_commission_withdraw_cash_btn);
        withdrawButton.setOnClickListener(this);
        rootView.findViewById(R.id.layout_account_bill_detail).setOnClickListener(this);
        commissionLayout = (LinearLayout) rootView.findViewById(R.id.month_bill_detail_member_commission_layout);
        commissionLayout.setVisibility(View.GONE);
        commissionView = (TextView) rootView.findViewById(R.id.month_bill_detail_member_commission);
        adjustCountView = (TextView) rootView.findViewById(R.id.month_bill_detail_member_adjust_count);
        newCustomerCountView = (TextView) rootView.findViewById(R.id.month_bill_detail_member_valid_newcustomer_count);
        categoryView = (MonthlyAccountDetailCategoryView) rootView.findViewById(R.id.account_commission_withdraw_category_view);

        // Status defaults to 1 when the extra is missing, which leaves the withdraw button
        // visible. The bill list puts it as an int, the week-bill link as a String. applyStatus
        // must run after withdrawButton and withdrawDownView are looked up.
        Object statusExtra = intent.getExtras() == null ? null : intent.getExtras().get("key_status");
        // A String extra such as "3" parses to 3, but a non-numeric String throws
        // NumberFormatException here.
        status = statusExtra instanceof String ? Integer.parseInt((String) statusExtra) : intent.getIntExtra("key_status", 1);
        applyStatus(status);
        date = intent.getStringExtra("key_date");
        payChannel = intent.getStringExtra("key_pay_channel");

        money = intent.getStringExtra("key_money");
        // The amount from the extras is shown before the network reply arrives, so the screen is
        // not blank while loading. A null or empty extra leaves the view as laid out.
        setMoneyText(money);
        billId = intent.getStringExtra("key_bill_id");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, for example on return from the withdraw-result
        // screen, so the detail is refetched with the current billId.
        updateDataByBillId(billId, date);
    }

    @Override
    protected void registerDynamicCommand() {
    }

    /**
     * Stores the bill and date first, so that later clicks and the reply handler's category update
     * use them. The loading dialog shown here is dismissed in the reply handler.
     */
    public void updateDataByBillId(String billId, String date) {
        this.billId = billId;
        this.date = date;

        showLoadingDialog();
        getRefactorController().getManager().runAsync(createDetailRequest(billId));
    }

    /**
     * Null or empty input keeps the previous text; otherwise the amount is formatted as a yuan
     * span at the monthly-count text size.
     */
    private void setMoneyText(String money) {
        if (!TextUtils.isEmpty(money)) {
            countView.setText(MoneyFormatter.yuanSpanWithSize(mBaidubandApplication, money, AppContext.getDimen(R.dimen.monthly_account_count_text_size)));
        }
    }

    /**
     * INVISIBLE, unlike GONE, keeps the button's space in the layout. The non-done branch changes
     * only the button and leaves withdrawDownView's text as it was.
     */
    private void applyStatus(int status) {
        if (status == 3) {
            withdrawButton.setVisibility(View.INVISIBLE);
            withdrawDownView.setText(R.string.account_withdraw_cash_done);
        } else if (status == 4) {
            withdrawButton.setVisibility(View.INVISIBLE);
            withdrawDownView.setText(R.string.account_withdraw_cash_pay_done);
        } else {
            withdrawButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_commission_withdraw_cash_btn:
                confirmWithdrawCash(billId);
                break;
            // Only the bill layout registers this listener besides the button, so every other
            // click opens the bill detail.
            default:
                openBillDetail(billId, date);
                break;
        }
    }

    private void confirmWithdrawCash(String billId) {
        showLoadingDialog();
        getRefactorController().getManager().runAsync(createConfirmRequest(billId));
    }

    private Task createDetailRequest(String billId) {
        RequestParams params = new RequestParams();
        // The bill id is null when the intent carried no key_bill_id.
        params.add("bill_id", billId);
        AppEnvironment environment = getRefactorController().getConfig();
        // Common params come from the current AppEnvironment: sid, app version and secret key.
        params.addCommonParams(environment.getSid(), environment.getAppVersion(), environment.getSecretKey());
        return new MonthlyAccountDetailTask(getRefactorController(), params, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int statusCode, String rawData, Entity<?> entity) {
                // The dialog closes for every status code; non-zero codes change nothing else on
                // screen.
                dismissLoadingDialog();
                switch (statusCode) {
                    case 0:
                        MonthlyAccountDetail monthlyAccountDetail = (MonthlyAccountDetail) entity;
                        // money is updated so that a later withdrawal forwards the server's
                        // figure, not the one from the intent.
                        money = monthlyAccountDetail.total_commission;
                        setMoneyText(monthlyAccountDetail.total_commission);
                        // Integer.valueOf throws on a null or non-numeric status string.
                        status = Integer.valueOf(monthlyAccountDetail.status);
                        applyStatus(status);
                        // Uses the date field as it stands when the reply arrives.
                        categoryView.updateView(monthlyAccountDetail, date);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private Task createConfirmRequest(String bill_id) {
        RequestParams params = new RequestParams();
        params.add("bill_id", bill_id);
        AppEnvironment environment = getRefactorController().getConfig();
        params.addCommonParams(environment.getSid(), environment.getAppVersion(), environment.getSecretKey());
        return new ConfirmWithdrawCashTask(getRefactorController(), params, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int statusCode, String rawData, Entity<?> entity) {
                dismissLoadingDialog();
                switch (statusCode) {
                    case 0:
                        ConfirmWithdrawCashResp confirmWithdrawCashResp = (ConfirmWithdrawCashResp) entity;
                        Intent intent = new Intent(getActivity(), MyAccountWithDrawCashResultActivity.class);
                        // Extras are read from the fields at reply time. billId there equals
                        // bill_id, since confirmWithdrawCash is always called with the field.
                        intent.putExtra("key_bill_id", billId);
                        intent.putExtra("key_date", date);
                        intent.putExtra("key_money", money);
                        // Expected arrival day of the cash, taken from the confirmation reply.
                        intent.putExtra("key_arrive_day", confirmWithdrawCashResp.arrive_day);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void openBillDetail(String billId, String date) {
        Intent intent = new Intent(getActivity(), MultiActivity.class);
        // MultiActivity is told which fragment to host by canonical class name. The detail
        // fragment gets keys "month" and "bill_id", not this screen's key_ names.
        intent.putExtra("fragment_class_name", MonthlyBillDetailFragment.class.getCanonicalName());
        Bundle bundle = new Bundle();
        bundle.putString("month", date);
        bundle.putString("bill_id", billId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Closes any dialog left open by a request that is still pending, so it does not outlive
        // the fragment.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
