/*
 * Shows a list of activity entries under a title bar, using fixed sample data built by
 * ActivityList rather than a network call. The first load and each pull-down replace the adapter
 * contents, then show or hide the empty view based on the new row count, while each pull-up
 * appends another batch without clearing. Both load paths end with onComplete. The anonymous
 * ViewBindingAdapter builds an ActivityItemView row for each Activity item, and the row casts its
 * bound data back to Activity to print the title and text.
 */
package com.baidu.band.activities.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.activities.model.ActivityList;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.util2.AppContext;

public class ActivitiesFragment extends
        ListFragmentContainerWithTitle<ActivityList.Activity> {

    @Override
    public View getTitleView() {
        final TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCurrentTitle(R.string.main_tab_activities);
        return titleBar;
    }

    @Override
    public void initView() {
        super.initView();
        // set divider drawable and list selector
        Drawable mDivider = AppContext.getDrawable(R.drawable.divider_line_drawable);
        int mDividerHeight = 1;
        Drawable listBg = AppContext.getDrawable(R.drawable.bg_item_list);
        // The divider and the row selector are applied after super.initView(), so the container's
        // own setup runs first and these values override it.
        setDivider(mDivider, mDividerHeight);
        setListSelector(listBg);

    }

    @Override
    public void initBusiness() {
        printLog("initBusiness");
        
        loadActivities();
    }

    @Override
    public void onPullDownToRefresh() {
        printLog("onPullDownToRefresh");
        
        // Pull-down reuses the full load, so it replaces the list instead of adding to it.
        loadActivities();
    }

    @Override
    public void onPullUpToRefresh() {
        printLog("onPullUpToRefresh");
        
        // Each pull-up adds the sample entries again. Nothing clears the adapter on this path, so
        // the row count only grows until the next full load.
        appendActivities();
    }

    /**
     * Tapping a row has no effect.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View itemView,
            int position, long id) {
    }

    @Override
    public String tag() {
        return "myactivity";
    }
    
    private void loadActivities() {
        ActivityList list = ActivityList.createTestData();
        getAdapter().replaceAll(list.getList());
        // The count is read after replaceAll, so it reflects the new data: two sample entries hide
        // the empty view, and zero entries (for example after a parse failure) show it.
        if (getAdapter().getCount() > 0) {
            hideEmpty();
        } else {
            showEmpty();
        }
        // Reached after both the empty and the non-empty branch.
        onComplete();
    }
    
    private void appendActivities() {
        ActivityList list = ActivityList.createTestData();
        getAdapter().addAll(list.getList());
        onComplete();
    }
    
    @Override
    public ViewBindingAdapter<ActivityList.Activity> initAdapter() {
        return new ViewBindingAdapter<ActivityList.Activity>(getActivity()) {
            @Override
            protected boolean canReuseView(final int position, final View v,
                    final ViewGroup parent) {
                // Row 0 is never recycled, so the first row is always rebuilt through
                // createItemView.
                if (position == 0) {
                    return false;
                }
                // Other rows reuse the old view only if it is an ActivityItemView. A null v gives
                // false, because instanceof is false for null.
                final boolean result = v instanceof ActivityItemView;

                return result;
            }

            @Override
            protected ItemBinder<ActivityList.Activity> createItemView(final int position,
                    final View v, final ViewGroup parent) {
                // Stays null when the item at this position is not an ActivityList.Activity.
                ItemBinder<ActivityList.Activity> itemView = null;
                final Object item = getItem(position);
                if (item instanceof ActivityList.Activity) {
                    itemView = new ActivityItemView(getContext());
                }

                return itemView;
            }
        };
    }

    /**
     * Implements the raw ItemBinder type, so bindItem receives Object and casts it. Any data that
     * is not an Activity throws ClassCastException.
     */
    private static class ActivityItemView extends LinearLayout implements ItemBinder {
        private TextView titleView;

        @Override
        public void bindItem(Object data, ViewGroup parent) {
            showActivity((ActivityList.Activity) data, parent);
        }

        public ActivityItemView(Context context) {
            super(context);
            // Inflates the layout into this LinearLayout itself, so findViewById must come after
            // it to locate the title TextView.
            inflate(context, R.layout.activies_list_view_item, this);
            titleView = (TextView)findViewById(R.id.activies_title_tv);
        }

        public void showActivity(final ActivityList.Activity item, final ViewGroup parent) {
            // For example, title "A" with text "123" shows as "A <-> 123".
            titleView.setText(item.getTitle() + " <-> " + item.getText());
        }
    }
}
