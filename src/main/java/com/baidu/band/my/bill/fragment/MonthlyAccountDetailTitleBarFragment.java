/*
 * Title bar for the bill detail screen, with a back button and a month spinner that drops down a
 * list of bills. initView titles the spinner from the intent's month and disables it. It shows a
 * single loading row and starts LoadMonthListTask on the thread pool. That task runs
 * MonthListController, registered in registerDynamicCommand, through the controller's command
 * manager. On success it fills the list, enables the spinner and marks the current bill; on error
 * it shows a failure row and a toast. Picking a different month retitles the spinner, updates
 * currentBillId and currentMonth, and sends key_bill_id and key_date through mFragmentNotification
 * under MONTHLY_DETAIL_TITLE_TAG.
 */
package com.baidu.band.my.bill.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.base.ui.AbstractBaseTitleBarFragment;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.ErrorMessageUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.AchieveListPopupWindow;
import com.baidu.band.common.view.MonthAdapter;
import com.baidu.band.common.view.SpinnerButton;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.concurrent.AsyncUtils;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.baidu.band.core.util.TimeUtil;
import com.baidu.band.my.bill.model.MonthListInfo;
import com.baidu.band.my.bill.request.MonthListController;

import java.util.ArrayList;
import java.util.List;

public class MonthlyAccountDetailTitleBarFragment extends AbstractBaseTitleBarFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Tag sent with each month-change notification so the receiver can tell where it came from.
     */
    public static final String MONTHLY_DETAIL_TITLE_TAG = "monthly_detail_title_tag";

    private LinearLayout backButton;
    private SpinnerButton spinner;

    private AchieveListPopupWindow dropDownPopup;
    private MonthAdapter monthAdapter;
    /**
     * The adapter is built on this very list instance, so it must be cleared and refilled, not
     * replaced, for notifyDataSetChanged to show the change.
     */
    private List<TimeUtil.FilterMonth> monthList = new ArrayList<>();
    /**
     * Null until the current bill is marked after loading or the user picks a row.
     */
    private TimeUtil.FilterMonth selectedMonth;
    //获取月份账单信息
    private LoadMonthListTask loadMonthListTask;
    private String currentMonth;

    private String currentBillId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthly_account_detail_titlebar;
    }

    @Override
    public void initView(View rootView) {

        Intent intent = getActivity().getIntent();

        backButton = (LinearLayout) rootView.findViewById(R.id.main_titlebar_left_btn);
        spinner = (SpinnerButton) rootView.findViewById(R.id.time_spinner);

        currentMonth = intent.getStringExtra("key_date");
        currentBillId = intent.getStringExtra("key_bill_id");
        // The zero times only fill the constructor; the entry just carries the month text, and
        // hasLabel=true wraps it in a title template.
        setMonthTitle(new TimeUtil.FilterMonth(0L, 0L, currentMonth), true);

        backButton.setOnClickListener(this);
        spinner.setClickListener(this);
        // Stays disabled until the month list loads successfully, so the drop-down cannot open on
        // the placeholder.
        spinner.setEnabled(false);

        View view = LayoutInflater.from(mBaidubandApplication).inflate(R.layout.common_listview, (RelativeLayout) rootView, false);
        dropDownPopup = new AchieveListPopupWindow(view, 1, 1);
        dropDownPopup.setItemClickListener(this);
        monthAdapter = new MonthAdapter(mBaidubandApplication, R.layout.textview_item, monthList);

        // The placeholder row goes into the adapter's backing list before the popup gets the
        // adapter.
        monthList.add(new TimeUtil.FilterMonth(0L, 0L, getResources().getString(R.string.app_loading)));
        dropDownPopup.setAdapter(monthAdapter);

        // A still-running earlier load is cancelled before a new one starts.
        AsyncUtils.cancelIfRunning(loadMonthListTask);
        loadMonthListTask = new LoadMonthListTask();
        ThreadPoolManager.getInstance().execute(loadMonthListTask);
    }

    @Override
    protected void registerDynamicCommand() {
        MonthListController monthListController = new MonthListController();
        getController().getCommandManager().register(monthListController);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_titlebar_left_btn:
                getActivity().finish();
                break;
            case R.id.time_spinner:
                dropDownPopup.showAsDropDown(spinner);
                break;
            default:
                getActivity().finish();
                break;
        }
    }

    /**
     * With hasLabel false the raw mMonth is shown. With true, a 7-character value uses the monthly
     * title template and any other length uses the weekly one. A null mMonth leaves the spinner
     * unchanged, and any exception is printed and swallowed.
     */
    private void setMonthTitle(TimeUtil.FilterMonth month, boolean hasLabel) {
        try {
            String monthTitle = null;

            if (null != month.mMonth) {
                if (!hasLabel) {
                    monthTitle = month.mMonth;
                } else {
                    if (month.mMonth.length() == 7) {
                        monthTitle = String.format(mBaidubandApplication.getString(R.string.monthly_account_detail_title), month.mMonth);
                    } else {
                        monthTitle = String.format(mBaidubandApplication.getString(R.string.monthly_account_detail_week_title), month.mMonth);
                    }
                }
                spinner.setContent(monthTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        TimeUtil.FilterMonth filterMonth = (TimeUtil.FilterMonth) adapterView.getItemAtPosition(index);
        // Picking the month already selected does nothing. Until the current bill's row is marked
        // after loading, selectedMonth is null and any pick goes through.
        if (selectedMonth == null || !selectedMonth.mMonth.equals(filterMonth.mMonth)) {
            selectedMonth = filterMonth;
            ((MonthAdapter) dropDownPopup.getAdapter()).setSelectedPosition(index);
            setMonthTitle((TimeUtil.FilterMonth) adapterView.getItemAtPosition(index), false);
            // The picked entry's bill id and month become current, so a later markCurrentBill or
            // pick compares against them.
            currentBillId = ((TimeUtil.FilterMonth) adapterView.getItemAtPosition(index)).mBillId;
            currentMonth = ((TimeUtil.FilterMonth) adapterView.getItemAtPosition(index)).mMonth;
            Bundle bundle = new Bundle();
            bundle.putString("key_bill_id", ((TimeUtil.FilterMonth) adapterView.getItemAtPosition(index)).mBillId);
            bundle.putString("key_date", currentMonth);
            mFragmentNotification.onFragmentNotificated(MONTHLY_DETAIL_TITLE_TAG, null, bundle);
        }
    }

    @Override
    public void onDestroy() {
        if (dropDownPopup != null) {
            // Closes the popup if it is still showing, so its window is not left attached after
            // the fragment ends.
            dropDownPopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * doInBackground runs the month-list command synchronously through the command manager;
     * onPostExecute applies the response to the list, spinner and adapter.
     */
    class LoadMonthListTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected BaiduBandResponse doInBackground(Void... voids) {
            ControllerRequest request = new ControllerRequest.Builder().setName(MonthListController.class.getCanonicalName()).build();
            return getController().getCommandManager().execute(mBaidubandApplication, request);
        }

        @Override
        protected void onPostExecute(BaiduBandResponse response) {
            super.onPostExecute(response);
            // The response is ignored once the activity is gone or when no response came back.
            if (ActivityStack.isActivityAlive(getActivity()) && response != null) {
                if (response.getResult() != null) {
                    MonthListInfo monthListInfo = (MonthListInfo) response.getResult();
                    monthList.clear();
                    // mMonthList stays null when the reply holds no months.
                    if (monthListInfo.mMonthList != null) {
                        monthList.addAll(monthListInfo.mMonthList);
                    }
                    spinner.setEnabled(true);
                    monthAdapter.notifyDataSetChanged();
                    markCurrentBill();
                } else if (response.getError() != null) {
                    monthList.clear();
                    // On error the list keeps the current month plus a failure row, and the
                    // spinner stays disabled.
                    monthList.add(new TimeUtil.FilterMonth(0L, 0L, currentMonth));
                    monthList.add(new TimeUtil.FilterMonth(0L, 0L, AppContext.getString(R.string.app_load_fail)));
                    ToastUtils.getInstance().show(mBaidubandApplication, ErrorMessageUtils.getErrorMessage(mBaidubandApplication, response.getError()), Toast.LENGTH_SHORT);
                }

            }
        }

        // Marks the entry of the current bill as selected in the drop-down
        private void markCurrentBill() {
            int i;
            // The loop does not break, so if several entries share the bill id the last one wins;
            // if none match, selectedMonth stays null. Each entry's mBillId must be non-null, or
            // equals throws.
            for (i = 0; i < monthList.size(); i++) {
                if (monthList.get(i).mBillId.equals(currentBillId)) {
                    monthAdapter.setSelectedPosition(i);
                    selectedMonth = monthList.get(i);
                }
            }
        }
    }

}
