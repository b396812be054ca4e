/*
 * Fills the server's alliance_history with 25 rows for the signed-in user, then checks that
 * AllianceHistoryFragment shows them newest xid first, 20 to a page. The first load must give 20
 * rows whose list cells show the alliance name, status message and creation date. A load-more must
 * send act=loadmore with the last xid shown and append the remaining five rows.
 */
package com.baidu.band.my.alliance;

import static com.baidu.band.TestHost.fragment;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.sid;
import static com.baidu.band.TestHost.texts;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.baidu.band.TestHost;
import com.baidu.band.my.alliance.fragment.AllianceHistoryFragment;
import com.baidu.band.my.alliance.model.AllianceHistoryList;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The alliance history, 20 rows a page. */
@RunWith(RobolectricTestRunner.class)
public class AllianceHistoryTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
        // Rows are added while holding the lock on server.data() that the other helpers take.
        synchronized (server.data()) {
            for (int i = 1; i <= 25; i++) {
                JsonObject h = new JsonObject();
                // xid runs from 1 to 25, and sid ties every row to the signed-in user.
                h.addProperty("xid", i);
                h.addProperty("sid", sid());
                h.addProperty("alliance_id", 101);
                h.addProperty("alliance_name", "星光联盟" + i);
                // i % 7 cycles member_status through 0 to 6.
                h.addProperty("member_status", i % 7);
                h.addProperty("status_msg", "状态" + i);
                // create_time is in seconds, one day (86400 s) later per row; the date check below
                // multiplies by 1000 to build a Date.
                h.addProperty("create_time", 1420070400L + i * 86400L);
                server.data().getAsJsonArray("alliance_history").add(h);
            }
        }
    }

    @Test
    public void historyPagesByXid() {
        AllianceHistoryFragment page = fragment(open(AllianceHistoryFragment.class, null));
        waitUntil(() -> page.getAdapter().getCount() == 20);
        // The newest xid, 25, comes first.
        AllianceHistoryList.AllianceHistory first = (AllianceHistoryList.AllianceHistory) page.getAdapter().getItem(0);
        assertEquals("星光联盟25", first.getAllianceName());
        // getView is called directly with a throwaway ListView parent so the second row's texts
        // can be read.
        View row = page.getAdapter().getView(1, null, new ListView(page.getActivity()));
        List<String> shown = texts(row);
        assertTrue(shown.contains("星光联盟24"));
        assertTrue(shown.contains("状态24"));
        assertTrue(shown.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date((1420070400L + 24 * 86400L) * 1000))));

        AllianceTesting.loadMore(page);
        waitUntil(() -> page.getAdapter().getCount() == 25);
        StubServer.Request more = lastRequest("/user/myalliancehistory");
        assertEquals("loadmore", more.params().get("act"));
        // The first page holds xids 25 down to 6, so the load-more passes 6, the last xid shown,
        // and gets back 5 down to 1.
        assertEquals("6", more.params().get("xid"));
        assertEquals("星光联盟1", ((AllianceHistoryList.AllianceHistory) page.getAdapter().getItem(24)).getAllianceName());
    }
}
