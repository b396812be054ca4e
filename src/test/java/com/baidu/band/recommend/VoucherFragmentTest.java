/*
 * Robolectric tests of the voucher page shown inside the recommend screen. Each test saves a user
 * info and an account through AppPrefs, opens the page through RecUi, then waits on the stub
 * server's answer and checks the views and the cached list. In these tests the account's alliance
 * id and audit flag choose the path: alliance 7 with audit 1 gets the list, audit 0 gets the
 * server's message and the bind-card button, and alliance 0 gets the not-a-member message and a
 * cleared cache. Cached lists are keyed by session id, so a matching cached list is on screen
 * before any answer arrives.
 */
package com.baidu.band.recommend;

import static com.baidu.band.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.bdpay.PassLoginActivity;
import com.baidu.band.TestHost;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.recommend.voucher.fragment.VoucherFragment;
import com.baidu.band.recommend.voucher.model.VoucherList;
import com.google.gson.JsonArray;

import java.util.HashMap;
import java.util.Map;

import com.baidu.wallet.WalletTesting;
import com.baidu.wallet.home.WalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The voucher page. */
@RunWith(RobolectricTestRunner.class)
public class VoucherFragmentTest {

    /**
     * Builds the account the page reads from AppPrefs with a fixed passport uid; for example
     * account(7, 1) has alliance id 7 and is_audited 1, while account(7, 0) differs only in the
     * audit flag.
     */
    private static MyAccount account(long allianceId, int audited) {
        MyAccount account = new MyAccount();
        account.passport_uid = "1001";
        account.alliance_id = allianceId;
        account.is_audited = audited;
        return account;
    }

