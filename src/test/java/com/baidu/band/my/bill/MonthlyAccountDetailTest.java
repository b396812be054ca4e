/*
 * Tests the detail screen of one monthly or weekly bill. An intent carries the bill id, date,
 * status and money; the screen requests /user/billingdetails, shows totals and tabs, and can
 * withdraw the bill. It can also switch to another bill through the month popup and open a web
 * page of the bill. detailScreen builds and sets up the activity from those extras. detail returns
 * only the activity, while one test keeps the controller so it can recreate the screen. Checks
 * cover both the requests the stub server saw and the bills it stored.
 */
package com.baidu.band.my.bill;

import static com.baidu.band.TestHost.fetchUrl;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.text;
import static com.baidu.band.TestHost.texts;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.MyTesting.billId;
import static com.baidu.band.my.MyTesting.startedFragment;
import static com.baidu.band.my.MyTesting.storedBill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.view.SpinnerButton;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.my.bill.fragment.MonthlyBillDetailFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/** A bill's monthly detail, the month switcher and the bill web page. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyAccountDetailTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
    }

    private static MonthlyAccountDetailActivity detail(String billId, String date, Object status, String money) {
        return detailScreen(billId, date, status, money).get();
    }

    /**
     * key_status goes in as an Integer or as a String, following the runtime type of status,
     * because the screen is reached with both forms. Any value that is not an Integer must be a
     * String, or the cast throws. setup() moves the activity through create, start and resume.
     */
    private static ActivityController<MonthlyAccountDetailActivity> detailScreen(String billId, String date, Object status, String money) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthlyAccountDetailActivity.class)
                .putExtra("key_bill_id", billId).putExtra("key_date", date).putExtra("key_money", money);
        if (status instanceof Integer) {
            intent.putExtra("key_status", (Integer) status);
        } else {
            intent.putExtra("key_status", (String) status);
        }
        return Robolectric.buildActivity(MonthlyAccountDetailActivity.class, intent).setup();
    }

    @Test
    public void showsTheBillWithItsTabsAndWithdrawsIt() throws Exception {
        String billId = billId(server, "2015-12");
        MonthlyAccountDetailActivity activity = detail(billId, "2015-12", 1, "38382");

        // The wait needs both the details request and at least six indicator texts, that is three
        // tabs, each with a label and an amount.
        waitUntil(() -> lastRequest("/user/billingdetails") != null
                && texts(activity.findViewById(R.id.monthly_account_detail_indicator)).size() >= 6);
        assertEquals(billId, lastRequest("/user/billingdetails").params().get("bill_id"));
        // The money extra 38382 is shown as ￥383.82, its value divided by 100 with two decimals.
        assertEquals("￥383.82", text(activity, R.id.monthly_account_detail_count));
        // Indicator texts alternate label and amount. Index 0 is the first tab's label, 1 its
        // amount, 2 the second label and 4 the third label.
        List<String> tabs = texts(activity.findViewById(R.id.monthly_account_detail_indicator));
        // A bill from 2015-10-19 on has the member and shop tabs.
        assertEquals("基础佣金", tabs.get(0));
        assertEquals("￥230.29", tabs.get(1));
        assertEquals("成员奖励", tabs.get(2));
        assertEquals("门店佣金", tabs.get(4));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_commission_withdraw_cash_btn).getVisibility());

        activity.findViewById(R.id.account_commission_withdraw_cash_btn).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = started(MyAccountWithDrawCashResultActivity.class);
        assertEquals(billId, result.getStringExtra("key_bill_id"));
        assertEquals("38382", result.getStringExtra("key_money"));
        // Withdrawing starts the result screen with the same bill id and the undivided money, and
        // the stored bill's status becomes 3.
        assertEquals(3, storedBill(server, billId).get("status").getAsInt());
    }

    @Test
    public void statusFromTheWeekBillLinkIsReadAsText() {
        // The week-bill link puts key_status as a String; an unknown bill keeps it on screen.
        MonthlyAccountDetailActivity activity = detail("0", "2015-11-09", "3", "3310");

        waitUntil(() -> lastRequest("/user/billingdetails") != null);
        // Idling the main looper after the request runs what its response posted, so the views are
        // set before they are read. Status "3" given as text hides the withdraw button as
        // INVISIBLE and shows 已提现.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.account_commission_withdraw_cash_btn).getVisibility());
        assertEquals("已提现", text(activity, R.id.account_commission_withdraw_cash_down_tv));
    }

    @Test
    public void pickingAMonthLoadsItsBill() throws Exception {
        String billId = billId(server, "2015-12");
        String weekId = billId(server, "2015-11-23");
        MonthlyAccountDetailActivity activity = detail(billId, "2015-12", 1, "38382");
        pickMonth(activity, "2015-11-23");
        // Picking the 2015-11-23 row makes the next details request carry that week's bill id
        // instead of December's.
        assertEquals(weekId, lastRequest("/user/billingdetails").params().get("bill_id"));
    }

    @Test
    public void pickingAMonthAfterTheScreenIsMadeAnewLoadsItsBill() throws Exception {
        String billId = billId(server, "2015-12");
        String weekId = billId(server, "2015-11-23");
        ActivityController<MonthlyAccountDetailActivity> screen = detailScreen(billId, "2015-12", 1, "38382");
        // Waiting for the first request lets the first instance finish its load. recreate then
        // destroys the activity and builds it again, and screen.get() returns the new instance
        // whose switcher is tested.
        waitUntil(() -> lastRequest("/user/billingdetails") != null);
        screen.recreate();
        pickMonth(screen.get(), "2015-11-23");
        assertEquals(weekId, lastRequest("/user/billingdetails").params().get("bill_id"));
    }

    /** Opens the month switcher, which lists 28 months, and picks the row showing this label. */
    private void pickMonth(MonthlyAccountDetailActivity activity, String label) {
        SpinnerButton spinner = (SpinnerButton) activity.findViewById(R.id.time_spinner);
        // The switcher is opened only once it is enabled and the first details request has been
        // seen.
        waitUntil(() -> spinner.isEnabled() && lastRequest("/user/billingdetails") != null);

        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView months = TestHost.shownPopupList(activity);
        assertEquals(28, months.getAdapter().getCount());
        // Dropping the earlier requests means the final wait can only be met by the request the
        // pick causes.
        server.clearRequests();
        // Every row whose texts contain the label is clicked, with its index as both position and
        // id.
        for (int i = 0; i < months.getAdapter().getCount(); i++) {
            View row = months.getAdapter().getView(i, null, months);
            if (texts(row).contains(label)) {
                months.performItemClick(row, i, i);
            }
        }
        waitUntil(() -> lastRequest("/user/billingdetails") != null);
    }

    @Test
    public void anEmptyMonthListLeavesTheSwitcherEmpty() throws Exception {
        String billId = billId(server, "2015-12");
        synchronized (server.data()) {
            JsonArray bills = server.data().getAsJsonArray("my_bills");
            // Bills of the signed-in sid are removed from the end backwards, so each removal
            // leaves the indexes still to be checked unchanged.
            for (int i = bills.size() - 1; i >= 0; i--) {
                JsonElement b = bills.get(i);
                if (TestHost.sid().equals(b.getAsJsonObject().get("sid").getAsString())) {
                    bills.remove(i);
                }
            }
        }
        MonthlyAccountDetailActivity activity = detail(billId, "2015-12", 1, "38382");
        SpinnerButton spinner = (SpinnerButton) activity.findViewById(R.id.time_spinner);

        // With no bills left, the switcher still becomes enabled, and its popup then has zero
        // rows.
        waitUntil(spinner::isEnabled);
        spinner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, TestHost.shownPopupList(activity).getAdapter().getCount());
    }

    @Test
    public void billPageLoadsTheBillAndReloadsOnPull() throws Exception {
        String billId = billId(server, "2015-12");
        MonthlyAccountDetailActivity detail = detail(billId, "2015-12", 1, "38382");
        detail.findViewById(R.id.layout_account_bill_detail).performClick();
        // The bill-detail row starts MultiActivity hosting MonthlyBillDetailFragment with the
        // month as an extra. That intent then builds the screen, whose title is the month followed
        // by 月账单明细.
        Intent intent = startedFragment(MonthlyBillDetailFragment.class);
        assertEquals("2015-12", intent.getStringExtra("month"));

        MultiActivity activity = Robolectric.buildActivity(MultiActivity.class, intent).setup().get();
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("2015-12月账单明细"));
        WebView web = TestHost.web(activity);
        String url = shadowOf(web).getLastLoadedUrl();
        // The web view loads the bill page under /naserver/user/bill on the current entry's host,
        // with the bill id in the query. fetchUrl reads the same URL from the stub, and the page
        // shows a commission of ¥383.82.
        assertTrue(url, url.startsWith(UrlBuilder.getInstance().getCurrentEntry().host + "/naserver/user/bill?"));
        assertTrue(url, url.contains("bill_id=" + billId));
        assertTrue(fetchUrl(url).contains("佣金 ¥383.82"));

        // A pull calls the view's refresh listener, which loads the bill again.
        web.loadUrl("about:blank");
        PullToRefreshWebView pull = (PullToRefreshWebView) activity.findViewById(R.id.pull_to_refresh_webView);
        PullToRefreshBase.OnRefreshListener<WebView> listener = ReflectionHelpers.getField(pull, "mOnRefreshListener");
        listener.onRefresh(pull);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("bill_id=" + billId));
    }
}
