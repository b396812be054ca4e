/*
 * Shows a pageable list of project achievements that can be filtered by product, month and user
 * role. getTitleView creates the title bar that initView, the popups and every response handler
 * rely on, so it has to run before them. initView builds the product and month popups, and
 * initBusiness starts the product and user-type requests side by side. Once user types load
 * successfully, the tabs are labelled, the title is revealed and the first refresh runs. Each
 * later filter change shows the progress dialog and calls onPullDownToRefresh, which cancels the
 * previous achievement Task and runs a new one built from the current productType, userType and
 * selectedMonth.
 */
package com.baidu.band.my.project.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.AchieveListPopupWindow;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.MonthAdapter;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.TimeUtil;
import com.baidu.band.my.achievement.model.AchievementList;
import com.baidu.band.my.achievement.request.AchievementRequest;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.my.project.model.ExpandProductAdapter;
import com.baidu.band.my.project.model.ProjectExpandProductList;
import com.baidu.band.my.project.model.ProjectUserTypeList;
import com.baidu.band.my.project.request.ProjectExpandProductRequest;
import com.baidu.band.my.project.request.ProjectUserTypeRequest;
import com.baidu.band.my.project.view.ProjectAchievementItemView;
import com.baidu.band.my.project.view.ProjectAchievementTitleBar;
import com.baidu.sapi2.SapiAccountManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 项目业绩
 */
public class ProjectAchievementFragment extends ListFragmentContainerWithTitle {

    /**
     * Page size sent as "count" in every achievement request, refresh or load-more alike.
     */
    private static final int LIST_LIMITATION = 20;
    /**
     * Backs the category popup; initPopups puts an "all" entry with id "0" first, and a successful
     * product response appends the server's products after it.
     */
    private List<ProjectExpandProductList.ExpandProduct> productList = new ArrayList();
    private List<ProjectUserTypeList.UserType> userTypeList = new ArrayList();
    /**
     * Entry 0 is an "all time" item with zero start and end; the rest come from
     * TimeUtil.getFilterMonths.
     */
    private List<TimeUtil.FilterMonth> monthList = new ArrayList();
    /**
     * Latest achievement task; loadAchievements marks it cancelled before replacing it with the
     * next one.
     */
    protected Task mGetAchievementListCommand;
    private BandProgressDialog progressDialog;
    private ProjectAchievementTitleBar titleBar;
    /**
     * Stays null until the user picks a product; updateCategoryText then falls back to the "all"
     * string.
     */
    private ProjectExpandProductList.ExpandProduct selectedProduct;
    /**
     * Stays null until a month is picked; buildAchievementCommand then sends 0 for both start_time
     * and end_time.
     */
    private TimeUtil.FilterMonth selectedMonth;
    // 项目类型（0：全部），传给后端
    private String productType = "0";
    // 用户角色,传给后端
    private int userType = 0;
    // 标记用户类型是否已加载
    private boolean userTypesLoaded;
    /**
     * Both popups are created in initPopups, and the spinner click listeners call them directly,
     * so initView must have run before a spinner is tapped.
     */
    private AchieveListPopupWindow categoryPopup;
    private AchieveListPopupWindow timePopup;

