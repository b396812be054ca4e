/*
 * Drives the main screen's "my" tab under Robolectric against a server that each test signs into
 * in setUp. Tests either seed AppPrefs with a cached account, commission figures or an auth-prompt
 * counter before building the activity, or let the tab fetch from the server. They then assert on
 * the bound views, on the requests the server recorded and on what was written back to AppPrefs.
 * myTab builds the screen and clicks the tab, while startOnMyTab presets the static tab index so
 * the tab loads during setup itself. Entry clicks are checked through the started activities,
 * which startedFragment takes one at a time in order.
 */
package com.baidu.band.my;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.sid;
import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.text;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.MyTesting.startedFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.message.fragment.MessageFragment;
import com.baidu.band.my.achievement.fragment.AchievementFragment;
import com.baidu.band.my.alliance.fragment.AllianceFragment;
import com.baidu.band.my.bill.MyAccountActivity;
import com.baidu.band.my.commission.fragment.MyTodayCommissionFragment;
import com.baidu.band.my.commission.fragment.MyTotalCommissionFragment;
import com.baidu.band.my.commission.model.MyCommissionInfo;
import com.baidu.band.my.materials.MaterialsFragment;
import com.baidu.band.my.personal.fragment.PersonalInfoFragment;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.my.project.fragment.ProjectAchievementFragment;
import com.baidu.band.my.wallet.WalletAuthFragment;
import com.baidu.band.pass.LoginFragment;
import com.baidu.band.setting.MySettingFragment;
import com.baidu.sapi2.SapiAccountManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** The "my" tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * The server returned by this test's sign-in; unreadMessages reads its data to work out the
     * expected badge count.
     */
    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Signs in before every test and keeps the returned server so tests can read its stored
        // data.
        server = TestHost.signInFresh();
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the app's main screen and picks the "my" tab. */
    private BaiduBandMainActivity myTab() {
        // setup() takes the activity through create, start and resume, so the tab buttons exist
        // before the click.
        BaiduBandMainActivity main = Robolectric.buildActivity(BaiduBandMainActivity.class).setup().get();
        // Clicking the fifth bottom button switches to the "my" tab;
        // sendsTheNewMessageCountToTheTabBar later reads this same button's subscript flag.
        main.findViewById(R.id.main_bottom_radio_5).performClick();
        return main;
    }

    /**
     * Starts the main screen on the "my" tab, as when the app comes back on it: the tab loads the
     * account itself before the main screen's own account fetch has filled the cache.
     */
    private BaiduBandMainActivity startOnMyTab() {
        // The static index is set before the build so setup() opens straight on the tab without a
        // click.
        BaiduBandMainActivity.mCurrentTabIndex = 3;
        return Robolectric.buildActivity(BaiduBandMainActivity.class).setup().get();
    }

    /**
     * Only is_audited and alliance_id vary between tests: is_audited 0 gates the account entry
     * behind the auth prompt, and alliance_id 0 gates the materials entry behind a toast.
     */
    private static MyAccount cachedAccount(int audited, long allianceId) {
        MyAccount account = new MyAccount();
        account.passport_name = "tester";
        account.alliance_name = "星光联盟";
        account.alliance_id = allianceId;
        account.is_audited = audited;
        return account;
    }

    @Test
    public void showsTheCachedValuesWhileLoggedOut() {
        // Logging out first means the tab has only AppPrefs to render from.
        SapiAccountManager.getInstance().logout();
        AppPrefs.saveAccount(app, cachedAccount(1, 101));
        MyCommissionInfo commission = new MyCommissionInfo();
        // Commission amounts are stored as strings in fen: "123456" shows as ￥1,234.56 and "250"
        // as ￥2.50.
        commission.total_commission = "123456";
        commission.daily_commission = "250";
        AppPrefs.saveCommissionInfo(app, commission);
        // A count above zero is what makes the message layout visible in the assertions below.
        AppPrefs.setNewMessageCount(app, 2);

        BaiduBandMainActivity main = myTab();

        assertEquals("星光联盟", text(main, R.id.layout_union_info));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_my_auth).getVisibility());
        assertEquals("￥1,234.56", text(main, R.id.account_total_count));
        assertEquals("￥2.50", text(main, R.id.account_today_count));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_msg_info).getVisibility());
        // While logged out the tab must send no /user/myaccount request, so a null last request is
        // the pass condition.
        assertNull(lastRequest("/user/myaccount"));
    }

    @Test
    public void loadsTheAccountAndBindsIt() {
        BaiduBandMainActivity main = myTab();

        // The name appears only once the asynchronous /user/myaccount reply is bound, so waitUntil
        // polls for it before the other views are read.
        waitUntil(() -> "tester".equals(text(main, R.id.fragment_my_name)));
        assertEquals(sid(), lastRequest("/user/myaccount").params().get("sid"));
        assertEquals("北京", text(main, R.id.fragment_my_city));
        assertEquals("36位客户", text(main, R.id.layout_customer_info));
        // total_amount: the 84300 fen of the four bills not withdrawn yet.
        assertEquals("￥843.00", text(main, R.id.layout_account_info));
        assertEquals("星光联盟", text(main, R.id.layout_union_info));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_my_auth).getVisibility());
        // Binding also writes the server's account into AppPrefs.
        assertEquals("tester", AppPrefs.getAccount(app).passport_name);
    }

    @Test
    public void aCachedAccountIsShownThenFetchedAgain() {
        // cachedAccount sets no city, so 北京 can only come from a fresh /user/myaccount reply,
        // showing that the cache does not stop the fetch.
        AppPrefs.saveAccount(app, cachedAccount(1, 101));
        BaiduBandMainActivity main = myTab();

        waitUntil(() -> "北京".equals(text(main, R.id.fragment_my_city)));
    }

    @Test
    public void sendsTheNewMessageCountToTheTabBar() {
        // Computed from the server's data before the screen starts; the check rules out a data set
        // where every message is read and the wait below would prove nothing.
        int unread = unreadMessages();
        assertTrue(unread > 0);

        BaiduBandMainActivity main = myTab();

        // The tab stores the server's count in AppPrefs asynchronously, so the wait ends when it
        // equals the locally computed number.
        waitUntil(() -> AppPrefs.getNewMessageCount(app) == unread);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_msg_info).getVisibility());
        Object tabButton = main.findViewById(R.id.main_bottom_radio_5);
        // The subscript flag is read by field name through ReflectionHelpers, so renaming that
        // field in the tab button breaks this line.
        assertTrue((Boolean) ReflectionHelpers.getField(tabButton, "hasSubscript"));
    }

    @Test
    public void showsTheCommissionTotals() {
        BaiduBandMainActivity main = myTab();

        // 597184 fen: every bill of the user; 1250 fen today.
        waitUntil(() -> "￥5,971.84".equals(text(main, R.id.account_total_count)));
        assertEquals("￥12.50", text(main, R.id.account_today_count));
        // The commission request carries the account manager's bduss session, not the sid that
        // /user/myaccount is sent with.
        assertEquals(SapiAccountManager.getInstance().getSession("bduss"),
                lastRequest("/user/commissioninfo").params().get("bduss"));
        // AppPrefs keeps the raw fen string, not the formatted text.
        assertEquals("597184", AppPrefs.getCommissionInfo(app).total_commission);
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // An audited account with alliance 101 is cached so every entry passes its gate and opens
        // directly.
        AppPrefs.saveAccount(app, cachedAccount(1, 101));
        BaiduBandMainActivity main = myTab();

        // Each click is followed by startedFragment, which takes the next started activity and
        // checks its fragment name, so the clicks must stay in this order.
        main.findViewById(R.id.account_my_info).performClick();
        startedFragment(PersonalInfoFragment.class);
        main.findViewById(R.id.account_today_count).performClick();
        startedFragment(MyTodayCommissionFragment.class);
        main.findViewById(R.id.account_total_count_ll).performClick();
        startedFragment(MyTotalCommissionFragment.class);
        main.findViewById(R.id.layout_customer).performClick();
        startedFragment(AchievementFragment.class);
        main.findViewById(R.id.layout_project).performClick();
        startedFragment(ProjectAchievementFragment.class);
        main.findViewById(R.id.layout_account).performClick();
        // The account entry starts its own activity instead of a MultiActivity, so it is checked
        // with started().
        started(MyAccountActivity.class);
        main.findViewById(R.id.layout_union).performClick();
        // For this cached account the alliance entry passes union_status 2 in its extras.
        assertEquals(2, startedFragment(AllianceFragment.class).getIntExtra("union_status", 0));
        main.findViewById(R.id.layout_materials).performClick();
        startedFragment(MaterialsFragment.class);
        main.findViewById(R.id.layout_my_msg).performClick();
        startedFragment(MessageFragment.class);
        main.findViewById(R.id.layout_settings).performClick();
        startedFragment(MySettingFragment.class);
    }

    @Test
    public void loggedOutAnyEntryOpensLogin() {
        BaiduBandMainActivity main = myTab();
        // Logging out after the screen is built shows that the login check happens at click time,
        // not when the tab loads.
        SapiAccountManager.getInstance().logout();

        main.findViewById(R.id.layout_account).performClick();
        startedFragment(LoginFragment.class);
    }

    @Test
    public void materialsNeedAnAlliance() {
        // alliance_id 0 makes the materials entry show a toast instead of opening its screen.
        AppPrefs.saveAccount(app, cachedAccount(1, 0));
        BaiduBandMainActivity main = myTab();

        main.findViewById(R.id.layout_materials).performClick();
        assertEquals("未加入联盟！", ShadowToast.getTextOfLatestToast());
        // A null from startedOf means no MultiActivity was started.
        assertNull(TestHost.startedOf(MultiActivity.class));
    }

    @Test
    public void unverifiedAccountEntryPromptsForAuth() {
        // is_audited 0 makes the account entry show the real-name auth prompt instead of starting
        // MyAccountActivity.
        AppPrefs.saveAccount(app, cachedAccount(0, 101));
        BaiduBandMainActivity main = myTab();

        main.findViewById(R.id.layout_account).performClick();
        assertTrue(authDialog() != null);
        assertNull(TestHost.startedOf(MyAccountActivity.class));
    }

    @Test
    public void promptsForAuthAtMostThreeTimesADay() {
        // The key holds "<time in ms>:<count>"; now with count 2 means two prompts were already
        // shown today, so one more is allowed.
        AppPrefs.saveString(app, "wallet_auth_key", System.currentTimeMillis() + ":2");
        BaiduBandMainActivity main = startOnMyTab();

        waitUntil(() -> authDialog() != null);
        Dialog dialog = authDialog();
        // Showing the prompt raises the stored count from 2 to 3.
        assertTrue(AppPrefs.getString(app, "wallet_auth_key").endsWith(":3"));

        // In this prompt negative_tv is the button that opens WalletAuthFragment, as the next line
        // checks.
        dialog.findViewById(R.id.negative_tv).performClick();
        Intent auth = startedFragment(WalletAuthFragment.class);
        // A successful result with result=true hides the auth banner on the tab.
        shadowOf(main).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra("result", true));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_my_auth).getVisibility());
    }

    @Test
    public void noFourthPromptOnTheSameDay() {
        // Count 3 with today's time means the daily limit is already reached.
        AppPrefs.saveString(app, "wallet_auth_key", System.currentTimeMillis() + ":3");
        BaiduBandMainActivity main = startOnMyTab();

        // Waiting for the account to bind gives the tab time to decide on a prompt before the
        // absence of one is asserted.
        waitUntil(() -> "tester".equals(text(main, R.id.fragment_my_name)));
        assertNull(authDialog());
    }

    @Test
    public void promptsAgainOnALaterDay() {
        // A time 24 hours back lies on an earlier day, so its stored count of 3 no longer limits
        // today.
        long yesterday = System.currentTimeMillis() - 24L * 60 * 60 * 1000;
        AppPrefs.saveString(app, "wallet_auth_key", yesterday + ":3");
        startOnMyTab();

        waitUntil(() -> authDialog() != null);
        // On a new day the count restarts, so the first prompt stores 1.
        assertTrue(AppPrefs.getString(app, "wallet_auth_key").endsWith(":1"));
    }

    /** The real-name auth prompt, when it is showing. */
    private static Dialog authDialog() {
        // getShownDialogs can list dialogs shown earlier in the test; isShowing keeps only one
        // still open, and the 实名认证 text picks the auth prompt out from any other dialog.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && TestHost.texts(d.getWindow().getDecorView()).contains("实名认证")) {
                return d;
            }
        }
        return null;
    }

    /** Messages of the server's data that the signed-in user has not read. */
    private int unreadMessages() {
        // Holds the lock on the server's data object, as the other helpers do, while reading it.
        synchronized (server.data()) {
            JsonObject reads = server.data().getAsJsonObject("message_reads");
            // A user with no entry under their sid in message_reads has read nothing, so every
            // message counts.
            JsonArray read = reads.has(sid()) ? reads.getAsJsonArray(sid()) : new JsonArray();
            int unread = 0;
            for (JsonElement m : server.data().getAsJsonArray("messages")) {
                // A message is unread when its msg_id element is absent from the user's read list;
                // contains compares the JSON elements by value.
                if (!read.contains(m.getAsJsonObject().get("msg_id"))) {
                    unread++;
                }
            }
            return unread;
        }
    }
}
