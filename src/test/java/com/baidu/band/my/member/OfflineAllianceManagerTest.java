/*
 * Tests the downline list screen against the stub server's default three members. setUp opens the
 * screen and waits for all three rows. member finds a row by name in the adapter. tap clicks a
 * button inside that row. serverStatus reads the member's stored user_status, so each UI action is
 * checked both on screen and on the server. Where an action asks for confirmation, the tests click
 * the dialog's negative_tv and expect the action to go ahead.
 */
package com.baidu.band.my.member;

import static com.baidu.band.TestHost.fragment;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.alliance.AllianceTesting.pickInPopup;
import static com.baidu.band.my.alliance.AllianceTesting.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.my.member.fragment.OfflineAllianceManagerFragment;
import com.baidu.band.my.member.model.AllianceMemberList.AllianceMember;
import com.baidu.band.my.memberachievement.fragment.MemberAchievementFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** The downline manager on /user/mymember and the /myalliance actions. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAllianceManagerTest {

    private StubServer server;
    private MultiActivity activity;
    private OfflineAllianceManagerFragment page;

    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
        activity = open(OfflineAllianceManagerFragment.class, null);
        page = fragment(activity);
        // The default downline: 陈一 joined, 林二 asks to join, 黄三 asks to quit.
        waitUntil(() -> page.getAdapter().getCount() == 3);
    }

    /**
     * Returns the adapter item with that name, or null once the row has been dropped. The waits
     * that expect a row to disappear use this null.
     */
    private AllianceMember member(String name) {
        for (int i = 0; i < page.getAdapter().getCount(); i++) {
            AllianceMember m = (AllianceMember) page.getAdapter().getItem(i);
            if (name.equals(m.getAllianceMemberName())) {
                return m;
            }
        }
        return null;
    }

    private void tap(String name, int id) {
        // Row views come from the adapter's getView with no recycled view, rather than from the
        // views on screen, so a row can be clicked even if it is not laid out.
        ListView list = ((PullToRefreshListView) page.getView().findViewById(R.id.pull_to_refresh_lv)).getRefreshableView();
        for (int i = 0; i < page.getAdapter().getCount(); i++) {
            // Matches by identity with the item member returns. A name the adapter no longer holds
            // finds nothing, and no click happens.
            if (page.getAdapter().getItem(i) == member(name)) {
                page.getAdapter().getView(i, null, list).findViewById(id).performClick();
                return;
            }
        }
    }

    private int serverStatus(String uid) {
        // Reads the first stored row for the uid. It throws if the server has no row for that uid.
        return rows(server, "alliance_members", "alliance_member_uid", uid).get(0).get("user_status").getAsInt();
    }

    @Test
    public void listsTheDownlineByStatus() {
        // The first load asks for status_code -1, which lists every member. Picking the
        // join-request entry, whose label includes its count of 1, sends 0 and leaves only the
        // member asking to join.
        assertEquals("-1", lastRequest("/user/mymember").params().get("status_code"));
        pickInPopup(activity, page.getView().findViewById(R.id.category_spinner), "申请加入(1)");
        waitUntil(() -> page.getAdapter().getCount() == 1);
        assertEquals("0", lastRequest("/user/mymember").params().get("status_code"));
        assertEquals("林二", ((AllianceMember) page.getAdapter().getItem(0)).getAllianceMemberName());
    }

    @Test
    public void agreeJoinAndRefuseQuit() {
        // Agreeing to a join moves the member to status 1 on the screen and on the server.
        tap("林二", R.id.member_agree);
        waitUntil(() -> member("林二").getUserStatus() == 1);
        assertEquals(1, serverStatus("910002"));
        // Refusing a quit also leaves the member at status 1, and the deny-quit request names the
        // member's uid.
        tap("黄三", R.id.member_refuse);
        waitUntil(() -> member("黄三").getUserStatus() == 1);
        assertEquals("910003", lastRequest("/myalliance/denyquit").params().get("alliance_member_uid"));
        assertEquals(1, serverStatus("910003"));
    }

    @Test
    public void refuseJoinAndAgreeQuitDropTheRow() {
        // Refusing a join stores status 2 and drops the row; agreeing to a quit stores status 5
        // and drops it too.
        tap("林二", R.id.member_refuse);
        waitUntil(() -> member("林二") == null);
        assertEquals(2, serverStatus("910002"));
        tap("黄三", R.id.member_agree);
        waitUntil(() -> member("黄三") == null);
        assertEquals(5, serverStatus("910003"));
    }

    @Test
    public void noteMarksAndDeleteRemoves() {
        tap("陈一", R.id.note_layout);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.alert_panel_edit_text)).setText("一哥");
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_tv).performClick();
        waitUntil(() -> "一哥".equals(member("陈一").getAllianceMemberAlias()));
        assertEquals("一哥", lastRequest("/myalliance/membermark").params().get("alliance_member_alias"));
        assertEquals(1, serverStatus("910001"));

        // Deleting after confirmation stores status 4 and removes the row, and sends no agreejoin
        // request along the way.
        tap("陈一", R.id.member_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_tv).performClick();
        waitUntil(() -> member("陈一") == null);
        assertEquals(4, serverStatus("910001"));
        assertNull(lastRequest("/myalliance/agreejoin"));
    }

    @Test
    public void achievementOpensTheMembersAchievements() {
        tap("陈一", R.id.member_achievement);
        // The achievement screen is started through the fragment_class_name extra, with the member
        // serialized under "member" and a user_uid extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberAchievementFragment.class.getCanonicalName(), next.getStringExtra("fragment_class_name"));
        AllianceMember passed = (AllianceMember) next.getSerializableExtra("member");
        assertEquals(910001L, passed.getAllianceMemberUid());
        assertTrue(next.hasExtra("user_uid"));
    }
}
