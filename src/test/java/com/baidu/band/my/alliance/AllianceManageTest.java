/*
 * Drives the leader's member-management page against a stub server. Each test signs in fresh,
 * makes the test user owner of the alliance, opens the page and waits for its nine members.
 * Helpers find a member by name, click a control in a newly built view of that member's row, read
 * a member's user_status from the server data, and collect the labels of the status popup. Tests
 * then check the page's model and the server's stored row after join, quit, note and remove
 * actions, and check that an action on a member changed meanwhile on the server keeps the status
 * shown.
 */
package com.baidu.band.my.alliance;

import static com.baidu.band.TestHost.fragment;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.shownPopupList;
import static com.baidu.band.TestHost.texts;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.alliance.AllianceTesting.lead;
import static com.baidu.band.my.alliance.AllianceTesting.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.my.alliance.fragment.AllianceManageFragmentNew;
import com.baidu.band.my.member.model.AllianceMemberList.AllianceMember;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** The leader's member management, on /myalliance/*. */
@RunWith(RobolectricTestRunner.class)
public class AllianceManageTest {

    /**
     * Stub server from the fresh sign-in; tests read and change its data directly to check or
     * prepare what the page sees.
     */
    private StubServer server;
    private MultiActivity activity;
    private AllianceManageFragmentNew page;

    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
        lead(server);
        // lead runs before open, so owner_sid is already changed in the server data when the page
        // makes its first requests.
        activity = open(AllianceManageFragmentNew.class, null);
        page = fragment(activity);
        // Six members of 星光联盟 and the test user's three downline members, who joined it too.
        waitUntil(() -> page.getAdapter().getCount() == 9);
    }

    /**
     * Looks the member up among the adapter's current items, so the result follows the page's
     * latest model after each reload. When no item has the name it throws AssertionError instead
     * of returning null, which fails the test.
     */
    private AllianceMember member(String name) {
        for (int i = 0; i < page.getAdapter().getCount(); i++) {
            AllianceMember m = (AllianceMember) page.getAdapter().getItem(i);
            if (name.equals(m.getAllianceMemberName())) {
                return m;
            }
        }
        throw new AssertionError("no member " + name);
    }

    /** Taps a control of the member's row. */
    private void tap(String name, int id) {
        // Builds a new view for the member's position, with a null convertView and the real
        // ListView as parent, then clicks the control by id. The row need not be on screen. Items
        // are matched by identity with the object that member returned.
        ListView list = ((PullToRefreshListView) page.getView().findViewById(R.id.pull_to_refresh_lv)).getRefreshableView();
        AllianceMember m = member(name);
        for (int i = 0; i < page.getAdapter().getCount(); i++) {
            if (page.getAdapter().getItem(i) == m) {
                page.getAdapter().getView(i, null, list).findViewById(id).performClick();
                return;
            }
        }
    }

    private int serverStatus(long uid) {
        // Takes the first server row whose alliance_member_uid matches; get(0) throws when there
        // is no such row.
        return rows(server, "alliance_members", "alliance_member_uid", String.valueOf(uid)).get(0)
                .get("user_status").getAsInt();
    }

    /** The labels of the status popup. */
    private List<String> statusLabels() {
        // Clicking the category spinner opens its popup, and idling the main looper lets it show
        // before shownPopupList looks it up. Every text of every popup row is collected, so a
        // label such as 已加入(3) can be checked with contains.
        page.getView().findViewById(R.id.category_spinner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = shownPopupList(activity);
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    @Test
    public void listsByStatusWithCounts() {
        // The first load asks with member_status 255. Picking the row labelled 申请加入(2) reloads
        // with member_status 0 and leaves just those two members.
        assertEquals("255", lastRequest("/myalliance/memberlist").params().get("member_status"));
        assertTrue(statusLabels().contains("申请加入(2)"));
        AllianceTesting.pickInPopup(activity, page.getView().findViewById(R.id.category_spinner), "申请加入(2)");
        waitUntil(() -> page.getAdapter().getCount() == 2);
        assertEquals("0", lastRequest("/myalliance/memberlist").params().get("member_status"));
    }

    @Test
    public void refuseAndApproveJoin() {
        // Refusing 李四's join request sets status 2 on both the page and the server. Agreeing to
        // 林二's sets status 1, so the counts move from pending to joined.
        tap("李四", R.id.member_refuse);
        waitUntil(() -> member("李四").getUserStatus() == 2);
        assertEquals("900102", lastRequest("/myalliance/denyjoin").params().get("alliance_member_uid"));
        assertEquals(2, serverStatus(900102));

        tap("林二", R.id.member_agree);
        waitUntil(() -> member("林二").getUserStatus() == 1);
        assertEquals(1, serverStatus(910002));
        List<String> labels = statusLabels();
        assertTrue(labels.contains("申请加入(0)"));
        assertTrue(labels.contains("已加入(3)"));
    }

    @Test
    public void refuseAndConfirmQuit() {
        // For a member who asked to leave, refuse keeps status 1 and agree sets status 5; the
        // counts then show 申请退出(0) and 已退出(2).
        tap("王五", R.id.member_refuse);
        waitUntil(() -> member("王五").getUserStatus() == 1);
        assertEquals("900103", lastRequest("/myalliance/denyquit").params().get("alliance_member_uid"));
        assertEquals(1, serverStatus(900103));

        tap("黄三", R.id.member_agree);
        waitUntil(() -> member("黄三").getUserStatus() == 5);
        assertEquals(5, serverStatus(910003));
        List<String> labels = statusLabels();
        assertTrue(labels.contains("申请退出(0)"));
        assertTrue(labels.contains("已退出(2)"));
    }

    @Test
    public void noteAndRemove() {
        // The text typed into the note dialog becomes the member's alias. negative_tv is the
        // button that confirms here, in both the note dialog and the delete dialog.
        tap("张三", R.id.member_note);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.alert_panel_edit_text)).setText("三哥");
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_tv).performClick();
        waitUntil(() -> "三哥".equals(member("张三").getAllianceMemberAlias()));
        assertEquals("三哥", rows(server, "alliance_members", "alliance_member_uid", "900101").get(0)
                .get("alliance_member_alias").getAsString());

        tap("张三", R.id.member_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_tv).performClick();
        // Removing sets status 4, which is counted under 已除名.
        waitUntil(() -> member("张三").getUserStatus() == 4);
        assertEquals(4, serverStatus(900101));
        assertTrue(statusLabels().contains("已除名(2)"));
    }

    @Test
    public void actionOnAChangedMemberLeavesItAsItWas() {
        // The server row is moved to status 1 while the page still shows 0. The agree request then
        // gets the message 成员状态已变化, and the page keeps the status it had.
        rows(server, "alliance_members", "alliance_member_uid", "900102").get(0).addProperty("user_status", 1);
        tap("李四", R.id.member_agree);
        waitUntil(() -> lastRequest("/myalliance/agreejoin") != null);
        waitUntil(() -> "成员状态已变化".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, member("李四").getUserStatus());
    }
}
