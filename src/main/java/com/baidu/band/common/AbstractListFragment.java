/*
 * Base fragment for a pull-to-refresh list that loads data on a background task and binds rows of
 * type T taken from a result of type TL. initView wires the list, the optional header, footer and
 * empty views, and the listeners: pull-down runs loadData(0), while a footer click or reaching a
 * visible footer runs loadData(1). LoadDataTask asks the subclass for request params and the
 * response. For a non-null result it replaces the rows (type 0) or appends them (type 1), then
 * updates the refresh, empty and footer state. The volatile loading flag is shared by loadData and
 * the task.
 */
package com.baidu.band.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.ui.AbstractBaseContentFragment;
import com.baidu.band.common.util.ErrorMessageUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.adapter.ListActionCallback;
import com.baidu.band.common.view.adapter.ListViewEmpty;
import com.baidu.band.common.view.adapter.ListViewFooter;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * T is the row type held by the adapter; TL is the type of response.getResult(), which the
 * subclass turns into rows through getDataList.
 */
public abstract class AbstractListFragment<T, TL> extends AbstractBaseContentFragment {

    protected PullToRefreshListView mPullToRefreshListView;
    protected ListViewFooter mFooterView;
    protected View mHeaderView;
    protected ListViewEmpty mEmptyView;
    /**
     * Not created here: a subclass must assign it before initView for it to be attached, and it
     * must be non-null when a result arrives, since updateListOnPostExecute uses it without a
     * check.
     */
    protected ViewBindingAdapter<T> mBaseListViewAdapter;

    /**
     * Assigned at the end of initView; the listeners installed earlier read this field only when
     * they fire, so they work once initView has returned.
     */
    protected ListActionCallback mPullToRefreshListener;

    /**
     * Set to true in onPreExecute only for type-1 loads, and set back to false after onPostExecute
     * handles a non-null response; volatile because the task writes it and loadData reads it.
     */
    private volatile boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayoutId() {

        // initView casts the view with id pull_to_refresh_lv to PullToRefreshListView, so this
        // layout must contain it.
        return R.layout.pull_to_refresh_layout;
    }

    @Override
    public void initView(View view) {
        mPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh_lv);
        mHeaderView = createHeaderView();
        mFooterView = createFooterView();
        mEmptyView = createEmptyView();

