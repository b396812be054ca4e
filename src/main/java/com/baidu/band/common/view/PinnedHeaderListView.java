package com.baidu.band.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView over a sectioned adapter (PinnedSectionSource) that draws the header of the section at
 * the top of the list over the rows. The next section's header row pushes it up as it arrives.
 * With an OnPinnedItemClickListener, header rows report onSectionClick, item rows onItemClick and
 * onSectionItemClick, and a tap on the pinned header reports onSectionClick for its section.
 */
public class PinnedHeaderListView extends ListView {

	/**
	 * The adapter side: positions are adapter positions, headers included.
	 */
	public interface PinnedSectionSource {
		int getSectionForPosition(int position);

		boolean isSectionHeader(int position);

		View getSectionHeaderView(int section, View convertView, ViewGroup parent);

		int getSectionType(int section);
	}

	public interface OnPinnedItemClickListener extends AdapterView.OnItemClickListener {
		/**
		 * position is the item's index inside its section.
		 */
		void onSectionItemClick(AdapterView<?> parent, View view, int section, int position, long id);

		void onSectionClick(AdapterView<?> parent, View view, int section, long id);
	}

	private PinnedSectionSource sectionSource;

	private OnPinnedItemClickListener pinnedItemClickListener;

	private View pinnedHeader;

	private int pinnedHeaderType = -1;

	/** -1 while no header is pinned. */
	private int pinnedSection = -1;

	/** 0, or negative while the next section's header pushes the pinned one up. */
	private int pinnedHeaderOffset;

	private boolean pinnedHeaderTouched;

	private float touchDownY;

	private final int touchSlop;

	private final OnItemClickListener sectionClickDispatcher = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			int adapterPosition = position - getHeaderViewsCount();
			if (sectionSource == null || adapterPosition < 0
					|| adapterPosition >= ((ListAdapter) sectionSource).getCount()) {
				pinnedItemClickListener.onItemClick(parent, view, position, id);
				return;
			}
			int section = sectionSource.getSectionForPosition(adapterPosition);
			if (sectionSource.isSectionHeader(adapterPosition)) {
				pinnedItemClickListener.onSectionClick(parent, view, section, id);
			} else {
				pinnedItemClickListener.onItemClick(parent, view, position, id);
				pinnedItemClickListener.onSectionItemClick(parent, view, section,
						adapterPosition - findSectionHeaderPosition(adapterPosition) - 1, id);
			}
		}
	};

	public PinnedHeaderListView(Context context) {
		this(context, null);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		sectionSource = adapter instanceof PinnedSectionSource ? (PinnedSectionSource) adapter : null;
		pinnedHeader = null;
		pinnedHeaderType = -1;
		pinnedSection = -1;
		super.setAdapter(adapter);
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		if (listener instanceof OnPinnedItemClickListener) {
			pinnedItemClickListener = (OnPinnedItemClickListener) listener;
			super.setOnItemClickListener(sectionClickDispatcher);
		} else {
			pinnedItemClickListener = null;
			super.setOnItemClickListener(listener);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		updatePinnedHeader();
		if (pinnedSection >= 0) {
			int saved = canvas.save();
			canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedHeaderOffset);
			canvas.clipRect(0, 0, pinnedHeader.getWidth(), pinnedHeader.getHeight());
			pinnedHeader.draw(canvas);
			canvas.restoreToCount(saved);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			updatePinnedHeader();
			pinnedHeaderTouched = pinnedItemClickListener != null && pinnedSection >= 0
					&& ev.getY() < getPaddingTop() + pinnedHeaderOffset + pinnedHeader.getHeight();
			touchDownY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (pinnedHeaderTouched && Math.abs(ev.getY() - touchDownY) > touchSlop) {
				pinnedHeaderTouched = false;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (pinnedHeaderTouched) {
				pinnedHeaderTouched = false;
				// The row under the pinned header must not take this tap as well.
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
				int headerPosition = findSectionHeaderPosition(getFirstVisiblePosition() - getHeaderViewsCount());
				pinnedItemClickListener.onSectionClick(this, pinnedHeader, pinnedSection,
						((ListAdapter) sectionSource).getItemId(headerPosition));
				return true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			pinnedHeaderTouched = false;
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Picks the header of the section the first visible row belongs to and lays it out at the
	 * list's width. Nothing is pinned while a list header view (addHeaderView) or no row is at the
	 * top.
	 */
	private void updatePinnedHeader() {
		pinnedSection = -1;
		if (sectionSource == null || getChildCount() == 0) {
			return;
		}
		int count = ((ListAdapter) sectionSource).getCount();
		int first = getFirstVisiblePosition() - getHeaderViewsCount();
		if (first < 0 || first >= count) {
			return;
		}
		int section = sectionSource.getSectionForPosition(first);
		int type = sectionSource.getSectionType(section);
		View header = sectionSource.getSectionHeaderView(section, type == pinnedHeaderType ? pinnedHeader : null, this);
		int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(),
				MeasureSpec.EXACTLY);
		ViewGroup.LayoutParams lp = header.getLayoutParams();
		int heightSpec = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		header.measure(widthSpec, heightSpec);
		header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
		pinnedHeader = header;
		pinnedHeaderType = type;
		pinnedSection = section;

		pinnedHeaderOffset = 0;
		if (first + 1 < count && sectionSource.isSectionHeader(first + 1) && getChildCount() > 1) {
			int nextTop = getChildAt(1).getTop() - getPaddingTop();
			if (nextTop < header.getHeight()) {
				pinnedHeaderOffset = nextTop - header.getHeight();
			}
		}
	}

	/**
	 * The adapter position of the header row of the section holding position.
	 */
	private int findSectionHeaderPosition(int position) {
		while (position > 0 && !sectionSource.isSectionHeader(position)) {
			position--;
		}
		return position;
	}
}
