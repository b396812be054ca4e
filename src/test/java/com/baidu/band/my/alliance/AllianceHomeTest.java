/*
 * Exercises AllianceFragment, the alliance home that puts one of several child pages into its
 * fragment_container according to the user's membership on the server. Tests shape that membership
 * with AllianceTesting's member and lead helpers or by editing stored rows, then open the home
 * through TestHost.open. home() waits until the wanted child page is attached before its views are
 * read. Actions on a child page, such as quitting, joining by a typed or scanned code, and
 * changing the invite code, are checked both on screen and in the server's stored rows or recorded
 * requests.
 */
package com.baidu.band.my.alliance;

import static com.baidu.band.TestHost.fragment;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.sid;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.alliance.AllianceTesting.lead;
import static com.baidu.band.my.alliance.AllianceTesting.member;
import static com.baidu.band.my.alliance.AllianceTesting.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.zxing.activity.CaptureActivity;
import com.baidu.band.my.alliance.fragment.AllianceFragment;
import com.baidu.band.my.alliance.fragment.AllianceHistoryFragment;
import com.baidu.band.my.alliance.fragment.AllianceJoinedFragment;
import com.baidu.band.my.alliance.fragment.AllianceLeaderFragment;
import com.baidu.band.my.alliance.fragment.AllianceManageFragmentNew;
import com.baidu.band.my.alliance.fragment.AllianceNotJoinedFragment;
import com.baidu.band.my.alliance.fragment.AllianceStatusFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The alliance home and its four child pages. */
@RunWith(RobolectricTestRunner.class)
public class AllianceHomeTest {