        if (mHeaderView != null) {
            mPullToRefreshListView.getRefreshableView().addHeaderView(mHeaderView);
        }
        if (mFooterView != null) {
            mPullToRefreshListView.getRefreshableView().addFooterView(mFooterView);
            mFooterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPullToRefreshListener != null) {
                        mPullToRefreshListener.onRetry();
                    }
                }
            });
        }
        if (mEmptyView != null) {
            mPullToRefreshListView.setEmptyView(mEmptyView);
        }
        // Pull-down goes through onLoadMore, which runs loadData(0), the type that replaces the
        // whole list in updateListOnPostExecute.
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (AbstractListFragment.this.mPullToRefreshListener != null) {
                    AbstractListFragment.this.mPullToRefreshListener.onLoadMore();
                }
            }
        });

        mPullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Loads a type-1 page only while the footer is visible; updateListState hides it
                // whenever the last result did not hold exactly 20 rows, which stops further page
                // loads.
                if (mPullToRefreshListener != null && mFooterView != null && !mFooterView.isHidden()) {
                    mPullToRefreshListener.onRetry();
                }
            }
        });
        if (mBaseListViewAdapter != null) {
            mPullToRefreshListView.setAdapter(mBaseListViewAdapter);
        }

        mPullToRefreshListener = new ListActionCallback() {
            @Override
            public void onLoadMore() {
                loadData(0);
            }

            @Override
            public void onRetry() {
                loadData(1);
            }
        };
    }


    /**
     * pullType 0 reloads and 1 appends a page; the value goes to combineRequestParams to build the
     * request and to the task to pick how rows are merged. Type-0 loads are never skipped.
     */
    public void loadData(int pullType) {
        // skip a load-more request while another one is still running
        if (loading && pullType == 1) {
            return;
        }
        Bundle bundle = combineRequestParams(pullType);
        ThreadPoolManager.getInstance().execute(new LoadDataTask(bundle, pullType));
    }


    /**
     * Hook run after the adapter is updated with a non-null result, given the whole result object;
     * empty here.
     */
    protected void refreshAllDataList(TL object) {

    }

    /**
     * Runs for every non-null response, including failed ones, where the object is null.
     */
    public void refreshUiOnPostExecute(TL object) {
        updateListState(object);
    }

    /**
     * Example: type 0 with 3 rows replaces the adapter contents with those 3, and type 0 with an
     * empty or null list clears it. Type 1 appends the list. The adapter is notified once after
     * either branch.
     */
    public void updateListOnPostExecute(int pullType, TL object) {
        List<T> dataList = getDataList(object);
        if (pullType == 0) {//下拉刷新
            if (dataList != null && dataList.size() > 0) {
                mBaseListViewAdapter.replaceAll(dataList);
            } else {
                mBaseListViewAdapter.clear();
            }
        } else {   //加载更多
            mBaseListViewAdapter.addAll(dataList);
        }
        mBaseListViewAdapter.notifyDataSetChanged();
        refreshAllDataList(object);
    }

    /**
     * Turns the throwable into a message with ErrorMessageUtils and shows it as a toast through
     * the application object.
     */
    public void handleError(Throwable errThrowable) {
        ToastUtils.getInstance().show(mBaidubandApplication,
                ErrorMessageUtils.getErrorMessage(mBaidubandApplication, errThrowable), 0);
    }

    private void updateListState(TL o) {
        // An exception from getDataList is printed and dropped, and the result is then treated
        // as having no rows. Absent views are skipped.
        List<T> dataList = null;
        try {
            dataList = getDataList(o);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (mPullToRefreshListView != null) {
            mPullToRefreshListView.onRefreshComplete();
        }

        if (mEmptyView != null && mBaseListViewAdapter != null && mBaseListViewAdapter.getCount() == 0) {
            mEmptyView.showEmpty();
        }
        if (mFooterView != null) {
            // A full page is 20 rows: exactly 20 rows calls showLoad, while 7 rows, or a failed
            // load with no list, hides the footer.
            if (dataList != null && dataList.size() == 20) {
                mFooterView.showLoad();
            } else {
                mFooterView.hide();
            }
        }
    }

    protected abstract View createHeaderView();

    protected abstract ListViewFooter createFooterView();

    protected abstract ListViewEmpty createEmptyView();

    protected abstract Bundle combineRequestParams(int i);

    /**
     * Called from LoadDataTask.doInBackground; returning null makes onPostExecute do nothing.
     */
    protected abstract BaiduBandResponse requestDataInBackground(Bundle params);

    /**
     * Called twice per successful response, in updateListOnPostExecute and in updateListState, and
     * given null in updateListState when the load failed.
     */
    protected abstract List<T> getDataList(TL object);


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取网络数据任务
     */
    protected class LoadDataTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {
        Bundle params;
        int pullType;

        public LoadDataTask(Bundle bundle, int pType) {
            params = bundle;
            pullType = pType;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading = pullType == 1 ? true : false;
        }

        @Override
        protected BaiduBandResponse doInBackground(Void... voids) {
            return requestDataInBackground(params);
        }

        @Override
        protected void onPostExecute(BaiduBandResponse response) {
            if (response != null) {
                // The cast is unchecked, so the result's actual type is only tested where the
                // subclass uses it as TL.
                TL object = (TL) response.getResult();
                Throwable errThrowable = response.getError();
                // 处理数据
                if (object != null) {
                    updateListOnPostExecute(pullType, object);
                } else {
                    if (errThrowable != null) {
                        handleError(errThrowable);
                    }
                    object = null;
                }
                // Runs whether or not rows arrived, so the refresh is completed and the footer and
                // empty views are updated even after an error.
                refreshUiOnPostExecute(object);
                loading = false;
            }
        }
    }

}
