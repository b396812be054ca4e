/*
 * Shows one alliance member's achievements as a paged list, filtered by a month picked from a
 * title-bar drop-down. The member comes from the arguments or the saved state, and its uid keys
 * both network tasks. initBusiness starts the month task and the first achievement page together.
 * The month response refills monthList, which also backs the popup, and picking a month reloads
 * the first page. Each new achievement task sets the cancelled flag on the one it replaces. A
 * pinned copy of the member-name header appears once the list scrolls down.
 */
package com.baidu.band.my.memberachievement.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.view.AchieveListPopupWindow;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ListViewHeader;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.my.achievement.model.AchievementList;
import com.baidu.band.my.achievement.view.AchievementItemView;
import com.baidu.band.my.member.model.AllianceMemberList;
import com.baidu.band.my.memberachievement.request.AchievementListRequest;
import com.baidu.band.my.memberachievement.request.MemberAchievementMonthRequest;
import com.baidu.band.my.memberachievement.model.MemberAchievementMonthList;
import com.baidu.band.my.memberachievement.view.MemberAchievementMonthAdapter;
import com.baidu.band.my.memberachievement.view.MemberAchievementTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MemberAchievementFragment extends ListFragmentContainerWithTitle {
    private MemberAchievementTitleBar titleBar;
    private AchieveListPopupWindow categoryPopup;
    private String userUid;
    private AllianceMemberList.AllianceMember member;

    /**
     * Holds the latest achievement-list task, so the next refresh, load-more or month change can
     * set its cancelled flag before replacing it.
     */
    private Task achievementRequest;
    private Task monthRequest;
    /**
     * The popup adapter receives this same list object in createCategoryPopup. The month response
     * must therefore clear and refill it in place, and must not assign a new list.
     */
    private List<MemberAchievementMonthList.MemberAchievementMonth> monthList
            = new ArrayList<MemberAchievementMonthList.MemberAchievementMonth>();
    /**
     * Starts as ALL so the first page, sent before any months arrive, still has a month_time.
     * createAchievementRequest reads this field without a null check.
     */
    private MemberAchievementMonthList.MemberAchievementMonth selectedMonth
            = MemberAchievementMonthList.MemberAchievementMonth.ALL;
    /**
     * A pinned header added over the list by addMemberHeader. It is separate from the list header
     * built in createHeaderView.
     */
    private MemberNameHeader memberHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation both values come from getArguments, which must then be non-null. After
        // recreation they come from the Bundle that onSaveInstanceState wrote under the same keys.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            userUid = args.getString("user_uid");
            // The headers accept a null member, but both request builders call
            // member.getAllianceMemberUid, so a member must be present before initBusiness runs.
            member = (AllianceMemberList.AllianceMember) args.getSerializable("member");
        } else {
            userUid = savedInstanceState.getString("user_uid");
            member = (AllianceMemberList.AllianceMember) savedInstanceState.getSerializable("member");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("user_uid", userUid);
        outState.putSerializable("member", member);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View getTitleView() {
        titleBar = new MemberAchievementTitleBar(getActivity());
        titleBar.setBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // categoryPopup is created in initView, so this click handler relies on initView having
        // run first.
        titleBar.setCategorySpinnerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryPopup.showAsDropDown(titleBar.getCategorySpinner());
            }
        });
        return titleBar;
    }

    @Override
    public View createHeaderView() {
        MemberNameHeader header = new MemberNameHeader(getActivity());
        // Shows the label followed by the member name, or the label alone when no member was
        // passed.
        header.setMemberName(AppContext.getString(R.string.member_name_lable)
                + (member != null ? member.getAllianceMemberName() : ""));
        return header;
    }

    @Override
    public void initView() {
        super.initView();
        mPullRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int i1, int i2) {
                LogUtil2.d("scrollDistance2", "y " + absListView.getY() + ", scrollY " + absListView.getScrollY());
                // While position 0 is the first visible row, the pinned header stays hidden. From
                // firstVisibleItem 1 onward it is shown, which keeps the member name on screen
                // after the top of the list scrolls away.
                if (firstVisibleItem > 0) {
                    memberHeader.setVisibility(View.VISIBLE);
                } else {
                    memberHeader.setVisibility(View.GONE);
                }

            }
        });
        addMemberHeader();
        createCategoryPopup();
    }

    private void addMemberHeader() {
        // The null check keeps a repeated initView from adding a second pinned header to
        // fragment_container.
        if (memberHeader == null) {
            ViewGroup container = (ViewGroup) getView().findViewById(R.id.fragment_container);
            memberHeader = new MemberNameHeader(getActivity());
            memberHeader.setMemberName(AppContext.getString(R.string.member_name_lable)
                    + (member != null ? member.getAllianceMemberName() : ""));
            container.addView(memberHeader);
        }
    }

    private void createCategoryPopup() {
        View listContainer = LayoutInflater.from(getActivity()).inflate(R.layout.common_listview, null);
        categoryPopup = new AchieveListPopupWindow(listContainer, 0, 0);
        categoryPopup.setItemClickListener(categoryClickListener);
        categoryPopup.setAdapter(new MemberAchievementMonthAdapter(
                getActivity(), R.layout.textview_item, monthList));
    }

    private void updateCategoryText() {
        // Falls back to the "all" string when selectedMonth is null, and otherwise shows the
        // month's own content text.
        String content = selectedMonth == null ? AppContext.getString(R.string.achieve_all)
                : selectedMonth.getContent();
        titleBar.updateCategorySpinnerText(content);
    }

    @Override
    public ViewBindingAdapter<AchievementList.Achievement> initAdapter() {
        return new ViewBindingAdapter<AchievementList.Achievement>(getActivity()) {

            @Override
            protected boolean canReuseView(int position, View itemView, ViewGroup parent) {
                // Position 0 never reuses a view. Other positions reuse a convertView only when it
                // is already an AchievementItemView.
                return position != 0 && itemView instanceof AchievementItemView;
            }

            @Override
            protected ItemBinder<AchievementList.Achievement> createItemView(
                    int position, View itemView, ViewGroup parent) {
                // Only Achievement items get a view, and any other item yields null.
                return getItem(position) instanceof AchievementList.Achievement
                        ? new AchievementItemView(MemberAchievementFragment.this.getActivity(), true) : null;
            }
        };
    }

    @Override
    public void onPullDownToRefresh() {
        // Sets the cancelled flag on the pending request so its late response is dropped. A slow
        // earlier page then cannot overwrite the newer result.
        if (achievementRequest != null) {
            achievementRequest.setCancelled(true);
        }
        // A refresh sends act=refresh with xid 0, which asks for the first page of the current
        // selectedMonth.
        achievementRequest = createAchievementRequest(0);
        getRefactorController().getManager().
                runAsync(achievementRequest);
    }

    @Override
    public void onPullUpToRefresh() {
        if (achievementRequest != null) {
            achievementRequest.setCancelled(true);
        }
        // A load-more sends act=loadmore, with the xid of the last loaded item as the paging
        // cursor.
        achievementRequest = createAchievementRequest(1);
        getRefactorController().getManager().
                runAsync(achievementRequest);
    }

    @Override
    public void initBusiness() {
        // The month task and the first page run at the same time. The page request is built here,
        // so it carries whatever selectedMonth holds now, which is ALL on first load.
        if (monthRequest != null) {
            monthRequest.setCancelled(true);
        }
        monthRequest = createMonthRequest();
        getRefactorController().getManager().
                runAsync(monthRequest);
        if (achievementRequest != null) {
            achievementRequest.setCancelled(true);
        }
        achievementRequest = createAchievementRequest(0);
        getRefactorController().getManager().
                runAsync(achievementRequest);
    }

    private Task createMonthRequest() {
        RequestParams params = new RequestParams();
        params.add("member_uid", String.valueOf(member.getAllianceMemberUid()));
        AppEnvironment environment = getRefactorController().getConfig();
        params.addCommonParams(environment.getSid(),
                environment.getAppVersion(), environment.getSecretKey());
        return new MemberAchievementMonthRequest(getRefactorController(), params, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int resultCode, String message, Entity<?> response) {
                // onComplete runs for every result code, before the result is inspected.
                MemberAchievementFragment.this.onComplete();
                switch (resultCode) {
                    case 0:
                        // Only code 0 with a non-null response updates anything. Other codes leave
                        // the months, the selection and the label as they were.
                        if (response != null) {
                            MemberAchievementMonthList list = (MemberAchievementMonthList) response;
                            // 更新分类列表
                            monthList.clear();
                            monthList.addAll(list.getList());
                            categoryPopup.notifyDataSetChanged();
                            ((MemberAchievementMonthAdapter) categoryPopup.getAdapter()).setSelectedPosition(0);
                            if (list.getList().size() > 0) {
                                selectedMonth = list.getList().get(0);
                            }
                            updateCategoryText();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    // loadType: 0 refreshes the list, 1 loads the next page
    private Task createAchievementRequest(final int loadType) {
        String act = loadType == 0 ? "refresh" : "loadmore";
        RequestParams params = new RequestParams();
        params.add("act", act);
        // Only a load-more with items present sends the last adapter item's xid. For example, 20
        // items whose last xid is 5012 send xid=5012. A refresh, or a load-more on an empty list,
        // sends 0. The cast assumes the last adapter item is an Achievement.
        params.add("xid", String.valueOf(
                (getAdapter().getCount() > 0 && loadType == 1)
                        ? (((AchievementList.Achievement) getAdapter().getItem(getAdapter().getCount() - 1)).getXid())
                        : 0));
        // The page size is fixed at 20 items per request.
        params.add("count", String.valueOf(20));
        params.add("member_uid", String.valueOf(member.getAllianceMemberUid()));
        // month_time is read from selectedMonth when the request is built, so choosing another
        // month later needs a new request.
        params.add("month_time", selectedMonth.getMonthId());

        AppEnvironment environment = getRefactorController().getConfig();
        params.addCommonParams(environment.getSid(),
                environment.getAppVersion(), environment.getSecretKey());

        return new AchievementListRequest(getRefactorController(), params, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int resultCode, String message, Entity<?> response) {
                // onComplete runs for every outcome. A non-zero code calls fillList with null,
                // while code 0 with a null response skips fillList entirely.
                MemberAchievementFragment.this.onComplete();
                switch (resultCode) {
                    case 0:
                        if (response != null) {
                            AchievementList list = (AchievementList) response;
                            MemberAchievementFragment.this.fillList(loadType, list.getList());
                        }
                        break;
                    default:
                        MemberAchievementFragment.this.fillList(loadType, null);
                        break;
                }
            }
        });
    }

    /**
     * Created along with the fragment instance, so it already exists when createCategoryPopup
     * attaches it.
     */
    private AdapterView.OnItemClickListener categoryClickListener =
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view,
                                        int position, long l) {
                    MemberAchievementMonthList.MemberAchievementMonth month =
                            (MemberAchievementMonthList.MemberAchievementMonth) adapterView.getItemAtPosition(position);
                    // A null item at the clicked position is ignored.
                    if (month != null) {
                        selectedMonth = month;
                        if (categoryPopup != null) {
                            MemberAchievementMonthAdapter adapter =
                                    (MemberAchievementMonthAdapter) categoryPopup.getAdapter();
                            adapter.setSelectedPosition(position);
                            // The label is updated before the refresh request is built and
                            // started.
                            updateCategoryText();
                            // Changing the month restarts from the first page. It also sets the
                            // cancelled flag on any pending list request so its response is dropped.
                            onPullDownToRefresh();
                        }
                    }
                }
            };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * This name banner is used twice: as the list header from createHeaderView and as the pinned
     * copy from addMemberHeader.
     */
    private static class MemberNameHeader extends ListViewHeader {
        private TextView nameView;

        public MemberNameHeader(Context context) {
            super(context);
            // inflate attaches the layout to this view, so header_tv can be looked up on it
            // directly afterwards.
            inflate(context, R.layout.member_achievement_header_layout, this);
            nameView = (TextView) findViewById(R.id.header_tv);
        }

        public void setMemberName(String memberName) {
            nameView.setText(memberName);
        }
    }
}
