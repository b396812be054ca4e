/*
 * Tests the transaction records list against the wallet server's seeded transactions, starting
 * each test from a reset, logged-out wallet. The package-level helpers open the screen and wait
 * for items, and they reach the pinned-section list inside the pull-to-refresh view. Through its
 * adapter they read items, positions and freshly built row views, and the detail screen tests
 * reuse them. The tests cover month headers and row contents, appending a page after a stop and
 * restart, the logged-out prompt and its login, filtering by order type from the title menu, and
 * deleting a row after confirming.
 */
package com.baidu.wallet.personal.ui;

import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.text;
import static com.baidu.band.TestHost.texts;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.baidu.band.R;
import com.baidu.band.bdpay.PassLoginActivity;
import com.baidu.wallet.WalletTesting;
import com.baidu.wallet.base.widget.pulltorefresh.PinnedSectionListView;
import com.baidu.wallet.base.widget.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.baidu.wallet.core.beans.WalletServer;
import com.baidu.wallet.personal.datamodel.TransOrderListResponse.OrderTypeMenuBean;
import com.baidu.wallet.personal.datamodel.TransOrderListResponse.TransDataBean;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The transaction records screen. */
@RunWith(RobolectricTestRunner.class)
public class MyTransRecordsActivityTest {

    @Before
    public void setUp() {
        WalletTesting.fresh();
    }

    static MyTransRecordsActivity openRecords() {
        // The screen is started with 0 passed to getStartIntent. The helper then waits until the
        // adapter has at least one item, so callers that need rows log in first.
        MyTransRecordsActivity records = Robolectric.buildActivity(MyTransRecordsActivity.class,
                MyTransRecordsActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        waitUntil(() -> list(records).getAdapter().getCount() > 0);
        return records;
    }

    static PinnedSectionListView list(MyTransRecordsActivity records) {
        // The rows live in the refreshable view that the pull-to-refresh widget wraps, not in the
        // widget itself.
        return ((PullToRefreshPinnedSectionListView) records.findViewById(R.id.bd_wallet_pull_up_view))
                .getRefreshableView();
    }

    /**
     * Adapter positions count month headers too, and the cast is applied to whatever item sits at
     * the position.
     */
    static TransDataBean item(MyTransRecordsActivity records, int position) {
        return (TransDataBean) list(records).getAdapter().getItem(position);
    }

    /**
     * Returns the first position whose item has this order id and fails the test when none does.
     * Every item, headers included, is cast to TransDataBean.
     */
    static int position(MyTransRecordsActivity records, String orderId) {
        ListAdapter adapter = list(records).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (orderId.equals(((TransDataBean) adapter.getItem(i)).order_id_unique)) {
                return i;
            }
        }
        throw new AssertionError("no row " + orderId);
    }

    static View row(MyTransRecordsActivity records, int position) {
        PinnedSectionListView list = list(records);
        // Passing null as the recycled view makes the adapter build a new view for the row,
        // detached from the list.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void rowsAreGroupedUnderPinnedMonthHeaders() {
        WalletTesting.walletLogin();
        MyTransRecordsActivity records = openRecords();

        ListAdapter adapter = list(records).getAdapter();
        // first page: 6 rows of May and 4 of April, each month under its header
        assertEquals(12, adapter.getCount());
        assertEquals("2024年5月", texts(row(records, 0)).get(0));
        assertEquals("2024年4月", texts(row(records, 7)).get(0));
        PinnedSectionListView.PinnedSectionListAdapter pinned = (PinnedSectionListView.PinnedSectionListAdapter) adapter;
        // Only the header's view type is pinned: position 0 is pinned, and position 1, the first
        // record, is not.
        assertTrue(pinned.isItemViewTypePinned(adapter.getItemViewType(0)));
        assertFalse(pinned.isItemViewTypePinned(adapter.getItemViewType(1)));
        View first = row(records, 1);
        assertEquals("转账到银行卡", text(first, R.id.bd_wallet_goods_name));
        assertEquals("-200.00元", text(first, R.id.bd_wallet_trans_amount));
        assertEquals("待付款", text(first, R.id.bd_wallet_trans_status));
        // The first record under a header hides its inner divider, and the next record shows it.
        assertEquals(View.GONE, first.findViewById(R.id.inner_divier).getVisibility());
        assertEquals(View.VISIBLE, row(records, 2).findViewById(R.id.inner_divier).getVisibility());
        // Once rows have loaded, the reload view stays hidden.
        assertEquals(View.GONE, records.findViewById(R.id.wallet_personal_record_reload_view).getVisibility());
    }

