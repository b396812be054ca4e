/*
 * Builds a SectionedAdapter from six city nodes in three letter sections, sorts it so each header
 * sits before its cities, and drives a fixed-size PinnedHeaderListView with it. A listener records
 * every callback as text, so the tests can compare the exact sequence. A tap on the pinned header
 * at the top reports the section shown there, and a tap on a header row reports that section. A
 * tap on a city row reports both the city and its index inside its section.
 */
package com.baidu.band.common.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.city.adapter.SectionedAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The city list's sectioned rows in a PinnedHeaderListView. Rows after sorting: 0 A, 1
 * Anshan, 2 B, 3 Baoding, 4 Beijing, 5 C, 6 Changsha, 7 Chengdu, 8 Chongqing, 9 D, ...
 */
@RunWith(RobolectricTestRunner.class)
public class PinnedHeaderListViewTest {

    private PinnedHeaderListView list;
    /**
     * Each listener callback appends one line here, in call order.
     */
    private final List<String> clicks = new ArrayList<String>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SectionedAdapter.Sections sections = new SectionedAdapter.Sections();
        List<SectionedAdapter.Node> cities = new ArrayList<SectionedAdapter.Node>();
        String[][] names = {{"Anshan", "A"}, {"Baoding", "B"}, {"Beijing", "B"}, {"Changsha", "C"},
                {"Chengdu", "C"}, {"Chongqing", "C"}};
        for (int i = 0; i < names.length; i++) {
            SectionedAdapter.Node node = new SectionedAdapter.Node();
            node.title = names[i][0];
            node.letter = names[i][1];
            node.parentTitle = names[i][1];
            // Node positions start at 100, so they never coincide with the row indices the
            // listener reports.
            node.position = 100 + i;
            cities.add(node);
        }
        sections.addAll(cities);
        // After sorting, the rows run as listed in the class comment, headers first, and sections
        // count from 0, so A is 0, B is 1 and C is 2.
        sections.sortTree();

        list = new PinnedHeaderListView(activity);
        list.setAdapter(new SectionedAdapter(sections));
        list.setOnItemClickListener(new PinnedHeaderListView.OnPinnedItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item rows carry their Node as the view tag.
                clicks.add("item " + ((SectionedAdapter.Node) view.getTag()).title);
            }

            @Override
            public void onSectionItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
                clicks.add("section " + section + " item " + position);
            }

            @Override
            public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {
                clicks.add("section " + section + " "
                        + ((TextView) view.findViewById(R.id.sectioned_list_header)).getText());
            }
        });
    }

    @Test
    public void pinnedHeaderFollowsTheSectionAtTheTop() {
        // Row 7 is Chengdu, so the pinned header shows C, section 2; then row 3 is Baoding, under
        // B, section 1.
        scrollTo(7);
        tapTop();
        scrollTo(3);
        tapTop();
        List<String> expected = new ArrayList<String>();
        expected.add("section 2 C");
        expected.add("section 1 B");
        assertEquals(expected, clicks);
    }

    @Test
    public void rowClicksReportSectionHeadersAndItemsWithinTheirSection() {
        scrollTo(0);
        // Right after scrollTo(0), the child index equals the list position, and row 2 is the B
        // header, which gives only a section click.
        list.performItemClick(list.getChildAt(2), 2, 0);
        // Row 4 is Beijing, the second city under B, so onItemClick fires first, then
        // onSectionItemClick with section 1, item 1.
        list.performItemClick(list.getChildAt(4), 4, 0);
        List<String> expected = new ArrayList<String>();
        expected.add("section 1 B");
        expected.add("item Beijing");
        expected.add("section 1 item 1");
        assertEquals(expected, clicks);
    }

    private void scrollTo(int position) {
        // The exact 320 by 200 measure and layout after setSelection place the rows, so getChildAt
        // and the first visible position reflect the new selection.
        list.setSelection(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 200);
        // Guards each test: if the list could not scroll that far, the later taps would hit the
        // wrong rows.
        assertEquals(position, list.getFirstVisiblePosition());
    }

    private void tapTop() {
        long now = SystemClock.uptimeMillis();
        // y = 2 lies at the top edge, where the pinned header shows over the first row; the up
        // event comes 50 ms later at the same point, making a tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 2, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 2, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        // Obtained events are recycled to the pool once dispatched.
        down.recycle();
        up.recycle();
    }
}