    @Test
    public void showsTheCachedListBeforeTheServerAnswers() throws Exception {
        // No RecUi.signIn here, so the session id comes only from the user info saved below.
        TestHost.server();
        UserInfo info = new UserInfo();
        info.sid = "cached-sid";
        AppPrefs.saveUserInfo(RecUi.app(), info);
        AppPrefs.saveAccount(RecUi.app(), account(7, 1));
        VoucherList cached = new VoucherList();
        cached.fromJson("{\"groupon_dimension_url\":\"http://band.example/qr\",\"voucher_list\":[{\"track_id\":\"9\","
                + "\"track_name\":\"缓存券\",\"track_count\":\"3\",\"groupon_dimension_url\":\"http://band.example/qr?t=9\"}]}");
        // The cache maps session id to list, and its key must equal info.sid above or the page has
        // nothing to show before loading.
        Map<String, VoucherList> cache = new HashMap<String, VoucherList>();
        cache.put("cached-sid", cached);
        AppPrefs.saveVoucherList(RecUi.app(), cache);

        // The spinner, the voucher name and the QR code are checked right after the page opens and
        // before any wait, so they can only come from the cache.
        View page = RecUi.page(RecUi.recommend(), VoucherFragment.class).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.voucher_spinner).getVisibility());
        assertEquals("缓存券", text(page, R.id.voucher_text));
        assertNotNull(((ImageView) page.findViewById(R.id.voucher_qrcode)).getDrawable());

        // The server does not know this session; the cached list stays on screen.
        TestHost.waitUntil("the load to end", () -> page.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals("缓存券", text(page, R.id.voucher_text));
    }

    @Test
    public void loadsTheListCachesItAndShowsTheFirstVoucher() throws Exception {
        // The first two arguments equal those given to account() on the next line, as in every
        // test here, so the sign-in and the stored account agree.
        RecUi.signIn(7, 1, "1");
        AppPrefs.saveAccount(RecUi.app(), account(7, 1));
        View page = RecUi.page(RecUi.recommend(), VoucherFragment.class).getView();

        // The first voucher's name only appears once the list has loaded and position 0 has been
        // shown.
        TestHost.waitUntil("the voucher list", () -> "新用户首单立减".equals(text(page, R.id.voucher_text)));
        assertNotNull(((ImageView) page.findViewById(R.id.voucher_qrcode)).getDrawable());
        // The stored list is read back under the current session id, the same key the cache lookup
        // uses.
        String sid = AppPrefs.getUserInfo(RecUi.app()).sid;
        VoucherList stored = AppPrefs.getVoucherList(RecUi.app()).get(sid);
        assertEquals(3, stored.getList().size());
        // The first voucher's QR URL carries the account's alliance id, 7 here.
        assertTrue(stored.getList().get(0).getDimensionUrl().contains("alliance_id=7"));
        // A positive time means the list was cached; the non-member test expects 0 after the cache
        // is cleared.
        assertTrue(AppPrefs.getVoucherListTime(RecUi.app()) > 0);
        // The list request must carry a bainuo_location parameter whose value has a comma in it.
        assertTrue(TestHost.lastRequest("/user/voucherlist").params().get("bainuo_location").contains(","));
    }

    @Test
    public void anEmptyListEndsTheLoading() throws Exception {
        RecUi.signIn(7, 1, "1");
        AppPrefs.saveAccount(RecUi.app(), account(7, 1));
        // Replaces the stub server's voucher_list with an empty array, so the answer has no
        // voucher to show.
        TestHost.server().data().getAsJsonObject("vouchers").add("voucher_list", new JsonArray());
        View page = RecUi.page(RecUi.recommend(), VoucherFragment.class).getView();

        // Loading must still end and the cache time must still be set, so an empty answer counts
        // as a finished load.
        TestHost.waitUntil("the load to end", () -> page.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertTrue(AppPrefs.getVoucherListTime(RecUi.app()) > 0);
    }

    @Test
    public void notAMemberShowsTheServerMessageAndClearsTheCache() throws Exception {
        // Alliance id 0 with audit 0 makes the server answer with its not-a-member message instead
        // of a list.
        RecUi.signIn(0, 0, "1");
        AppPrefs.saveAccount(RecUi.app(), account(0, 0));
        View page = RecUi.page(RecUi.recommend(), VoucherFragment.class).getView();

        TestHost.waitUntil("the server's message", () -> text(page, R.id.voucher_valid_tip).startsWith("您还不是联盟成员"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.voucher_valid_tip).getVisibility());
        // Index 0 of getCompoundDrawables is the left drawable, so the tip must carry an icon at
        // its start.
        assertNotNull(((TextView) page.findViewById(R.id.voucher_valid_tip)).getCompoundDrawables()[0]);
        // The bind-card button stays hidden for a non-member, unlike the unaudited member below.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.voucher_forward_to_baidupay).getVisibility());
        // Both the cached map and its time are cleared, so a later open has no old list to show.
        assertNull(AppPrefs.getVoucherList(RecUi.app()));
        assertEquals(0, AppPrefs.getVoucherListTime(RecUi.app()));
    }

    @Test
    public void unverifiedMemberSeesTheServerMessageAndTheBindCardButton() throws Exception {
        // Same alliance as the member tests but audit 0, which yields the not-yet-audited message.
        RecUi.signIn(7, 0, "1");
        AppPrefs.saveAccount(RecUi.app(), account(7, 0));
        View page = RecUi.page(RecUi.recommend(), VoucherFragment.class).getView();

        TestHost.waitUntil("the server's message", () -> text(page, R.id.voucher_valid_tip).startsWith("您的联盟成员身份尚未审核通过"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.voucher_forward_to_baidupay).getVisibility());
        // The spinner is hidden because there is no list to pick from.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.voucher_spinner).getVisibility());
    }

    @Test
    public void pickingAVoucherShowsItsCodeAndReloads() throws Exception {
        RecUi.signIn(7, 1, "1");
        AppPrefs.saveAccount(RecUi.app(), account(7, 1));
        View page = RecUi.page(RecUi.recommend(), VoucherFragment.class).getView();
        TestHost.waitUntil("the voucher list", () -> "新用户首单立减".equals(text(page, R.id.voucher_text)));
        ImageView qr = (ImageView) page.findViewById(R.id.voucher_qrcode);
        // Keeps the first bitmap so the pick can be shown to draw a new one rather than reuse it.
        Object firstCode = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Counts list requests so far, so the wait below looks for exactly one more.
        int loads = TestHost.requests("/user/voucherlist").size();

        // Position 1 is the second voucher of the stub server's list.
        RecUi.pick(page.findViewById(R.id.voucher_spinner), 1);

        assertEquals("全场满50减10", text(page, R.id.voucher_text));
        assertNotSame(firstCode, ((BitmapDrawable) qr.getDrawable()).getBitmap());
        // Picking a voucher also sends one new list request.
        TestHost.waitUntil("the reload", () -> TestHost.requests("/user/voucherlist").size() == loads + 1);
    }

    @Test
    public void bindCardDialogOpensTheWallet() throws Exception {
        // Starts from a fresh wallet state; the wallet then shows its login page before its home,
        // as the last steps check.
        WalletTesting.fresh();
        RecUi.signIn(7, 0, "1");
        AppPrefs.saveAccount(RecUi.app(), account(7, 0));
        Map<String, String> texts = new HashMap<String, String>();
        texts.put("1", "先绑定银行卡再推广");
        texts.put("2", "马上绑卡");
        // Dynamic texts under keys 1 and 2 give the dialog's message and its positive button
        // label, as the asserts below show.
        AppPrefs.saveDynamicinfoList(RecUi.app(), texts);
        VoucherFragment voucher = RecUi.page(RecUi.recommend(), VoucherFragment.class);
        View page = voucher.getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.voucher_forward_to_baidupay).getVisibility());

        page.findViewById(R.id.voucher_forward_to_baidupay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("马上绑卡", ((TextView) dialog.findViewById(R.id.positive_tv)).getText().toString());
        assertTrue(RecUi.hasText(dialog.findViewById(R.id.panel), "先绑定银行卡再推广"));

        // Tapping the positive button closes the dialog and hands over to the wallet.
        dialog.findViewById(R.id.positive_tv).performClick();
        assertFalse(dialog.isShowing());
        // The wallet asks for its login first, then opens its home.
        WalletTesting.signInOnLoginPage(TestHost.started(PassLoginActivity.class));
        TestHost.started(WalletHomeActivity.class);
    }

    @Test
    public void withNoCachedAccountTheMainScreenLoadsIt() throws Exception {
        RecUi.signIn(7, 1, "1");
        // Builds the real main screen, which holds the recommend fragment under its canonical
        // class name as tag.
        BaiduBandMainActivity main = Robolectric.buildActivity(BaiduBandMainActivity.class).setup().get();
        RecommendFragment recommend = (RecommendFragment) main.getSupportFragmentManager()
                .findFragmentByTag(RecommendFragment.class.getCanonicalName());
        // The main screen fetches the account at start; waiting for it and then settling lets that
        // fetch finish before the account is removed.
        TestHost.waitUntil("the start's account fetch", () -> AppPrefs.getAccount(RecUi.app()).passport_uid != null);
        RecUi.settle(300);
        // With no saved account, the voucher tab finds none when it comes back.
        AppPrefs.saveAccount(RecUi.app(), null);
        // Request count before the tab switch, so the wait below needs a new fetch.
        int fetches = TestHost.requests("/user/myaccount").size();

        // Coming back to the voucher tab finds no account and asks the main screen to load it.
        recommend.getView().findViewById(R.id.center_tab_button2).performClick();
        // Tab 2 and then tab 1 leaves and re-shows the voucher page.
        recommend.getView().findViewById(R.id.center_tab_button1).performClick();
        TestHost.waitUntil("the account fetch", () -> TestHost.requests("/user/myaccount").size() > fetches);
    }
}
