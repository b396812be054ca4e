/*
 * Pull-to-refresh list screen built on the titled container. initView finds the list in the
 * pull-to-refresh content layout, attaches the optional header, footer and empty views, and
 * installs the adapter from initAdapter. registerListener maps a pull down to onPullDownToRefresh,
 * and maps the last visible item or a footer tap to onPullUpToRefresh. Subclasses feed results
 * back through fillList and then onComplete, which refreshes the list and resets the refresh and
 * footer state.
 */
package com.baidu.band.base.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.common.view.adapter.ListViewEmpty;
import com.baidu.band.common.view.adapter.ListViewFooter;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public abstract class ListFragmentContainerWithTitle<T> extends FragmentContainerWithTitle
        implements AdapterView.OnItemClickListener {

    protected PullToRefreshListView mPullRefreshListView;
    private ViewBindingAdapter<T> mAdapter;
    protected View mHeaderView;
    protected ListViewFooter mFooterView;
    protected ListViewEmpty mEmptyView;

    @Override
    public int getContentLayout() {
        return R.layout.pull_to_refresh_layout;
    }

    @Override
    public void initView () {
        // super.initView must run first, because it inflates the content layout that contains
        // pull_to_refresh_lv.
        super.initView();
        mPullRefreshListView = (PullToRefreshListView)getView().findViewById(R.id.pull_to_refresh_lv);
        mHeaderView = createHeaderView();
        mFooterView = createFooterView();
        mEmptyView = createEmptyView();
        // Header and footer are added before setAdapter, because older ListView versions require
        // that order.
        if (mHeaderView != null) {
            mPullRefreshListView.getRefreshableView().addHeaderView(mHeaderView);
        }
        if (mFooterView != null) {
            mPullRefreshListView.getRefreshableView().addFooterView(mFooterView);
        }
        if (mEmptyView != null) {
            mPullRefreshListView.setEmptyView(mEmptyView);
        }
        mAdapter = initAdapter();
        mPullRefreshListView.setAdapter(mAdapter);
    }

    public void setDivider (Drawable divider, int height) {
        mPullRefreshListView.getRefreshableView().setDivider(divider);
        mPullRefreshListView.getRefreshableView().setDividerHeight(height);
    }

    public void setListSelector(Drawable selector) {
        mPullRefreshListView.getRefreshableView().setSelector(selector);;
    }

    public View createHeaderView () {
        return null;
    }

    /**
     * An override that returns null leaves the list without a footer, which also turns off both
     * load-more triggers registered below.
     */
    public ListViewFooter createFooterView () {
        ListViewFooter footerView = new ListViewFooter(getActivity());
        return footerView;
    }

    /**
     * showEmpty and hideEmpty use the empty view without a null check, so an override that returns
     * null must override those too.
     */
    public ListViewEmpty createEmptyView () {
        ListViewEmpty emptyView = new ListViewEmpty(getActivity());
        return emptyView;
    }

    public ViewBindingAdapter<T> getAdapter() {
        // mAdapter is null until initView has called initAdapter, and also if initAdapter returned
        // null.
        if (mAdapter == null) {
            throw new IllegalArgumentException(" you must be create a Adapter!!! ");
        }
        return mAdapter;
    }

    @Override
    public void registerListener () {
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                onPullDownToRefresh();
            }
        });
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Automatic load-more fires only while the footer is shown, so hiding the footer
                // stops it.
                if (mFooterView != null && !mFooterView.isHidden()) {
                    onPullUpToRefresh();
                }
            }
        });
        if (mFooterView != null) {
            mFooterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Switches the footer to its loading state before requesting more.
                    mFooterView.showLoading();
                    onPullUpToRefresh();
                }
            });
        }
        mPullRefreshListView.setOnItemClickListener(this);
    }

    public abstract void onPullDownToRefresh ();
    public abstract void onPullUpToRefresh ();
    public abstract ViewBindingAdapter<T> initAdapter ();

    // refreshType: 1 appends, 0 replaces (and clears on empty data)
    public void fillList (int refreshType, List<T> list) {
        // Any other refreshType, e.g. 2, also replaces the contents when data is present. With a
        // null or empty list only 0 clears, so an empty type-1 page leaves the existing rows in
        // place.
        if (list != null && !list.isEmpty()) {
            if (refreshType == 1) {
                getAdapter().addAll(list);
            } else {
                getAdapter().replaceAll(list);
            }
        } else if (refreshType == 0) {
            getAdapter().clear();
        }
        // The empty view follows the adapter's final count; for example, appending nothing to 5
        // rows keeps the list visible.
        if (getAdapter().getCount() == 0) {
            showEmpty();
        } else {
            hideEmpty();
        }
    }

    public void onComplete () {
        // This is where the list is told about data changed by fillList and where the
        // pull-to-refresh indicator is stopped.
        mAdapter.notifyDataSetChanged();
        mPullRefreshListView.onRefreshComplete();
        if (mFooterView != null) {
            mFooterView.showLoad();
        }
    }

    public void showEmpty () {
        mEmptyView.showEmpty();
    }

    public void hideEmpty () {
        mEmptyView.setVisibility(View.GONE);
    }
}
