/*
 * Wraps a PinnedHeaderListView in the pull-to-refresh layout. createRefreshableView builds an
 * inner subclass, and the base class holds it as its refreshable view. The inner list reports each
 * over-scroll to OverscrollHelper, so the pull can begin at either end. It also routes empty-view
 * calls through the wrapper.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.band.common.view.PinnedHeaderListView;
import com.handmark.pulltorefresh.library.internal.EmptyViewMethodAccessor;

/**
 * Pull-to-refresh around a PinnedHeaderListView, built like the library's PullToRefreshGridView.
 * Item clicks set here reach PinnedHeaderListView.setOnItemClickListener, so an
 * OnPinnedItemClickListener gets its section callbacks.
 */
public class PullToRefreshPinnedHeaderListView extends PullToRefreshAdapterViewBase<PinnedHeaderListView> {

	public PullToRefreshPinnedHeaderListView(Context context) {
		super(context);
	}

	public PullToRefreshPinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshPinnedHeaderListView(Context context, Mode mode) {
		super(context, mode);
	}

	public PullToRefreshPinnedHeaderListView(Context context, Mode mode, AnimationStyle style) {
		super(context, mode, style);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		// The direction is fixed and final: only vertical pulls are tracked, matching a vertically
		// scrolling list.
		return Orientation.VERTICAL;
	}

	@Override
	protected PinnedHeaderListView createRefreshableView(Context context, AttributeSet attrs) {
		PinnedHeaderListView lv = new InternalPinnedHeaderListView(context, attrs);
		// Set it to this so it can be used in ListActivity/ListFragment
		lv.setId(android.R.id.list);
		return lv;
	}

	class InternalPinnedHeaderListView extends PinnedHeaderListView implements EmptyViewMethodAccessor {

		public InternalPinnedHeaderListView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		@Override
		protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
				int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

			// The list's own over-scroll runs first and its result is returned unchanged; the
			// helper only reads the deltas to move the wrapper.
			final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
					scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

			// Does all of the hard work...
			OverscrollHelper.overScrollBy(PullToRefreshPinnedHeaderListView.this, deltaX, scrollX, deltaY, scrollY,
					isTouchEvent);

			return returnValue;
		}

		@Override
		public void setEmptyView(View emptyView) {
			// A public call goes to the wrapper, while setEmptyViewInternal is the path that
			// reaches PinnedHeaderListView's own handling; the split keeps the two apart.
			PullToRefreshPinnedHeaderListView.this.setEmptyView(emptyView);
		}

		@Override
		public void setEmptyViewInternal(View emptyView) {
			super.setEmptyView(emptyView);
		}
	}
}
