/*
 * Test helper that reads the city list's rows and taps a city by name, asking the list's
 * SectionedAdapter for each row view.
 */
package com.baidu.band.city;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.city.adapter.SectionedAdapter;
import com.baidu.band.common.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

/** Reads the city list screen's rows. */
final class CityUi {

    private CityUi() {}

    /** The rows as shown: section headers as "[X]", cities by name. */
    static List<String> rows(PinnedHeaderListView list) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = list.getAdapter();
        // Before data arrives the list may have no adapter; the empty result lets waitUntil keep
        // polling.
        if (adapter == null) {
            return rows;
        }
        SectionedAdapter sections = (SectionedAdapter) adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convert view makes the adapter build a fresh row for each index, so rows off
            // screen are read too.
            View row = adapter.getView(i, null, list);
            if (sections.isSectionHeader(i)) {
                rows.add("[" + ((TextView) row.findViewById(R.id.sectioned_list_header)).getText() + "]");
            } else {
                rows.add(((TextView) row.findViewById(R.id.sectioned_list_item)).getText().toString());
            }
        }
        return rows;
    }

    /** Taps the row of this city, as a finger on the list would. */
    static void tap(PinnedHeaderListView list, String city) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView name = (TextView) row.findViewById(R.id.sectioned_list_item);
            // Rows without the item text view, such as headers, are skipped by the null check.
            if (name != null && city.equals(name.getText().toString())) {
                // ListView positions count header views ahead of the adapter's rows, so the
                // adapter index is shifted by their number.
                list.performItemClick(row, i + list.getHeaderViewsCount(), adapter.getItemId(i));
                return;
            }
        }
        // A missing city fails the test with its name rather than tapping nothing.
        throw new AssertionError("no row for " + city);
    }
}