    @Override
    public View getTitleView() {
        // The title bar is created here and then read by updateTabs, the text updaters and the
        // user-type handler.
        titleBar = new ProjectAchievementTitleBar(getActivity());
        titleBar.setBackBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getActivity().finish();
            }

        });
        titleBar.setCategorySpinnerClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                categoryPopup.showAsDropDown(titleBar.getCategorySpinner());
            }

        });

        titleBar.setTimeSpinnerClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                timePopup.showAsDropDown(titleBar.getTimeSpinner());
            }
        });

        // Maps the three radio ids to userType 0, 1 and 2; any other id falls back to 0.
        titleBar.setRadioGroupOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                titleBar.getProjectRadioGroup();
                switch (checkedId) {
                    case R.id.project_radio_1:
                        setUserType(0);
                        break;
                    case R.id.project_radio_2:
                        setUserType(1);
                        break;
                    case R.id.project_radio_3:
                        setUserType(2);
                        break;
                    default:
                        setUserType(0);
                        break;
                }
            }
        });
        // Starts with the first tab checked, matching the field's default userType of 0.
        updateTabs(0);

        return titleBar;
    }

    /**
     * 设置当前用户类型
     *
     * @param userType 用户类型
     */
    private void setUserType(int userType) {
        // The tab UI is updated first, and the type is stored before onPullDownToRefresh, because
        // the new request reads this.userType when it is built.
        updateTabs(userType);
        this.userType = userType;
        showProgress();
        onPullDownToRefresh();
    }

    /**
     * 更新标签显示
     *
     * @param selectedIndex 哪个radio被选中
     */
    private void updateTabs(int selectedIndex) {
        // The loop is fixed to three tabs; only the selected index gets its button checked and its
        // label shown, and the others are unchecked and hidden.
        for (int i = 0; i < 3; i++) {
            if (i == selectedIndex) {
                titleBar.getProjectTabButton(i).setChecked(true);
                titleBar.getProjectTabLable(i).setVisibility(View.VISIBLE);
            } else {
                titleBar.getProjectTabLable(i).setVisibility(View.GONE);
                titleBar.getProjectTabButton(i).setChecked(false);
            }
        }
    }

    /**
     * Fills both filter popups; this has to run before updateCategoryText and updateTimeText in
     * initView.
     */
    private void initPopups() {
        // 项目类型
        View categoryView = LayoutInflater.from(getActivity()).inflate(R.layout.common_listview, null); // 这里自定义PopupWindow的View
        categoryPopup = new AchieveListPopupWindow(categoryView, 0, 0);
        categoryPopup.setItemClickListener(productItemClickListener);
        categoryPopup.setAdapter(new ExpandProductAdapter(getActivity(), R.layout.textview_item, productList));
        // Seeds the "all" product with id "0", the same value productType starts with.
        productList.add(new ProjectExpandProductList.ExpandProduct("0",
            getResources().getString(R.string.achieve_project_all)));

        // 时间
        View timeView = LayoutInflater.from(getActivity()).inflate(R.layout.common_listview, null); // 这里自定义PopupWindow的View
        timePopup = new AchieveListPopupWindow(timeView, 0, 0);
        timePopup.setItemClickListener(monthItemClickListener);
        monthList.add(new TimeUtil.FilterMonth(0L,
            0L, getResources().getString(R.string.achieve_all_time)));
        // Months run from the account's firstDimensionTime up to now; with no account or no
        // positive time, only "all time" is offered.
        MyAccount account = AppPrefs.getAccount(mBaidubandApplication);
        if (account != null && account.firstDimensionTime > 0) {
            monthList.addAll(TimeUtil.getFilterMonths(account.firstDimensionTime,
                    System.currentTimeMillis()));
        }
        timePopup.setAdapter(new MonthAdapter(getActivity(), R.layout.textview_item, monthList));
    }

    private AdapterView.OnItemClickListener productItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            ProjectExpandProductList.ExpandProduct it = (ProjectExpandProductList.ExpandProduct) parent
                    .getItemAtPosition(position);
            // Acts only when nothing was selected yet or the picked product's id differs from the
            // current one.
            if (selectedProduct == null || selectedProduct.getProduct_id() != it.getProduct_id()) {
                selectedProduct = it;
                if (categoryPopup != null) {
                    ((ExpandProductAdapter) categoryPopup.getAdapter()).setSelectedPosition(position);
                    productType = selectedProduct.getProduct_id();
                    // Switching product resets the role to 0, so the refresh and the tab reset
                    // below both use the first tab.
                    userType = 0;
                    updateCategoryText();
                    showProgress();
                    onPullDownToRefresh();
                    updateTabs(0);
                    // Product id "1" hides the title bar's tab row, and any other product shows it
                    // again.
                    if (TextUtils.equals(productType, "1")) {
                        titleBar.getTitleBar().setVisibility(View.GONE);
                    } else {
                        titleBar.getTitleBar().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    private AdapterView.OnItemClickListener monthItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            TimeUtil.FilterMonth it = (TimeUtil.FilterMonth) parent
                    .getItemAtPosition(position);
            // Compares month labels, so picking the current month again does nothing; the first
            // pick always triggers a refresh, even for "all time".
            if (selectedMonth == null || !selectedMonth.mMonth.equals(it.mMonth)) {
                selectedMonth = it;
                if (timePopup != null) {
                    ((MonthAdapter) timePopup.getAdapter()).setSelectedPosition(position);
                    updateTimeText();
                    showProgress();
                    onPullDownToRefresh();
                }
            }
        }
    };

    /**
     * Keeps a single dialog: it is created on the first call and shown again on later calls if
     * hidden.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = BandProgressDialog.show(getActivity(), R.string.tips_loading);
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists yet or it is already hidden, so every response handler
     * can call it.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public ViewBindingAdapter initAdapter() {
        return new ViewBindingAdapter<AchievementList.Achievement>(getActivity()) {

            @Override
            protected boolean canReuseView(int position, View view, ViewGroup parent) {
                // Position 0 always gets a fresh view; other rows reuse a recycled view only if it
                // is a ProjectAchievementItemView.
                return position != 0 && view instanceof ProjectAchievementItemView;
            }

            @Override
            protected ItemBinder<AchievementList.Achievement> createItemView(int position, View view,
                                                                             ViewGroup parent) {
                final Object item = getItem(position);
                // Only Achievement items get a binder; any other item type gets null.
                if (item instanceof AchievementList.Achievement) {
                    return new ProjectAchievementItemView(ProjectAchievementFragment.this.getActivity(), false);
                }
                return null;
            }
        };
    }

    @Override
    public void registerListener() {
        super.registerListener();
    }

    @Override
    public void onPullDownToRefresh() {
        // Mode 0 reloads from the start of the list with the current filters.
        loadAchievements(0, mGetAchievementListCommand);
    }

    @Override
    public void onPullUpToRefresh() {
        // Mode 1 pages onward from the last item already in the adapter.
        loadAchievements(1, mGetAchievementListCommand);
    }

    /**
     * @param mode      下拉刷新(0)or加载更多(1)
     * @param lastComm  上一条请求
     */
    private void loadAchievements(int mode, Task lastComm) {
        // 如有上一条请求，则取消
        if (lastComm != null) {
            // Marks the previous task cancelled before the new one starts.
            lastComm.setCancelled(true);
        }

        Task comm = buildAchievementCommand(mode);
        // Stored before the task runs, so the next refresh or load-more can cancel it.
        mGetAchievementListCommand = comm;
        getRefactorController().getManager().runAsync(comm);
    }

    /**
     * Build a command fetching achievements for the specified mode.
     *
     * @param mode refresh mode
     * @return AchievementCommand
     */
    private Task buildAchievementCommand(final int mode) {

        final String act = (mode == 0 ? "refresh"
                : "loadmore");
        int xid = 0;
        long startTime = 0;
        long endTime = 0;

        // For load-more, the cursor is the xid of the last loaded item; for example, with 20 rows
        // whose last xid is 5123, xid=5123 is sent. A refresh, or an empty list, sends 0.
        if (getAdapter().getCount() > 0) {
            if (mode == 1) {
                xid = ((AchievementList.Achievement) getAdapter()
                        .getItem(getAdapter().getCount() - 1)).getXid();
            }
        }

        if (selectedMonth != null) {
            startTime = selectedMonth.mStartTime;
            endTime = selectedMonth.mEndTime;
        }
        final RequestParams params = new RequestParams();
        params.add("act", act);
        params.add("xid", String.valueOf(xid));
        params.add("count", String.valueOf(LIST_LIMITATION));
        // 时间戳，以秒为单位
        params.add("start_time", String.valueOf(startTime / 1000));
        params.add("end_time", String.valueOf(endTime / 1000));
        params.add("user_type", String.valueOf(userType));
        params.add("product_type", String.valueOf(productType));
        final AppEnvironment env = getRefactorController().getConfig();
        // Every request in this class signs its parameters with the session id, app version and
        // secret key from the controller's AppEnvironment.
        params.addCommonParams(env.getSid(), env.getAppVersion(),
                env.getSecretKey());

        final Task comm = new AchievementRequest(getRefactorController(), params,
                new ResponseHandler(getActivity()) {

                    @Override
                    public void onResult(int code, String msg, Entity<?> response) {
                        // onComplete and hideProgress run for every result code, before the code
                        // is checked.
                        onComplete();
                        hideProgress();
                        switch (code) {
                            case 0:
                                // user types not loaded yet
                                if (!userTypesLoaded) {
                                    // Until the user-type request succeeds, any achievement result
                                    // is dropped and the empty view shown; the user-type handler
                                    // then starts a fresh refresh.
                                    showEmpty();
                                    return;
                                }
                                final AchievementList result = (AchievementList) response;

                                // A null body clears the list only on refresh; on load-more the
                                // rows already loaded are kept.
                                if (result == null) {
                                    if (mode == 0) {
                                        getAdapter().clear();
                                    }
                                } else {
                                    // Load-more appends the page, and refresh replaces the whole
                                    // list with it.
                                    if (mode == 1) {
                                        getAdapter().addAll(result.getList());
                                    } else {
                                        getAdapter().replaceAll(result.getList());
                                    }
                                }
                                // Whatever path ran, an empty adapter ends in the empty view.
                                if (getAdapter().getCount() == 0) {
                                    showEmpty();
                                }

                                break;
                            default:
                                // A non-zero code shows the empty view but leaves the adapter's
                                // rows as they were.
                                showEmpty();
                                break;
                        }
                    }
                });

        return comm;
    }

    /**
     * Asks for the user's products with the uid and the fixed source tag "my_mycustom".
     */
    private Task buildProductCommand() {
        final RequestParams params = new RequestParams();

        params.add("uid", getUid());
        params.add("source", "my_mycustom");
        final AppEnvironment env = getRefactorController().getConfig();
        params.addCommonParams(env.getSid(), env.getAppVersion(), env.getSecretKey());

        final Task comm = new ProjectExpandProductRequest(getRefactorController(), params,
                new ResponseHandler(getActivity()) {

                    @Override
                    public void onResult(final int code, String msg, Entity<?> response) {
                        switch (code) {
                            case 0:
                                // Server products are appended after the seeded "all" entry, and
                                // the popup is told to redraw.
                                if (response instanceof ProjectExpandProductList) {
                                    final ProjectExpandProductList result = (ProjectExpandProductList) response;
                                    productList.addAll(result.getList());
                                    categoryPopup.notifyDataSetChanged();
                                }

                                break;
                            default:
                                // On failure only a parse-error toast appears, and the category
                                // popup keeps just the "all" entry.
                                ToastUtils.getInstance().showResId(getActivity(),
                                    R.string.error_msg_json_parse,
                                    Toast.LENGTH_SHORT);
                                break;
                        }
                    }
                });

        return comm;
    }

    /**
     * Fetches the role names shown on the three tabs; its success is what unlocks achievement
     * results.
     */
    private Task buildUserTypeCommand() {
        final RequestParams params = new RequestParams();

        params.add("uid", getUid());
        final AppEnvironment env = getRefactorController().getConfig();
        params.addCommonParams(env.getSid(), env.getAppVersion(), env.getSecretKey());

        final Task comm = new ProjectUserTypeRequest(getRefactorController(), params,
                new ResponseHandler(getActivity()) {

                    @Override
                    public void onResult(final int code, String msg, Entity<?> response) {
                        try {
                            switch (code) {
                                case 0:
                                    // The flag is set for any code-0 reply, even one of the wrong
                                    // type, so later achievement results are then displayed.
                                    userTypesLoaded = true;

                                    if (response instanceof ProjectUserTypeList) {
                                        final ProjectUserTypeList result = (ProjectUserTypeList) response;
                                        if (result != null) {
                                            userTypeList.addAll(result.getList());
                                            updateUserTypeTabs();
                                            // Swaps the loading placeholder for the main title,
                                            // then refreshes, because the earlier result was
                                            // discarded while userTypesLoaded was false.
                                            titleBar.getTitleLoading().setVisibility(View.GONE);
                                            titleBar.getTitleMain().setVisibility(View.VISIBLE);
                                            onPullDownToRefresh();
                                        }
                                    } else {
                                        ToastUtils.getInstance().showResId(getActivity(),
                                            R.string.error_msg_json_parse,
                                            Toast.LENGTH_SHORT);
                                    }

                                    break;
                                default:
                                    // On failure the loading view stays visible with a download
                                    // error text, and the list shows empty.
                                    titleBar.getTitleLoading()
                                        .setText(AppContext.getString(R.string.error_msg_download));
                                    showEmpty();
                                    break;
                            }
                        } catch (Exception e) {
                            // Any exception thrown inside this handler is printed and not
                            // rethrown.
                            e.printStackTrace();
                        }
                    }
                });

        return comm;
    }

    /**
     * Reads the uid from the current Sapi session; both setup requests send it.
     */
    private String getUid() {
        return SapiAccountManager.getInstance().getSession("uid");
    }

    @Override
    public void initBusiness() {
        // Both tasks run asynchronously and may finish in either order; no achievement request
        // starts here, because the first one comes from user-type success or a filter change.
        getRefactorController().getManager().runAsync(buildProductCommand());
        getRefactorController().getManager().runAsync(buildUserTypeCommand());
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // The parent view is set up first, then the popups, so the text updaters find their lists.
        super.initView();
        initPopups();
        updateCategoryText();
        updateTimeText();
        // Before user types arrive userTypeList is empty, so this call leaves the tab texts
        // unchanged.
        updateUserTypeTabs();
    }

    /**
     * 更新用户类型标签名称
     */
    private void updateUserTypeTabs() {
        // Labels tabs by position from userTypeList; tabs past the list's size keep their current
        // text.
        int size = userTypeList.size();
        for (int i = 0; i < size; i++) {
            titleBar.getProjectTabButton(i).setText(userTypeList.get(i).getType_name());
        }
    }

    /**
     * 更新项目类型按钮名称
     */
    private void updateCategoryText() {

        String categoryString;
        if (selectedProduct == null) {
            categoryString = getResources().getString(R.string.achieve_project_all);
        } else {
            categoryString = selectedProduct.getProduct_name();
        }
        titleBar.updateCategorySpinnerText(categoryString);

    }

    /**
     * 更新时间按钮名称
     */
    private void updateTimeText() {
        // The "all time" entry has zero start and end, so it shows the calendar icon with no text;
        // any real month shows its label.
        if (selectedMonth != null && (selectedMonth.mStartTime != 0 || selectedMonth.mEndTime != 0)) {
            titleBar.updateTimeSpinner(0, selectedMonth.mMonth);
        } else {
            titleBar.updateTimeSpinner(R.drawable.calendar, "");
        }
    }

    /**
     * Row taps are not handled.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