    /**
     * Kept from setUp so tests can read and edit the stored rows.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
    }

    /** Opens the alliance home and waits for a child page of this class. */
    private <T extends Fragment> T home(MultiActivity activity, Class<T> page) {
        // The child page is put in place after the home's own request, so the helper polls the
        // child fragment manager until the container holds the wanted class; on a reused activity
        // this also waits for the page to change.
        AllianceFragment home = fragment(activity);
        waitUntil(() -> page.isInstance(home.getChildFragmentManager().findFragmentById(R.id.fragment_container)));
        return page.cast(home.getChildFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /**
     * Reads the text of a TextView in a child page's view.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    private JsonObject myMembership() {
        // The first alliance_members row whose sid is the signed-in user's; get(0) throws when the
        // user has no membership row yet.
        return rows(server, "alliance_members", "sid", sid()).get(0);
    }

    @Test
    public void homePicksChildPageByStatus() {
        // With no membership the not-joined page shows, yet the request still carries an
        // alliance_id.
        home(open(AllianceFragment.class, null), AllianceNotJoinedFragment.class);
        assertNotNull(lastRequest("/user/myalliance").params().get("alliance_id"));

        // member(..., 0) gives a membership row with user_status 0; the test then edits that row
        // in place, and each new open reads the changed value.
        JsonObject row = member(server, 0);
        home(open(AllianceFragment.class, null), AllianceStatusFragment.class);
        // user_status 1 leads to the joined page, and 2 leads back to the not-joined page.
        row.addProperty("user_status", 1);
        home(open(AllianceFragment.class, null), AllianceJoinedFragment.class);
        row.addProperty("user_status", 2);
        home(open(AllianceFragment.class, null), AllianceNotJoinedFragment.class);
        // Once lead has run, the home shows the leader page.
        lead(server);
        home(open(AllianceFragment.class, null), AllianceLeaderFragment.class);
    }

    @Test
    public void leaderPageShowsCodeNameAndPendingCount() {
        lead(server);
        AllianceLeaderFragment page = home(open(AllianceFragment.class, null), AllianceLeaderFragment.class);
        assertEquals("AB12CD", text(page, R.id.p_alliance_code));
        assertEquals("星光联盟的邀请码", text(page, R.id.p_alliance_tips_tv));
        // 李四 and 林二 ask to join, 王五 and 黄三 to quit (林二 and 黄三 are the user's downline).
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.has_new).getVisibility());
        assertEquals("4位成员待处理", text(page, R.id.p_a_member_auditingnum));
    }

    @Test
    public void changeCodeShowsTheNewStoredCode() {
        lead(server);
        AllianceLeaderFragment page = home(open(AllianceFragment.class, null), AllianceLeaderFragment.class);
        page.getView().findViewById(R.id.p_alliance_change_code).performClick();
        // The new code arrives asynchronously, so the wait ends as soon as the old one is gone;
        // the shown code is then compared with the stored invitation_code.
        waitUntil(() -> !"AB12CD".equals(text(page, R.id.p_alliance_code)));
        String stored = server.data().getAsJsonArray("alliances").get(0).getAsJsonObject()
                .get("invitation_code").getAsString();
        assertEquals(stored, text(page, R.id.p_alliance_code));
        // The button must be enabled again once the change completes.
        assertTrue(page.getView().findViewById(R.id.p_alliance_change_code).isEnabled());
    }

    @Test
    public void changeCodeAfterLosingTheAllianceReloadsTheHome() {
        lead(server);
        MultiActivity activity = open(AllianceFragment.class, null);
        AllianceLeaderFragment page = home(activity, AllianceLeaderFragment.class);
        // The owner_sid is edited after the leader page is shown, so only the click meets the
        // changed alliance.
        server.data().getAsJsonArray("alliances").get(0).getAsJsonObject().addProperty("owner_sid", "");
        page.getView().findViewById(R.id.p_alliance_change_code).performClick();
        home(activity, AllianceNotJoinedFragment.class);
        // The click reloads the home into the not-joined page and never asks for a new code.
        assertNull(lastRequest("/myalliance/newcode"));
    }

    @Test
    public void memberManagementOpensTheManageScreen() {
        lead(server);
        MultiActivity activity = open(AllianceFragment.class, null);
        AllianceLeaderFragment page = home(activity, AllianceLeaderFragment.class);
        page.getView().findViewById(R.id.p_a_member_management_layout).performClick();
        // The manage screen is started asynchronously: peek waits without taking the intent, then
        // getNextStartedActivity takes it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AllianceManageFragmentNew.class.getCanonicalName(), next.getStringExtra("fragment_class_name"));
    }

    @Test
    public void statusPageShowsTheJoinOrQuitTip() {
        // user_status 0 gives the join tip, and 3 gives the quit tip.
        JsonObject row = member(server, 0);
        AllianceStatusFragment page = home(open(AllianceFragment.class, null), AllianceStatusFragment.class);
        assertEquals("已申请加入星光联盟，等待盟主审核", text(page, R.id.alliance_joined_tips_tv));
        row.addProperty("user_status", 3);
        page = home(open(AllianceFragment.class, null), AllianceStatusFragment.class);
        assertEquals("已申请退出星光联盟，等待盟主审核", text(page, R.id.alliance_joined_tips_tv));
    }

    @Test
    public void joinedPageShowsQrCodeBadgeAndLinks() {
        member(server, 1);
        MultiActivity activity = open(AllianceFragment.class, null);
        AllianceJoinedFragment page = home(activity, AllianceJoinedFragment.class);
        assertEquals("星光联盟", text(page, R.id.alliance_joined_name));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.alliance_joined_qr_layout).getVisibility());
        ImageView qr = (ImageView) page.getView().findViewById(R.id.alliance_joined_qr_iv);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Only checks that a bitmap was drawn into the QR view, not what it encodes.
        assertTrue(bitmap.getWidth() > 0);
        // The default downline has 林二 asking to join and 黄三 asking to quit.
        assertEquals("2", text(page, R.id.alliance_offline_count_tv));

        page.getView().findViewById(R.id.alliance_history_tv).performClick();
        // The history link starts a MultiActivity that hosts AllianceHistoryFragment.
        assertEquals(AllianceHistoryFragment.class.getCanonicalName(),
                shadowOf(activity).getNextStartedActivity().getStringExtra("fragment_class_name"));
    }

    @Test
    public void joinedPageWithoutDimensionHidesQrAndDownline() {
        // show_dimension 0 on the membership row hides both the QR block and the downline block.
        member(server, 1).addProperty("show_dimension", 0);
        AllianceJoinedFragment page = home(open(AllianceFragment.class, null), AllianceJoinedFragment.class);
        assertEquals(View.GONE, page.getView().findViewById(R.id.alliance_joined_qr_layout).getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.alliance_offline_layout).getVisibility());
    }

    @Test
    public void quitAfterConfirmingAsksTheLeader() {
        member(server, 1);
        MultiActivity activity = open(AllianceFragment.class, null);
        AllianceJoinedFragment page = home(activity, AllianceJoinedFragment.class);
        page.getView().findViewById(R.id.alliance_quit_tv).performClick();
        // In the quit confirmation, negative_tv is the button that goes ahead with the quit.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_tv).performClick();
        AllianceStatusFragment status = home(activity, AllianceStatusFragment.class);
        // Quitting stores user_status 3, which the status page shows as a pending quit.
        assertEquals(3, myMembership().get("user_status").getAsInt());
        assertEquals("已申请退出星光联盟，等待盟主审核", text(status, R.id.alliance_joined_tips_tv));
    }

    @Test
    public void typedCodeShowsTheNameAndJoins() {
        MultiActivity activity = open(AllianceFragment.class, null);
        AllianceNotJoinedFragment page = home(activity, AllianceNotJoinedFragment.class);
        ((EditText) page.getView().findViewById(R.id.edit_alliance_code)).setText("ab12cd");
        TextView name = (TextView) page.getView().findViewById(R.id.alliance_name_tv);
        waitUntil(() -> name.getVisibility() == View.VISIBLE);
        assertEquals("星光联盟", name.getText().toString());

        page.getView().findViewById(R.id.my_alliance_join).performClick();
        home(activity, AllianceStatusFragment.class);
        JsonObject row = myMembership();
        // A typed code joins with user_status 0 and sends no invited_by parameter.
        assertEquals(0, row.get("user_status").getAsInt());
        assertEquals(101, row.get("alliance_id").getAsInt());
        assertFalse(lastRequest("/user/joinalliance").params().containsKey("invited_by"));
    }

    @Test
    public void unknownCodeShowsNoName() {
        AllianceNotJoinedFragment page = home(open(AllianceFragment.class, null), AllianceNotJoinedFragment.class);
        ((EditText) page.getView().findViewById(R.id.edit_alliance_code)).setText("ZZZZZZ");
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, page.getView().findViewById(R.id.alliance_name_tv).getVisibility());
    }

    @Test
    public void scannedCodeJoinsWithTheInviter() {
        MultiActivity activity = open(AllianceFragment.class, null);
        AllianceNotJoinedFragment page = home(activity, AllianceNotJoinedFragment.class);
        page.getView().findViewById(R.id.my_alliance_join_scan_qr_tv).performClick();
        // The scan button starts CaptureActivity for a result; its intent is fed back below with
        // receiveResult.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_text", "bainuolian://invited_by=sidabc&invitation_code=XY34ZW"));
        home(activity, AllianceStatusFragment.class);
        JsonObject row = myMembership();
        assertEquals(102, row.get("alliance_id").getAsInt());
        assertEquals("sidabc", row.get("invited_by").getAsString());
    }

    @Test
    public void foreignQrCodeSendsNoJoin() {
        MultiActivity activity = open(AllianceFragment.class, null);
        AllianceNotJoinedFragment page = home(activity, AllianceNotJoinedFragment.class);
        page.getView().findViewById(R.id.my_alliance_join_scan_qr_tv).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result_text", "http://example.org/other"));
        waitUntil(() -> "扫描二维码不属于加入联盟二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(lastRequest("/user/joinalliance"));
    }
}
