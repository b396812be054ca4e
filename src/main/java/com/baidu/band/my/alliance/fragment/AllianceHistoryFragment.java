/*
 * Shows a paged list of alliance history entries; each row has a name, status message, date and
 * status icon. The base list container calls onPullDownToRefresh and onPullUpToRefresh. Each
 * builds an AllianceHistoryTask with act refresh or loadmore, flags the earlier request cancelled
 * and submits the new one through runAsync. The reply handler stops the refresh indicator with
 * onComplete, then passes the rows, or null on error, to fillList together with the same type. The
 * adapter builds AllianceHistoryItemView rows, and the list sits under an
 * AllianceHistoryHeaderView.
 */
package com.baidu.band.my.alliance.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.util.TimeUtils;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ListViewHeader;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.Task;
import com.baidu.band.my.alliance.model.AllianceHistoryList;
import com.baidu.band.my.alliance.request.AllianceHistoryTask;

/**
 * The row model is AllianceHistory; adapter items are cast to it when the load-more cursor is
 * read.
 */
public class AllianceHistoryFragment extends ListFragmentContainerWithTitle<AllianceHistoryList.AllianceHistory> {
    
    /**
     * Latest submitted request. An older one is flagged with setCancelled(true) so its late reply
     * cannot overwrite newer rows.
     */
    private Task currentRequest;
    
    @Override
    public View getTitleView() {
        final TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setCurrentTitle(R.string.alliance_history);
        return titleBar;
    }

    /**
     * After the base view setup, sets a transparent divider with size argument 1 and the
     * bg_item_list selector for row presses.
     */
    @Override
    public void initView() {
        super.initView();
        final Drawable dividerDrawable = AppContext.getDrawable(R.drawable.transparent);
        final Drawable selectorDrawable = AppContext.getDrawable(R.drawable.bg_item_list);
        setDivider(dividerDrawable, 1);
        setListSelector(selectorDrawable);
    }
    
    @Override
    public ViewBindingAdapter<AllianceHistoryList.AllianceHistory> initAdapter() {
        return new ViewBindingAdapter<AllianceHistoryList.AllianceHistory>(getActivity()) {

            // Position 0 gets a fresh item view every time; other positions reuse a recycled view
            // only if it is already an AllianceHistoryItemView.
            @Override
            protected boolean canReuseView(int position, View view, ViewGroup parent) {
                return (position != 0) && view instanceof AllianceHistoryItemView;
            }

            // A new item view is made only when the item at this position is an AllianceHistory;
            // any other item yields null.
            @Override
            protected com.baidu.band.common.view.adapter.ItemBinder<AllianceHistoryList.AllianceHistory> createItemView(
                    int position, View view, ViewGroup parent) {
                if (getItem(position) instanceof AllianceHistoryList.AllianceHistory) {
                    return new AllianceHistoryItemView(AllianceHistoryFragment.this.getActivity());
                }

                return null;
            }
        };
    }
    
    @Override
    public ListViewHeader createHeaderView() {
        return new AllianceHistoryHeaderView(getActivity());
    }
    
    /**
     * The first load is the same as a pull-down refresh, so it starts with xid 0.
     */
    @Override
    public void initBusiness() {
        onPullDownToRefresh();
    }
    
    /**
     * A refresh sends type 0, which sets xid to 0 however many rows are already loaded.
     */
    @Override
    public void onPullDownToRefresh() {
        if (currentRequest != null) {
            currentRequest.setCancelled(true);
        }
        currentRequest = createHistoryRequest(0);

        getRefactorController().getManager().runAsync(currentRequest);
    }

    /**
     * Load-more uses the last loaded row's xid as the cursor; with an empty adapter it still sends
     * act loadmore but with xid 0.
     */
    @Override
    public void onPullUpToRefresh() {
        if (currentRequest != null) {
            currentRequest.setCancelled(true);
        }
        currentRequest = createHistoryRequest(1);

        getRefactorController().getManager().runAsync(currentRequest);
    }
    
