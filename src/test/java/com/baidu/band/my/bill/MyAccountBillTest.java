/*
 * Covers the account area: the pay-channel screen, one channel's paged bill list, the withdraw
 * confirmation and result screens, and two sample screens hosted in MultiActivity. setUp signs in
 * fresh and saves a local account whose names the withdraw screens show. billsOf builds the intent
 * for a channel's list, and billList starts it and waits past its delayed first load. list, rows,
 * row and header reach past the pull-to-refresh list's header and footer views to the bill rows of
 * the wrapped adapter. Tests check the screens, the requests the stub server saw, and the bill
 * status it stored.
 */
package com.baidu.band.my.bill;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.text;
import static com.baidu.band.TestHost.texts;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.MyTesting.billId;
import static com.baidu.band.my.MyTesting.storedBill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.my.bill.fragment.MyAccountBillListFragment;
import com.baidu.band.my.bill.fragment.MyAccountNewFragment;
import com.baidu.band.my.bill.model.MyAccountBillDetail;
import com.baidu.band.my.bill.model.MyAccountBillItem;
import com.baidu.band.my.bill.model.PayChannel;
import com.baidu.band.my.personal.model.MyAccount;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.time.Duration;
import java.time.LocalDate;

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

/** Pay channels, a channel's bills, withdrawing a bill and its result. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountBillTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.signInFresh();
        // The saved real_name and passport_name are the texts 张测试 and tester that the confirmation
        // and result screens show; is_audited is set to 1 with them.
        MyAccount account = new MyAccount();
        account.passport_name = "tester";
        account.real_name = "张测试";
        account.is_audited = 1;
        AppPrefs.saveAccount(RuntimeEnvironment.getApplication(), account);
    }

    private static Intent billsOf(String key, String name) {
        // Only the key and the name are set on the PayChannel, which travels as the Serializable
        // extra pay_channel.
        PayChannel channel = new PayChannel();
        channel.setPay_channel_key(key);
        channel.setPay_channel_name(name);
        return new Intent(RuntimeEnvironment.getApplication(), MyAccountBillDetailActivity.class)
                .putExtra("pay_channel", channel);
    }

    /** The bill list screen of a channel, once its first page has arrived. */
    private static MyAccountBillDetailActivity billList(Intent intent) {
        MyAccountBillDetailActivity activity = Robolectric.buildActivity(MyAccountBillDetailActivity.class, intent)
                .setup().get();
        // The first load starts 500 ms after onStart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> rows(activity) > 0);
        return activity;
    }

    private static ListView list(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_lv)).getRefreshableView();
    }

    private static int rows(Activity activity) {
        ListAdapter adapter = list(activity).getAdapter();
        // Counts only the bills in the wrapped adapter, leaving out header and footer views.
        // Before the list has an adapter it gives 0, which keeps billList's wait going.
        return adapter == null ? 0 : ((HeaderViewListAdapter) adapter).getWrappedAdapter().getCount();
    }

    /** The view of bill row i (after the headers: the pull indicator's and the screen's). */
    private static View row(Activity activity, int i) {
        ListView list = list(activity);
        // Positions are offset by the header count; for example, with two headers, bill 0 is at
        // adapter position 2.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** The screen's own list header (the last header). */
    private static View header(Activity activity) {
        ListView list = list(activity);
        return list.getAdapter().getView(list.getHeaderViewsCount() - 1, null, list);
    }

    @Test
    public void payChannelsTitleTheRowsAndOpenTheirBills() {
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();

        // The wait ends when the first channel's title has arrived. The wallet row then opens the
        // bill list for the channel whose key is wallet.
        waitUntil(() -> "团购平台".equals(text(activity, R.id.account_price_title_1)));
        assertEquals("钱包", text(activity, R.id.account_price_title_2));
        activity.findViewById(R.id.layout_wallet_withdraw).performClick();
        Intent bills = started(MyAccountBillDetailActivity.class);
        assertEquals("wallet", ((PayChannel) bills.getSerializableExtra("pay_channel")).getPay_channel_key());
    }

    @Test
    public void withOneChannelTheWalletRowOpensNothing() {
        synchronized (server.data()) {
            // The channel array in the data is replaced by a new one holding only its first entry.
            JsonArray one = new JsonArray();
            one.add(server.data().getAsJsonArray("my_pay_channels").get(0));
            server.data().add("my_pay_channels", one);
        }
        MyAccountActivity activity = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // The loading dialog closes when the channels have arrived.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.layout_wallet_withdraw).performClick();
        // With a single channel the wallet row starts nothing, while the other row still opens the
        // bill list.
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.layout_nuomi_withdrawed).performClick();
        started(MyAccountBillDetailActivity.class);
    }

    @Test
    public void billsOfAChannelPageByTheLastBillId() {
        MyAccountBillDetailActivity activity = billList(billsOf("groupon", "团购平台"));

        // The first page holds 20 bills, requested with act refresh. The header shows the channel
        // name and the total ￥5805.84, and the first row is an unwithdrawn 2015-12 bill with its
        // withdraw button visible.
        assertEquals(20, rows(activity));
        assertEquals("groupon", lastRequest("/user/mybilllist").params().get("pay_channel"));
        assertEquals("refresh", lastRequest("/user/mybilllist").params().get("act"));
        View header = header(activity);
        assertEquals("团购平台", text(header, R.id.account_count_title));
        assertEquals("￥5805.84", text(header, R.id.account_count));
        View first = row(activity, 0);
        assertEquals("2015-12", text(first, R.id.account_date));
        assertEquals("未提现", text(first, R.id.account_status));
        assertEquals(View.VISIBLE, first.findViewById(R.id.account_withdraw_cash_btn).getVisibility());

        // The id of the last bill on the first page, at wrapped index 19, is expected back as the
        // xid of the load-more request.
        String lastId = ((MyAccountBillItem)
                ((HeaderViewListAdapter) list(activity).getAdapter()).getWrappedAdapter().getItem(19)).bill_id;
        // The screen's footer comes first after the rows; the pull indicator's is added after it.
        ListView list = list(activity);
        // The view at header count plus row count is the screen's footer. Clicking it loads four
        // more bills, 24 in all, with act loadmore.
        list.getAdapter().getView(list.getHeaderViewsCount() + rows(activity), null, list).performClick();
        waitUntil(() -> rows(activity) == 24);
        assertEquals("loadmore", lastRequest("/user/mybilllist").params().get("act"));
        assertEquals(lastId, lastRequest("/user/mybilllist").params().get("xid"));
    }

    @Test
    public void withdrawingARowOpensTheResultAndRefreshesTheList() throws Exception {
        String billId = billId(server, "2015-12");
        MyAccountBillDetailActivity activity = billList(billsOf("groupon", "团购平台"));

        row(activity, 0).findViewById(R.id.account_withdraw_cash_btn).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The withdraw button sends /user/commissionconfirm for the row's bill. It then starts the
        // result screen with the bill's id, date and undivided money.
        assertEquals(billId, lastRequest("/user/commissionconfirm").params().get("bill_id"));
        Intent result = started(MyAccountWithDrawCashResultActivity.class);
        assertEquals(billId, result.getStringExtra("key_bill_id"));
        assertEquals("2015-12", result.getStringExtra("key_date"));
        assertEquals("38382", result.getStringExtra("key_money"));
        // The expected arrive day is today plus three days, written in the yyyy-MM-dd form that
        // LocalDate.toString gives.
        String arrive = LocalDate.now().plusDays(3).toString();
        assertEquals(arrive, result.getStringExtra("key_arrive_day"));
        assertEquals(3, storedBill(server, billId).get("status").getAsInt());

        // Back with OK the list shows its refreshing state; the pull it asks for reloads it.
        server.clearRequests();
        shadowOf(activity).receiveResult(result, Activity.RESULT_OK, null);
        PullToRefreshListView pull = (PullToRefreshListView) activity.findViewById(R.id.pull_to_refresh_lv);
        assertTrue(pull.isRefreshing());
        // The listener is read from the private field mOnRefreshListener and called by hand to run
        // the reload that the refreshing state asks for.
        PullToRefreshBase.OnRefreshListener<ListView> listener = ReflectionHelpers.getField(pull, "mOnRefreshListener");
        listener.onRefresh(pull);
        // After the reload, the first row shows 已提现 and an arrive time equal to the key_arrive_day
        // the result screen got.
        waitUntil(() -> lastRequest("/user/mybilllist") != null && "已提现".equals(text(row(activity, 0), R.id.account_status)));
        assertEquals(arrive, text(row(activity, 0), R.id.account_arrive_time));
    }

    @Test
    public void aBillWithdrawnMeanwhileIsRefusedWithTheServersMessage() throws Exception {
        String billId = billId(server, "2015-12");
        MyAccountBillDetailActivity activity = billList(billsOf("groupon", "团购平台"));
        synchronized (server.data()) {
            // The bill becomes status 3 only after the list has loaded, so the row still offers
            // withdrawal. The confirm request is then answered with the toast 该账单已提现, and no
            // screen starts.
            storedBill(server, billId).addProperty("status", 3);
        }

        row(activity, 0).findViewById(R.id.account_withdraw_cash_btn).performClick();
        waitUntil(() -> "该账单已提现".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resultScreenShowsTheWithdrawalAndReturnsOk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAccountWithDrawCashResultActivity.class)
                .putExtra("key_bill_id", "5024").putExtra("key_date", "2015-12")
                .putExtra("key_money", "38382").putExtra("key_arrive_day", "2015-12-20");
        // Extras are given directly. Money 38382 is shown as ￥383.82, and the arrive day is placed
        // inside the tip text.
        MyAccountWithDrawCashResultActivity activity = Robolectric.buildActivity(MyAccountWithDrawCashResultActivity.class,
                intent).setup().get();

        assertEquals("张测试", text(activity, R.id.tv_name));
        assertEquals("tester", text(activity, R.id.tv_baidu_account));
        assertEquals("2015-12", text(activity, R.id.tv_withdraw_cash_date));
        assertEquals("￥383.82", text(activity, R.id.tv_withdraw_cash_count));
        assertEquals("预计2015-12-20到账", text(activity, R.id.status_tips2));

        // Finishing sets RESULT_OK, the result the bill list answers by refreshing, as the
        // withdraw test above shows.
        activity.findViewById(R.id.btn_result_finish).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oldConfirmStepWithdrawsAndOpensTheResult() throws Exception {
        String billId = billId(server, "2015-11");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAccountWithDrawCashActivity.class)
                .putExtra("key_bill_id", billId).putExtra("key_date", "2015-11").putExtra("key_money", "37148");
        MyAccountWithDrawCashActivity activity = Robolectric.buildActivity(MyAccountWithDrawCashActivity.class, intent)
                .setup().get();
        assertEquals("张测试", text(activity, R.id.tv_name));

        // Confirming withdraws the November bill, setting stored status 3. It then opens the
        // result with the same money and an arrive day three days from today.
        activity.findViewById(R.id.btn_confirm_withdraw_cash).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = started(MyAccountWithDrawCashResultActivity.class);
        assertEquals("37148", result.getStringExtra("key_money"));
        assertEquals(LocalDate.now().plusDays(3).toString(), result.getStringExtra("key_arrive_day"));
        assertEquals(3, storedBill(server, billId).get("status").getAsInt());
    }

    @Test
    public void sampleBillScreenShowsItsChannels() {
        MultiActivity activity = open(MyAccountNewFragment.class, null);

        // The sample header shows the total as 9,000,00. The first item after the headers is a
        // MyAccountBillDetail whose channelName labels row 0.
        assertEquals("9,000,00", text(header(activity), R.id.my_bill_total_commision_tv));
        ListView list = list(activity);
        MyAccountBillDetail sample = (MyAccountBillDetail) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals(sample.channelName, text(row(activity, 0), R.id.my_bill_chnnael_key_tv));
        assertEquals("示例公司", sample.payer);
    }

    @Test
    public void sampleBillListScreenOpens() {
        MultiActivity activity = open(MyAccountBillListFragment.class, null);

        // The screen's content includes the title 账单明细, and its last list header contains the
        // title group view.
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("账单明细"));
        assertTrue(header(activity).findViewById(R.id.account_bill_list_title_group) != null);
    }
}
