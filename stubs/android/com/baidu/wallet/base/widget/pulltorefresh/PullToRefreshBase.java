// Stand-in for the wallet SDK's pull-to-refresh container: a header above the refreshable view
// (pulled down from the top it refreshes) and a footer below it (pulled up from the bottom, or on
// scrolling to the end, it loads more while more data exists). The listener hears which; the
// owner ends each with onPullDownRefreshComplete / onPullUpRefreshComplete.
package com.baidu.wallet.base.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.ResUtils;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private static final float FRICTION = 2f;

    private T mRefreshableView;
    private TextView mHeader;
    private TextView mFooter;
    private OnRefreshListener<T> mListener;

    private boolean mPullRefreshEnabled = true;
    private boolean mPullLoadEnabled = false;
    private boolean mScrollLoadEnabled = false;
    private boolean mHasMoreData = true;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final int mThreshold;
    private float mDownY;
    private int mDragging; // 0 none, 1 down, -1 up
    private int mOffset;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = makeBar(context);
        mFooter = makeBar(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    private TextView makeBar(Context context) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        return bar;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first row at the top. */
    protected abstract boolean isReadyForPullDown();

    /** Whether the refreshable view shows its last row at the bottom. */
    protected abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        mPullLoadEnabled = enabled;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        mScrollLoadEnabled = enabled;
    }

    public boolean isScrollLoadEnabled() {
        return mScrollLoadEnabled;
    }

    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
    }

    public void onPullDownRefreshComplete() {
        mRefreshing = false;
        setBarHeight(mHeader, 0);
    }

    public void onPullUpRefreshComplete() {
        mLoading = false;
        setBarHeight(mFooter, 0);
    }

    /** Starts a pull-down refresh, as releasing a long enough pull does. */
    public void doPullRefreshing() {
        if (mRefreshing || mListener == null) {
            return;
        }
        mRefreshing = true;
        mHeader.setText(ResUtils.getString(getContext(), "pull_to_refresh_refreshing_label"));
        setBarHeight(mHeader, mThreshold);
        mListener.onPullDownToRefresh(this);
    }

    /** Starts loading more, as scrolling to the end or a long enough pull-up does. */
    protected void startLoading() {
        if (mLoading || !mHasMoreData || mListener == null) {
            return;
        }
        mLoading = true;
        mFooter.setText(ResUtils.getString(getContext(), "pull_to_refresh_from_bottom_refreshing_label"));
        setBarHeight(mFooter, mThreshold);
        mListener.onPullUpToRefresh(this);
    }

    private void setBarHeight(View bar, int height) {
        LayoutParams lp = (LayoutParams) bar.getLayoutParams();
        lp.height = Math.max(0, height);
        bar.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mPullRefreshEnabled && !mRefreshing && isReadyForPullDown()) {
                    mDragging = 1;
                } else if (-dy > mTouchSlop && mPullLoadEnabled && !mLoading && mHasMoreData && isReadyForPullUp()) {
                    mDragging = -1;
                }
                break;
            default:
                break;
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragging == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mOffset = (int) (Math.abs(ev.getY() - mDownY) / FRICTION);
                if (mDragging > 0) {
                    mHeader.setText(ResUtils.getString(getContext(), mOffset >= mThreshold
                            ? "pull_to_refresh_release_label" : "pull_to_refresh_pull_label"));
                    setBarHeight(mHeader, mOffset);
                } else {
                    mFooter.setText(ResUtils.getString(getContext(), mOffset >= mThreshold
                            ? "pull_to_refresh_from_bottom_release_label" : "pull_to_refresh_from_bottom_pull_label"));
                    setBarHeight(mFooter, mOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dragging = mDragging;
                mDragging = 0;
                boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= mThreshold;
                mOffset = 0;
                if (dragging > 0) {
                    if (far) {
                        doPullRefreshing();
                    } else {
                        setBarHeight(mHeader, 0);
                    }
                } else {
                    if (far) {
                        startLoading();
                    } else {
                        setBarHeight(mFooter, 0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