    /**
     * Taps on rows are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    // type 0 refreshes the list, 1 loads more after the last loaded item
    private Task createHistoryRequest(final int type) {
        final RequestParams params = new RequestParams();
        params.add("act", (type == 0) ? "refresh" : "loadmore");
        // Example: with 20 rows loaded and type 1, xid is getXid of item 19; type 0 or an empty
        // adapter gives 0.
        params.add("xid", String.valueOf(getAdapter().getCount() > 0 && type == 1
                ? ((AllianceHistoryList.AllianceHistory) getAdapter().getItem(getAdapter().getCount() - 1)).getXid()
                : 0));
        // Each request asks for at most 20 entries.
        params.add("count", String.valueOf(20));

        final AppEnvironment env = getRefactorController().getConfig();
        params.addCommonParams(env.getSid(),
                env.getAppVersion(), env.getSecretKey());

        final Task request = new AllianceHistoryTask(getRefactorController(), params,
                new ResponseHandler(getActivity()) {

            @Override
            public void onResult(int code, String msg, Entity<?> data) {
                // onComplete runs before the code is checked, so the pull indicator stops on
                // success and on failure alike.
                AllianceHistoryFragment.this.onComplete();
                switch (code) {
                case 0:
                    // Code 0 is taken to carry an AllianceHistoryList, and its getList result goes
                    // straight to fillList.
                    AllianceHistoryList list = (AllianceHistoryList) data;
                    AllianceHistoryFragment.this.fillList(type, list.getList());
                    break;

                default:
                    // Any other code passes null rows for the same type.
                    AllianceHistoryFragment.this.fillList(type, null);
                    break;
                }
            }
        });

        return request;
    }
    
    /**
     * Row view; bindItem casts the adapter item to AllianceHistory and hands it to bindHistory.
     */
    private static class AllianceHistoryItemView extends LinearLayout implements ItemBinder {

        @Override
        public void bindItem(Object item, ViewGroup parent) {
            bindHistory((AllianceHistoryList.AllianceHistory) item, parent);
        }

        /**
         * Inflates the row layout into itself and caches the three TextViews once, so binding does
         * not look them up again for each row.
         */
        public AllianceHistoryItemView(Context context) {
            super(context);
            inflate(context, R.layout.alliance_history_list_view_item, this);
            bindViews();
        }
        
        private void bindViews() {
            nameView = (TextView) findViewById(R.id.alliance_name);
            statusView = (TextView) findViewById(R.id.alliance_status);
            timeView = (TextView) findViewById(R.id.alliance_time);
        }
        
        private TextView nameView;
        private TextView statusView;
        private TextView timeView;
        
        /**
         * Dates are formatted as yyyy-MM-dd. Status icons: 0 and 3 get the apply icon, 2 and 5
         * refuse, 4 and 6 quited, and 1 or any unlisted value the success icon. Example: status 5
         * shows icon_refuse next to the status message.
         */
        public void bindHistory(AllianceHistoryList.AllianceHistory history, ViewGroup parent) {
            String name = history.getAllianceName();
            long time = history.getAllianceTime();
            String status = history.getAllianceStatusMsg();
            
            nameView.setText(name);
            statusView.setText(status);
            String timeString = TimeUtils.formatTime(time,
                    "yyyy-MM-dd");
            timeView.setText(String.valueOf(timeString));
            Drawable statusIcon;
            switch (history.getAllianceStatus()) {
            case 0:
                statusIcon = getResources().getDrawable(R.drawable.icon_apply_small);
                break;
            case 1:
                statusIcon = getResources().getDrawable(R.drawable.icon_success_small);
                break;
            case 2:
                statusIcon = getResources().getDrawable(R.drawable.icon_refuse);
                break;
            case 3:
                statusIcon = getResources().getDrawable(R.drawable.icon_apply_small);
                break;
            case 4:
                statusIcon = getResources().getDrawable(R.drawable.icon_quited);
                break;
            case 5:
                statusIcon = getResources().getDrawable(R.drawable.icon_refuse);
                break;
            case 6:
                statusIcon = getResources().getDrawable(R.drawable.icon_quited);
                break;
            default:
                statusIcon = getResources().getDrawable(R.drawable.icon_success_small);
                break;
            }

            // setCompoundDrawables draws nothing visible unless bounds are set first; the
            // drawable's minimum width and height are used.
            statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
            statusView.setCompoundDrawables(statusIcon, null, null, null);
        }
        
    }
    
    /**
     * Static header inflated from view_history_list_header, with no data bound to it.
     */
    private static class AllianceHistoryHeaderView extends ListViewHeader {
        public AllianceHistoryHeaderView(Context context) {
            super(context);
            inflate(context, R.layout.view_history_list_header, this);
        }
    }
}
