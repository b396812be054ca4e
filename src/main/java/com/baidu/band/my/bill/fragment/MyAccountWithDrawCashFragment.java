/*
 * Confirms a cash withdrawal for one bill. The bill id, date and amount come from the hosting
 * activity's intent and are shown with the account's real name. The confirm button runs a
 * ConfirmWithdrawCashTask with bill_id and the common request parameters. On status 0 it opens the
 * result activity for a result, and when that activity returns this screen sets RESULT_OK and
 * finishes, passing completion back to its own caller. The three values are also saved to and
 * restored from instance state under the same keys the intent uses.
 */
package com.baidu.band.my.bill.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseContentFragment;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.Task;
import com.baidu.band.my.bill.MyAccountWithDrawCashResultActivity;
import com.baidu.band.my.bill.model.ConfirmWithdrawCashResp;
import com.baidu.band.my.bill.request.ConfirmWithdrawCashTask;

/**
 * Marked deprecated, but the class still works as written: view lookup, then filling from the
 * intent, then the withdraw request on confirm.
 */
@Deprecated
public class MyAccountWithDrawCashFragment extends AbstractBaseContentFragment implements View.OnClickListener {
    private TextView nameView;
    private TextView bankCardView;
    private TextView dateView;
    private TextView countView;
    private Button confirmButton;

    /**
     * Created on the first confirm click and reused on later clicks, so its request parameters and
     * callback keep the billId captured on that first click.
     */
    private Task withdrawRequest;

    private String billId;
    private String date;
    private String money;

    /**
     * Used as the request code for startActivityForResult and matched in onActivityResult.
     */
    public static final int RESULT_CODE = 100;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys match onSaveInstanceState. Because initView later reads the intent, any
        // non-null intent overwrites these restored values.
        if (savedInstanceState != null) {
            billId = savedInstanceState.getString("key_bill_id");
            date = savedInstanceState.getString("key_date");
            money = savedInstanceState.getString("key_money");
        }
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_withdraw_cash;
    }

    @Override public void initView(View rootView) {
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        bankCardView = (TextView) rootView.findViewById(R.id.tv_bank_card);
        dateView = (TextView) rootView.findViewById(R.id.tv_withdraw_cash_date);
        countView = (TextView) rootView.findViewById(R.id.tv_withdraw_cash_count);
        confirmButton = (Button) rootView.findViewById(R.id.btn_confirm_withdraw_cash);

        confirmButton.setOnClickListener(this);

        registerCommands();
    }

    private void registerCommands() {
        // The name always comes from the stored account, not from the intent.
        nameView.setText(AppPrefs.getAccount(mBaidubandApplication).real_name);
        Intent intent = getActivity().getIntent();
        // When an intent is present, all three fields are replaced by its extras, and a missing
        // extra becomes null. Only date and money are shown; billId is kept for the request.
        if (intent != null) {
            billId = intent.getStringExtra("key_bill_id");
            date = intent.getStringExtra("key_date");
            money = intent.getStringExtra("key_money");
            dateView.setText(date);
            countView.setText(money);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_bill_id", billId);
        outState.putString("key_date", date);
        outState.putString("key_money", money);
    }

    @Override protected void registerDynamicCommand() {

    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_withdraw_cash:
                submitWithdraw();
                break;
            default:
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the result activity closing with any result code
        // makes this screen report RESULT_OK and finish. For example, a back press there that
        // returns resultCode 0 with requestCode 100 still finishes this screen.
        switch (requestCode) {
            case RESULT_CODE:
                // 提现完结
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    private void submitWithdraw() {
        // The dialog is shown on every click, even when the existing task is reused. It is
        // dismissed only by the callback below when the task is not cancelled, or in onDestroy.
        showLoadingDialog();
        if (withdrawRequest == null) {
            RequestParams requestParams = new RequestParams();
            requestParams.add("bill_id", billId);

            // The session id, app version and secret key from the controller's config are added
            // next to bill_id.
            AppEnvironment appEnvironment = getRefactorController().getConfig();
            requestParams.addCommonParams(appEnvironment.getSid(), appEnvironment.getAppVersion(),
                    appEnvironment.getSecretKey());

            withdrawRequest = new ConfirmWithdrawCashTask(getRefactorController(), requestParams,
                    new ResponseHandler(getActivity()) {
                        @Override public void onResult(int status, String msg, Entity<?> data) {
                            // While isCancelled() still returns true, the result is ignored and the
                            // loading dialog stays up.
                            if (!withdrawRequest.isCancelled()) {
                                dismissLoadingDialog();
                                // Only status 0 moves on to the result screen. Any other status
                                // just dismisses the dialog and keeps the user here, with nothing
                                // else done in this handler.
                                switch (status) {
                                    case 0:
                                        // A 0 status is trusted to carry a
                                        // ConfirmWithdrawCashResp, and its arrive_day is
                                        // forwarded.
                                        ConfirmWithdrawCashResp resp = (ConfirmWithdrawCashResp) data;
                                        Intent intent = new Intent(getActivity(), MyAccountWithDrawCashResultActivity.class);
                                        intent.putExtra("key_date", date);
                                        intent.putExtra("key_money", money);
                                        intent.putExtra("key_arrive_day", resp.arrive_day);
                                        // Date and money are forwarded under the same keys this
                                        // screen received them; the arrival day comes from the
                                        // response.
                                        startActivityForResult(intent, RESULT_CODE);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    });
        }

        // Each click runs the same task object again through the controller's manager.
        getRefactorController().getManager().runAsync(withdrawRequest);
    }

    @Override public void onDestroy() {
        // Dismissed before destruction so the dialog is not left attached to a finishing activity.
        dismissLoadingDialog();
        super.onDestroy();
    }
}
