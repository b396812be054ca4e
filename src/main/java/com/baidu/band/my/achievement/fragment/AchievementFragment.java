/*
 * Shows a paged, pull-to-refresh list of achievements, filtered by two title bar popups: one of
 * alliances, one of months. initView builds the popups and their labels, and initBusiness loads
 * the alliances in the background and starts the first refresh. Picking a different entry in
 * either popup stores it, highlights it, updates the title text and refreshes.
 * createAchievementRequest turns the stored selections and the last row's xid into request
 * parameters. currentRequest holds the one request whose response may still reach the list,
 * because each new pull cancels the one before it.
 */
package com.baidu.band.my.achievement.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.AchieveListPopupWindow;
import com.baidu.band.common.view.MonthAdapter;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.TimeUtil;
import com.baidu.band.my.achievement.model.AchievementList;
import com.baidu.band.my.achievement.request.AchievementRequest;
import com.baidu.band.my.achievement.view.AchievementItemView;
import com.baidu.band.my.achievement.view.AchievementTitleBar;
import com.baidu.band.my.alliance.model.AllianceList;
import com.baidu.band.my.alliance.model.AllianceListAdapter;
import com.baidu.band.my.alliance.request.AllianceListTask;
import com.baidu.band.my.personal.model.MyAccount;

import java.util.ArrayList;
import java.util.List;

public class AchievementFragment extends ListFragmentContainerWithTitle {
    /**
     * This list backs the category popup's adapter. It starts with the fixed entries "all" (id -1)
     * and "personal" (id 0), and alliances from the server are appended after them.
     */
    private List<AllianceList.AllianceItem> allianceItems = new ArrayList<>();
    private AchieveListPopupWindow categoryPopup;
    private AchievementTitleBar titleBar;
    /**
     * Stays null until the user picks an entry, and null sends no type filter, the same as the
     * "all" entry.
     */
    private AllianceList.AllianceItem selectedAlliance;
    /**
     * This list backs the month popup; its first entry has start and end 0, meaning no time limit.
     */
    private List<TimeUtil.FilterMonth> monthItems = new ArrayList<>();
    private AchieveListPopupWindow timePopup;
    /**
     * Stays null until picked and is then treated like the all-time entry.
     */
    private TimeUtil.FilterMonth selectedMonth;
    private Task currentRequest;

    private AdapterView.OnItemClickListener allianceClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            AllianceList.AllianceItem tmpAlliance = (AllianceList.AllianceItem) parent.getItemAtPosition(position);