    /** Back on the screen, as from a detail page, loading more appends the next page. */
    @Test
    public void loadingMoreAfterComingBackAppendsTheNextPage() {
        WalletTesting.walletLogin();
        ActivityController<MyTransRecordsActivity> controller = Robolectric.buildActivity(MyTransRecordsActivity.class,
                MyTransRecordsActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0)).setup();
        MyTransRecordsActivity records = controller.get();
        waitUntil(() -> list(records).getAdapter().getCount() == 12);
        // The activity is cycled through pause, stop, restart, start and resume, and the 12 items
        // already loaded must still be there.
        controller.pause().stop().restart().start().resume();

        // Here loadData(false) loads more. The first appended item lands at position 12, right
        // after the first page, and must be T0011.
        records.loadData(false);
        waitUntil(() -> list(records).getAdapter().getCount() > 12);
        assertEquals("T0011", item(records, 12).order_id_unique);
    }

    @Test
    public void loggedOutShowsTheLoginPrompt() {
        // Without a login, the screen shows the reload view with a login prompt instead of rows.
        MyTransRecordsActivity records = Robolectric.buildActivity(MyTransRecordsActivity.class,
                MyTransRecordsActivity.getStartIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();

        View empty = records.findViewById(R.id.wallet_personal_record_reload_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("登录后可查看交易记录", text(empty, R.id.empty_tip_1));
        assertEquals("立即登录", text(empty, R.id.reload_btn));

        // The reload button starts the host login page. Signing in there makes this same screen
        // load its 12 items and hide the prompt.
        empty.findViewById(R.id.reload_btn).performClick();

        WalletTesting.signInOnLoginPage(started(PassLoginActivity.class));
        waitUntil(() -> list(records).getAdapter().getCount() == 12);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void aPickedOrderTypeFiltersTheRecords() {
        WalletTesting.walletLogin();
        MyTransRecordsActivity records = openRecords();

        // Tapping the title's right image zone opens the order type menu as a popup holding a
        // grid.
        records.findViewById(R.id.title_right_imgzone2).performClick();
        assertTrue(records.orderTypeMenu.popupWindow.isShowing());
        GridView grid = records.orderTypeMenu.gridView;
        assertEquals("退款", ((OrderTypeMenuBean) grid.getAdapter().getItem(6)).type_name);
        // Picking grid item 6 leaves 3 items: one header, then T0004 and T0009. The popup closes
        // and the action bar title becomes that type's name.
        grid.performItemClick(grid.getAdapter().getView(6, null, grid), 6, 6);

        waitUntil(() -> list(records).getAdapter().getCount() == 3);
        assertFalse(records.orderTypeMenu.popupWindow.isShowing());
        assertEquals("退款", records.getBdActionBar().getTitle().toString());
        assertEquals("T0004", item(records, 1).order_id_unique);
        assertEquals("T0009", item(records, 2).order_id_unique);
    }

    @Test
    public void theMenuMarksTheCurrentType() {
        WalletTesting.walletLogin();
        MyTransRecordsActivity records = openRecords();
        records.findViewById(R.id.title_right_imgzone2).performClick();
        GridView grid = records.orderTypeMenu.gridView;
        // The first entry is picked, and the test waits for the popup to close and the 12 items to
        // return before opening the menu again.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        waitUntil(() -> !records.orderTypeMenu.popupWindow.isShowing());
        waitUntil(() -> list(records).getAdapter().getCount() == 12);

        // "all" is type -1, the first entry
        records.findViewById(R.id.title_right_imgzone2).performClick();

        // After reopening, the first entry must be marked selected and every other entry
        // unselected.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            assertEquals(i == 0, ((OrderTypeMenuBean) grid.getAdapter().getItem(i)).selected);
        }
    }

    @Test
    public void aRowIsDeletedAfterConfirming() throws Exception {
        WalletTesting.walletLogin();
        MyTransRecordsActivity records = openRecords();
        PinnedSectionListView list = list(records);
        int position = position(records, "T0003");

        // The long-click listener is called directly with a freshly built row, and the latest
        // dialog's positive button then confirms.
        list.getOnItemLongClickListener().onItemLongClick(list, row(records, position), position, position);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();

        // One item disappears, so T0004 moves up into T0003's old position. The quoted "T0003"
        // check matches only that exact JSON string in the server's trans data.
        waitUntil(() -> list.getAdapter().getCount() == 11);
        assertEquals("T0004", item(records, position).order_id_unique);
        assertEquals("交易删除成功", ShadowToast.getTextOfLatestToast());
        JSONArray stored = WalletServer.getInstance().data().getJSONArray("trans");
        assertFalse(stored.toString().contains("\"T0003\""));
    }
}
