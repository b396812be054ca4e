/*
 * Tests the groupon page of the recommend tab. Each test signs in as an alliance of type 1, opens
 * a fresh recommend tab, switches to the groupon page and submits a deal id. It then waits for the
 * page to show the result from the stub server. The tests cover a found deal, an unknown id,
 * picking another voucher, opening the deal detail screen and returning a pick from the history
 * screen.
 */
package com.baidu.band.recommend;

import static com.baidu.band.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.recommend.groupon.fragment.GrouponDetailFragment;
import com.baidu.band.recommend.groupon.fragment.GrouponFragment;
import com.baidu.band.recommend.groupon.fragment.GrouponHistoryFragment;
import com.baidu.band.recommend.groupon.model.GrouponHistory;

import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The groupon page. */
@RunWith(RobolectricTestRunner.class)
public class GrouponFragmentTest {

    /** The groupon page of a fresh recommend tab, with the deal id looked up. */
    private static GrouponFragment lookUp(String grouponId) {
        RecommendFragment recommend = RecUi.recommend();
        // The second tab button brings the groupon page forward. The page is then found in the
        // child fragment manager by its class name, which is the tag RecUi.page looks up.
        recommend.getView().findViewById(R.id.center_tab_button2).performClick();
        GrouponFragment groupon = RecUi.page(recommend, GrouponFragment.class);
        ((EditText) groupon.getView().findViewById(R.id.dealvoucher_input_et)).setText(grouponId);
        groupon.getView().findViewById(R.id.dealvoucher_refresh).performClick();
        return groupon;
    }

    @Test
    public void looksUpADealAndShowsItsVoucherCode() throws Exception {
        // RecUi.signIn clears the server's recorded requests at its end, so only requests the page
        // makes are seen afterwards.
        RecUi.signIn(7, 1, "1");
        View page = lookUp("2001").getView();

        TestHost.waitUntil("the deal", () -> page.findViewById(R.id.deal_info_layout).getVisibility() == View.VISIBLE);
        assertEquals("名称：双人火锅套餐", text(page, R.id.deal_name));
        assertEquals("价格：99", text(page, R.id.deal_price));
        assertEquals("到店立减10元", text(page, R.id.voucher_text));
        assertNotNull(((android.widget.ImageView) page.findViewById(R.id.voucher_qrcode)).getDrawable());
        assertEquals("2001", TestHost.lastRequest("/user/grouponidcoupon").params().get("groupon_id"));
        // A successful lookup stores the deal's voucher list and its time in preferences, both
        // keyed by the deal id.
        assertTrue(AppPrefs.getDealVoucherList(RecUi.app()).containsKey("2001"));
        assertTrue(AppPrefs.getDealVoucherTime(RecUi.app()).containsKey("2001"));
    }

    @Test
    public void unknownDealShowsTheServerMessageAndTheEmptyPage() throws Exception {
        RecUi.signIn(7, 1, "1");
        View page = lookUp("9999").getView();

        // For an unknown id the toast shows the server's own message, and the deal layout stays
        // hidden. The history entry stays visible, so the user can still pick a deal from history.
        TestHost.waitUntil("the server's message", () -> "团购单号不存在：9999".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, page.findViewById(R.id.deal_info_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.dealvoucher_history).getVisibility());
    }

    @Test
    public void pickingAVoucherShowsItAndRefreshesTheDeal() throws Exception {
        RecUi.signIn(7, 1, "1");
        View page = lookUp("2001").getView();
        TestHost.waitUntil("the deal", () -> page.findViewById(R.id.deal_info_layout).getVisibility() == View.VISIBLE);
        // The count is taken after the first lookup, so the wait below sees exactly one more
        // request, the refresh that the pick triggers.
        int lookups = TestHost.requests("/user/grouponidcoupon").size();

        // Row 1 is the second voucher of the deal. Picking it changes the shown voucher text and
        // the toast, and a new lookup request follows.
        RecUi.pick(page.findViewById(R.id.dealvoucher_spinner), 1);

        assertEquals("新客立减20元", text(page, R.id.voucher_text));
        assertEquals("已选择：新客立减20元", ShadowToast.getTextOfLatestToast());
        TestHost.waitUntil("the refresh", () -> TestHost.requests("/user/grouponidcoupon").size() == lookups + 1);
    }

