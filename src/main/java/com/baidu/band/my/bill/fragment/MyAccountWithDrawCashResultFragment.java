/*
 * Shows the outcome of a cash withdrawal: the account's real name and passport name, plus the
 * date, amount and arrival day read from the activity's intent. The extra keys match those
 * MyAccountWithDrawCashFragment puts on the intent for the result activity. The amount goes
 * through MoneyFormatter.yuanSpan, and the arrival day is formatted into the account_result_tips2
 * string. The finish button sets RESULT_OK and finishes the activity.
 */
package com.baidu.band.my.bill.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseContentFragment;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.MoneyFormatter;

public class MyAccountWithDrawCashResultFragment extends AbstractBaseContentFragment implements View.OnClickListener {
    private Button finishButton;
    private TextView nameView;
    private TextView accountView;
    private TextView dateView;
    private TextView countView;
    private TextView tipsView;

    /**
     * Intent extra key that registerCommands reads with a default of 0.
     */
    public static final String KEY_STATUS = "key_status";

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_withdraw_cash_result;
    }

    /**
     * The views must be looked up before registerCommands runs, because it writes into all of
     * them.
     */
    @Override public void initView(View rootView) {
        finishButton = (Button) rootView.findViewById(R.id.btn_result_finish);
        finishButton.setOnClickListener(this);
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        accountView = (TextView) rootView.findViewById(R.id.tv_baidu_account);
        dateView = (TextView) rootView.findViewById(R.id.tv_withdraw_cash_date);
        countView = (TextView) rootView.findViewById(R.id.tv_withdraw_cash_count);
        tipsView = (TextView) rootView.findViewById(R.id.status_tips2);

        registerCommands();
    }

    private void registerCommands() {
        // Name and passport name come from the stored account whether or not an intent is present.
        nameView.setText(AppPrefs.getAccount(mBaidubandApplication).real_name);
        Intent intent = getActivity().getIntent();
        // Date, amount and tip text are only set when the activity has an intent.
        if (intent != null) {
            dateView.setText(intent.getStringExtra("key_date"));
            countView.setText(
                    MoneyFormatter.yuanSpan(mBaidubandApplication, intent.getStringExtra("key_money")));
            String arriveDay = intent.getStringExtra("key_arrive_day");
            // The arrival day from the confirm response is substituted into the localized tip
            // format string.
            tipsView.setText(String.format(getString(R.string.account_result_tips2), arriveDay));
        }

        accountView.setText(AppPrefs.getAccount(mBaidubandApplication).passport_name);

        getActivity().getIntent().getIntExtra(KEY_STATUS, 0);
    }

    @Override protected void registerDynamicCommand() {

    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_result_finish:
                // RESULT_OK goes back to the confirm screen, which then finishes too.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