            // Tapping the current alliance again, compared by id, does nothing, so no reload
            // starts.
            if (selectedAlliance == null || selectedAlliance.id != tmpAlliance.id) {
                selectedAlliance = tmpAlliance;
                // The selection is stored even without a popup, but the highlight, label and
                // reload happen only when the popup exists.
                if (categoryPopup != null) {
                    ((AllianceListAdapter) categoryPopup.getAdapter()).setSelectedPosition(position);
                    updateCategoryText();
                    onPullDownToRefresh();
                }
            }
        }
    };

    private AdapterView.OnItemClickListener monthClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            TimeUtil.FilterMonth tmpMonent = (TimeUtil.FilterMonth) parent.getItemAtPosition(position);
            // Months are compared by their mMonth text, so picking the current month again does
            // not reload.
            if (selectedMonth == null || !selectedMonth.mMonth.equals(tmpMonent.mMonth)) {
                selectedMonth = tmpMonent;
                if (timePopup != null) {
                    ((MonthAdapter) timePopup.getAdapter()).setSelectedPosition(position);
                    updateTimeText();
                    onPullDownToRefresh();
                }
            }
        }
    };

    @Override
    public View getTitleView() {
        titleBar = new AchievementTitleBar(getActivity());
        titleBar.setBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setCategorySpinnerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // These spinner listeners use the popups created in initPopups, so they rely on
                // initView having run before any tap.
                categoryPopup.showAsDropDown(titleBar.getCategorySpinner());
            }
        });
        titleBar.setTimeSpinnerClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                timePopup.showAsDropDown(titleBar.getTimeSpinner());
            }
        });
        return titleBar;
    }

    private void initPopups() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.common_listview, null);
        categoryPopup = new AchieveListPopupWindow(contentView, 0, 0);
        categoryPopup.setItemClickListener(allianceClickListener);
        categoryPopup.setAdapter(new AllianceListAdapter(getActivity(), R.layout.textview_item, allianceItems));
        // The fixed entries go into the same list object handed to the adapter, after it was set;
        // the alliance response later appends real alliances behind them.
        allianceItems.add(new AllianceList.AllianceItem(-1, getResources().getString(R.string.achieve_all), 0));
        allianceItems.add(new AllianceList.AllianceItem(0, getResources().getString(R.string.achieve_personal), 0));

        View contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.common_listview, null);
        timePopup = new AchieveListPopupWindow(contentView1, 0, 0);
        timePopup.setItemClickListener(monthClickListener);
        monthItems.add(new TimeUtil.FilterMonth(0, 0, getResources().getString(R.string.achieve_all_time)));
        MyAccount account = AppPrefs.getAccount(mBaidubandApplication);
        // Months are generated from the account's first dimension time up to now only when that
        // time is positive; otherwise the all-time entry is the only month.
        if (account != null && account.firstDimensionTime > 0) {
            monthItems.addAll(TimeUtil.getFilterMonths(account.firstDimensionTime, System.currentTimeMillis()));
        }
        timePopup.setAdapter(new MonthAdapter(getActivity(), R.layout.textview_item, monthItems));
    }

    @Override
    public ViewBindingAdapter initAdapter() {
        return new ViewBindingAdapter<AchievementList.Achievement>(getActivity()) {

            @Override
            protected boolean canReuseView(int position, View convertView, ViewGroup parent) {
                // Row 0 always gets a fresh view, and other rows reuse only an
                // AchievementItemView.
                return position != 0 && (convertView instanceof AchievementItemView);
            }

            @Override
            protected ItemBinder<AchievementList.Achievement> createItemView(int position, View convertView,
                    ViewGroup parent) {
                // Items that are not Achievement objects get no binder (null).
                return getItem(position) instanceof AchievementList.Achievement ? new AchievementItemView(
                        getActivity(), false) : null;
            }

        };
    }

    @Override
    public void registerListener() {
        super.registerListener();
    }

    @Override
    public void onPullDownToRefresh() {
        // Marking the in-flight request as cancelled makes AchievementRequest discard its response.
        // Only the newest request can change the list.
        if (currentRequest != null) {
            currentRequest.setCancelled(true);
        }
        // Type 0 asks for the first page and replaces the list.
        currentRequest = createAchievementRequest(0);
        getRefactorController().getManager().runAsync(currentRequest);
    }

    @Override
    public void onPullUpToRefresh() {
        // A load-more cancels any in-flight request too, so a refresh and a load-more never both
        // apply.
        if (currentRequest != null) {
            currentRequest.setCancelled(true);
        }
        // Type 1 asks for the page after the last row's xid and appends it.
        currentRequest = createAchievementRequest(1);
        getRefactorController().getManager().runAsync(currentRequest);
    }

    private Task createAllianceRequest() {
        RequestParams params = new RequestParams();
        AppEnvironment config = getRefactorController().getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new AllianceListTask(getRefactorController(), params, new ResponseHandler(getActivity()) {

            @Override
            public void onResult(int errorNo, String errorMsg, Entity<?> result) {
                switch (errorNo) {
                    case 0:
                        // On success, alliances are appended after the two fixed entries and the
                        // popup redraws; on any error the popup keeps only the fixed entries.
                        if (result instanceof AllianceList) {
                            AllianceList list = (AllianceList) result;
                            allianceItems.addAll(list.getList());
                            categoryPopup.notifyDataSetChanged();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private Task createAchievementRequest(final int type) {
        // Type 0 is sent as act "refresh", and any other value as "loadmore".
        String actType = type == 0 ? "refresh" : "loadmore";

        // These defaults mean no filter: ccType -1 sends no type, i holds the alliance id, and
        // times of 0 mean no range.
        int ccType = -1;
        int xid = 0;
        int i = -1;
        long startTime = 0;
        long endTime = 0;

        // Only a load-more with rows present sends the last row's xid as its cursor; a refresh or
        // an empty list sends 0. The cast expects the last row to be an Achievement.
        if (getAdapter().getCount() > 0 && type == 1) {
            xid = ((AchievementList.Achievement) getAdapter().getItem(getAdapter().getCount() - 1)).getXid();
        }

        // type 1: personal achievements, type 2: achievements of one alliance
        if (selectedAlliance != null) {
            // The "all" entry, id -1, matches neither branch, so ccType stays -1 and no type
            // parameter is added.
            if (selectedAlliance.id == 0) {
                ccType = 1;
            } else if (selectedAlliance.id > 0) {
                ccType = 2;
            }
            i = selectedAlliance.id;
        }

        if (selectedMonth != null) {
            startTime = selectedMonth.mStartTime;
            endTime = selectedMonth.mEndTime;
        }

        RequestParams params = new RequestParams();
        params.add("act", actType);
        params.add("xid", String.valueOf(xid));
        // Page size is fixed at 20 rows for both refresh and load-more.
        params.add("count", String.valueOf(20));
        if (ccType != -1) {
            params.add("type", String.valueOf(ccType));
        }
        if (ccType == 2) {
            // The alliance id is sent only for the single-alliance filter.
            params.add("alliance_id", String.valueOf(i));
        }
        // FilterMonth times are in milliseconds and the server receives whole seconds, so 1500 ms
        // becomes 1. The all-time entry sends 0 for both.
        params.add("start_time", String.valueOf(startTime / 1000));
        params.add("end_time", String.valueOf(endTime / 1000));

        AppEnvironment config = getRefactorController().getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new AchievementRequest(getRefactorController(), params, new ResponseHandler(getActivity()) {

            @Override
            public void onResult(int errorNo, String errorMsg, Entity<?> result) {
                // This is called before the result is checked, so it runs on success and on error
                // alike.
                onComplete();
                switch (errorNo) {
                    case 0:
                        AchievementList list = (AchievementList) result;
                        // A null list clears the rows on refresh but keeps them on load-more.
                        if (list == null) {
                            if (type == 0) {
                                getAdapter().clear();
                            }
                        } else if (type == 1) {
                            getAdapter().addAll(list.getList());
                        } else {
                            getAdapter().replaceAll(list.getList());
                        }

                        // If no rows remain after the update, the empty state is shown.
                        if (getAdapter().getCount() == 0) {
                            showEmpty();
                            return;
                        }
                        break;
                    default:
                        // Any nonzero error shows the empty state, even when rows from earlier
                        // pages remain.
                        showEmpty();
                        break;
                }
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }

    @Override
    public void initBusiness() {
        // The alliance list and the first achievement page load together. The first page has no
        // filters because nothing is selected yet.
        getRefactorController().getManager().runAsync(createAllianceRequest());
        onPullDownToRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        // initPopups runs before the label updates, so both popups and their adapters exist once
        // the view is ready.
        initPopups();
        updateCategoryText();
        updateTimeText();
    }

    private void updateCategoryText() {
        String catgoryName = "";
        if (selectedAlliance == null) {
            catgoryName = getResources().getString(R.string.achieve_all);
        } else {
            catgoryName = selectedAlliance.alliance_name;
        }
        titleBar.updateCategorySpinnerText(catgoryName);
    }

    private void updateTimeText() {
        // No month, or the all-time entry with start and end 0, shows the calendar icon with empty
        // text. A chosen month shows its text with drawable id 0.
        if (selectedMonth == null || (selectedMonth.mStartTime == 0 && selectedMonth.mEndTime == 0)) {
            titleBar.updateTimeSpinner(R.drawable.calendar, "");
        } else {
            titleBar.updateTimeSpinner(0, selectedMonth.mMonth);
        }
    }
}