    @Test
    public void dealDetailOpensTheDealPage() throws Exception {
        RecUi.signIn(7, 1, "1");
        GrouponFragment groupon = lookUp("2002");
        TestHost.waitUntil("the deal", () -> groupon.getView().findViewById(R.id.deal_info_layout).getVisibility() == View.VISIBLE);

        groupon.getView().findViewById(R.id.deal_detail_tv).performClick();
        Intent started = shadowOf(groupon.getActivity()).getNextStartedActivity();
        assertEquals(MultiActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen is a MultiActivity. The fragment it hosts is named by class in the
        // fragment_class_name extra, and the url ends with the deal id.
        assertEquals(GrouponDetailFragment.class.getCanonicalName(), started.getStringExtra("fragment_class_name"));
        assertTrue(started.getStringExtra("url").endsWith("?id=2002"));

        // The detail screen is built from the captured intent, so the check is on the url its web
        // view really loaded.
        MultiActivity detail = Robolectric.buildActivity(MultiActivity.class, started).setup().get();
        View web = TestHost.<GrouponDetailFragment>fragment(detail).getView().findViewById(R.id.deal_detail_webview);
        assertEquals(started.getStringExtra("url"), shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
    }

    @Test
    public void historyPickIsReturnedToTheGrouponPage() throws Exception {
        RecUi.signIn(7, 1, "1");
        JsonArray history = new JsonArray();
        history.add("2003");
        // The history is added after signIn, because RecUi.signIn removes groupon_history from the
        // server user.
        RecUi.user().add("groupon_history", history);
        GrouponFragment groupon = lookUp("2001");
        TestHost.waitUntil("the deal", () -> groupon.getView().findViewById(R.id.deal_info_layout).getVisibility() == View.VISIBLE);
        MultiActivity host = (MultiActivity) groupon.getActivity();

        groupon.getView().findViewById(R.id.dealvoucher_history).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GrouponHistoryFragment.class.getCanonicalName(), started.getStringExtra("fragment_class_name"));
        MultiActivity historyScreen = Robolectric.buildActivity(MultiActivity.class, started).setup().get();
        GrouponHistoryFragment historyPage = TestHost.fragment(historyScreen);
        // Two rows are expected: 2003 from the seeded history and 2001 from the lookup just made.
        TestHost.waitUntil("the history list", () -> historyPage.getAdapter().getCount() == 2);
        assertEquals("refresh", TestHost.lastRequest("/user/grouponidhistory").params().get("act"));

        // Latest lookup first: 2001, then 2003.
        ListView list = ((PullToRefreshListView) historyScreen.findViewById(R.id.pull_to_refresh_lv)).getRefreshableView();
        // The index skips the list's header views and then takes the second data row. The newest
        // lookup comes first, so the rows are 2001 and then 2003, and this row is 2003.
        int row = list.getHeaderViewsCount() + 1;
        list.performItemClick(null, row, list.getItemIdAtPosition(row));
        assertEquals(Activity.RESULT_OK, shadowOf(historyScreen).getResultCode());
        Intent result = shadowOf(historyScreen).getResultIntent();
        // The history screen sends back the picked entry as a serializable extra, sets RESULT_OK
        // and finishes.
        assertEquals("2003", ((GrouponHistory) result.getSerializableExtra("groupon_history")).mGrouponId);
        assertTrue(historyScreen.isFinishing());

        // The result is handed to the groupon page's activity by hand. The page then looks up 2003
        // again and puts the id into its input field.
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, result);
        TestHost.waitUntil("the picked deal", () -> "名称：亲子乐园门票".equals(text(groupon.getView(), R.id.deal_name)));
        assertEquals("2003", ((EditText) groupon.getView().findViewById(R.id.dealvoucher_input_et)).getText().toString());
    }
}
