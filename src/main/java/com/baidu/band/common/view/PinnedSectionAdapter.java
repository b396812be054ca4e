/*
 * Flattens sectioned data into one adapter list in which each section is one header row followed
 * by its items, and maps each flat position back to a section and an item index. Subclasses supply
 * counts, items, ids and views for each section, and the final BaseAdapter methods route through
 * getSectionForPosition, getItemIndexForPosition and isSectionHeader. The section count, section
 * sizes, total count and position lookups are cached until notifyDataSetChanged or
 * notifyDataSetInvalidated clears them, so every data change must be followed by one of those
 * calls.
 */
package com.baidu.band.common.view;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class PinnedSectionAdapter extends BaseAdapter implements
		PinnedHeaderListView.PinnedSectionSource {

	private static int defaultSectionType = 0;

	private static int defaultItemType = 0;

	private SparseArray<Integer> sectionIndexCache = new SparseArray<Integer>();

	private SparseArray<Integer> itemIndexCache = new SparseArray<Integer>();

	private SparseArray<Integer> sectionSizeCache = new SparseArray<Integer>();

	/**
	 * -1 means not computed yet; getCount and getCachedSectionCount fill these on first use.
	 */
	private int cachedCount = -1;

	private int cachedSectionCount = -1;

	public abstract int getItemCount(int section);

	public abstract Object getItemAt(int section, int item);

	public abstract int getSectionCount();

	@Override
	public void notifyDataSetChanged() {
		sectionIndexCache.clear();
		itemIndexCache.clear();
		sectionSizeCache.clear();
		cachedCount = -1;
		cachedSectionCount = -1;
		super.notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetInvalidated() {
		sectionIndexCache.clear();
		itemIndexCache.clear();
		sectionSizeCache.clear();
		cachedCount = -1;
		cachedSectionCount = -1;
		super.notifyDataSetInvalidated();
	}

	@Override
	public final int getCount() {
		// Each section counts its items plus one header row. With sections of sizes 2 and 3, the
		// count is (2+1)+(3+1)=7, and an empty section still adds its header.
		if (cachedCount >= 0) {
			return cachedCount;
		}
		int offset = 0;
		for (int i = 0; i < getCachedSectionCount(); i++) {
			offset += getSectionSize(i) + 1;
		}
		cachedCount = offset;
		return cachedCount;
	}

	@Override
	public final Object getItem(int position) {
		final int sectionIndex = getSectionForPosition(position);
		return getItemAt(sectionIndex, getItemIndexForPosition(position));
	}

	@Override
	public final long getItemId(int position) {
		final int sectionIndex = getSectionForPosition(position);
		return getItemIdAt(sectionIndex, getItemIndexForPosition(position));
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (isSectionHeader(position)) {
			return getSectionHeaderView(getSectionForPosition(position), convertView, parent);
		}
		return getItemView(getSectionForPosition(position), getItemIndexForPosition(position),
				convertView, parent);
	}

	@Override
	public final int getItemViewType(int position) {
		if (isSectionHeader(position)) {
			// Header types start after getItemViewTypeCount(). With the defaults, headers return
			// 1 and items return 0, and getViewTypeCount() is 2.
			return getItemViewTypeCount() + getSectionType(getSectionForPosition(position));
		}
		return getItemViewTypeAt(getSectionForPosition(position),
				getItemIndexForPosition(position));
	}

	@Override
	public final int getViewTypeCount() {
		// Subclasses that raise either count must keep item types below getItemViewTypeCount() and
		// section types below getHeaderViewTypeCount(), since getItemViewType places header types
		// after item types.
		return getHeaderViewTypeCount() + getItemViewTypeCount();
	}

	@Override
	public final int getSectionForPosition(int position) {
		Integer result = sectionIndexCache.get(position);
		if (result == null) {
			int offset = 0;
			for (int i = 0; i < getCachedSectionCount(); i++) {
				final int size = getSectionSize(i) + 1;

				if (position >= offset && position < offset + size) {
					sectionIndexCache.put(position, i);
					return i;
				}

				offset += size;
			}

			// positions outside every section are not cached
			return 0;
		}
		return result;
	}

	/**
	 * Subtracts the section's start offset plus one for the header. With sizes 2 and 3, position 5
	 * falls in section 1 at offset 3 and gives item 5-3-1=1. A header position gives -1, and a
	 * position past the end gives 0 without being cached.
	 */
	public int getItemIndexForPosition(int position) {
		Integer result = itemIndexCache.get(position);
		if (result == null) {
			int offset = 0;
			for (int i = 0; i < getCachedSectionCount(); i++) {
				final int size = getSectionSize(i) + 1;

				if (position >= offset && position < offset + size) {
					final int itemIndex = position - offset - 1;
					itemIndexCache.put(position, itemIndex);
					return itemIndex;
				}
				offset += size;
			}

			return 0;
		}
		return result;
	}

	@Override
	public final boolean isSectionHeader(int position) {
		boolean result = false;
		int offset = 0;

		for (int i = 0; i < getCachedSectionCount(); i++) {
			if (position == offset) {
				result = true;
				break;
			}

			if (position < offset) {
				break;
			}

			offset += getSectionSize(i) + 1;
		}
		return result;
	}

	@Override
	public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

	public int getItemViewTypeAt(int section, int position) {
		return defaultItemType;
	}

	public int getHeaderViewTypeCount() {
		return 1;
	}

	@Override
	public int getSectionType(int section) {
		return defaultSectionType;
	}

	public int getItemViewTypeCount() {
		return 1;
	}

	public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

	public abstract long getItemIdAt(int section, int position);

	/**
	 * Calls getItemCount at most once per section until the caches are cleared.
	 */
	private int getSectionSize(int section) {
		Integer result = sectionSizeCache.get(section);
		if (result != null) {
			return result.intValue();
		}
		result = getItemCount(section);
		sectionSizeCache.put(section, result);
		return result.intValue();
	}

	private int getCachedSectionCount() {
		if (cachedSectionCount >= 0) {
			return cachedSectionCount;
		}
		cachedSectionCount = getSectionCount();
		return cachedSectionCount;
	}

}
