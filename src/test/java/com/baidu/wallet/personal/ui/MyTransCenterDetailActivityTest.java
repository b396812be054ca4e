/*
 * Drives the transaction detail screen by tapping rows of the records list, while logged in
 * against the wallet server's seeded transactions. setUp opens the records screen, and openDetail
 * taps the row holding a given order id and builds the detail activity from the intent that tap
 * started. Both steps reuse the package-level helpers of MyTransRecordsActivityTest. The tests
 * check the header, the process nodes and rows, and related-order rows that open either another
 * detail screen directly or a dialog listing them. They also check paying and closing an order
 * against the server data.
 */
package com.baidu.wallet.personal.ui;

import static com.baidu.band.TestHost.started;
import static com.baidu.band.TestHost.text;
import static com.baidu.band.TestHost.texts;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.wallet.WalletTesting;
import com.baidu.wallet.personal.ui.widget.BDProcessNodeView;
import com.baidu.wallet.core.beans.WalletServer;
import com.baidu.wallet.personal.datamodel.TransOrderListResponse.TransDataBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The transaction detail screen, opened from a record. */
@RunWith(RobolectricTestRunner.class)
public class MyTransCenterDetailActivityTest {

    private MyTransRecordsActivity records;

    @Before
    public void setUp() {
        WalletTesting.fresh();
        WalletTesting.walletLogin();
        // openRecords returns only once the list has items, so openDetail can look up positions
        // straight away.
        records = MyTransRecordsActivityTest.openRecords();
    }

    /** Taps the record's row and opens the detail screen it starts. */
    private MyTransCenterDetailActivity openDetail(String orderId) {
        // The tapped row view is built fresh from the adapter at the found position, and that
        // position is passed as both the position and the id.
        int position = MyTransRecordsActivityTest.position(records, orderId);
        MyTransRecordsActivityTest.list(records).performItemClick(
                MyTransRecordsActivityTest.row(records, position), position, position);
        // The tap only records the started intent, so the detail activity is built from it here
        // and taken through setup.
        return Robolectric.buildActivity(MyTransCenterDetailActivity.class,
                started(MyTransCenterDetailActivity.class)).setup().get();
    }

    /**
     * Only the content layout's direct children are scanned. Children without tv_name are skipped,
     * the title must match exactly, and no match fails the test.
     */
    private static View rowTitled(ViewGroup content, String title) {
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child.findViewById(R.id.tv_name) != null && title.equals(text(child, R.id.tv_name))) {
                return child;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void showsHeaderNodesRowsAndRelatedOrders() {
        // The header, result and amount texts, and the node and row texts checked below, all come
        // from the seeded record T0004.
        MyTransCenterDetailActivity refund = openDetail("T0004");

        assertEquals("街角超市 退款", text(refund, R.id.bd_wallet_result_tip));
        assertEquals("退款成功", text(refund, R.id.bd_wallet_result));
        assertEquals("+12.00", text(refund, R.id.bd_wallet_price));
        List<String> shown = texts(refund.contentLayout);
        assertTrue(shown.containsAll(List.of("申请退款", "退款处理", "退款成功", "退款已原路退回零钱",
                "商户名称", "街角超市", "交易单号", "2024051815300000004", "退款常见问题")));
        // set again, the nodes replace the row they had
        BDProcessNodeView nodes = (BDProcessNodeView) refund.findViewById(R.id.proccess_node);
        nodes.setNode(refund.transData.progress);
        assertEquals(1, nodes.getChildCount());

        // a refund's single original order opens directly
        rowTitled(refund.contentLayout, "原始交易").performClick();
        // The row's click shows a dialog first. The started intent is read only after the latest
        // dialog stops showing.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        Intent original = started(MyTransCenterDetailActivity.class);
        // The started intent carries the whole record as a serializable extra, and its
        // order_id_unique names the original order, T0001.
        assertEquals("T0001", ((TransDataBean) original.getSerializableExtra("extra_trans_record")).order_id_unique);
    }

    @Test
    public void relatedOrdersShowInADialog() {
        MyTransCenterDetailActivity purchase = openDetail("T0001");

        // The related-orders row of T0001 leads to a dialog listing two orders instead of opening
        // one detail screen.
        rowTitled(purchase.contentLayout, "关联退款").performClick();

        // The wait lasts until the latest dialog is one with a listview, so the title and list
        // read below belong to the related-orders dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("当前有2笔关联交易", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ListView orders = (ListView) dialog.findViewById(R.id.listview);
        // Related orders are listed T0004 first and T0009 second. Tapping position 1 starts
        // T0009's detail screen.
        assertEquals("T0004", ((TransDataBean) orders.getAdapter().getItem(0)).order_id_unique);

        orders.performItemClick(orders.getAdapter().getView(1, null, orders), 1, 1);

        Intent next = started(MyTransCenterDetailActivity.class);
        assertEquals("T0009", ((TransDataBean) next.getSerializableExtra("extra_trans_record")).order_id_unique);
    }

    @Test
    public void aRefundOfTwoOrdersShowsThemInADialog() throws Exception {
        // This edits the server's seeded data in place, so the refund T0004's relate_order
        // query_str now names two orders, T0001 and T0005.
        JSONArray trans = WalletServer.getInstance().data().getJSONArray("trans");
        for (int i = 0; i < trans.length(); i++) {
            if ("T0004".equals(trans.getJSONObject(i).getString("order_id_unique"))) {
                trans.getJSONObject(i).getJSONObject("relate_order").put("query_str", "T0001,T0005");
            }
        }
        // setUp opened the records before the edit, so they are reopened here to make the list and
        // the detail built from it read the changed record.
        records = MyTransRecordsActivityTest.openRecords();
        MyTransCenterDetailActivity refund = openDetail("T0004");

        // With two original orders, the click lists them in a dialog whose title counts 2, instead
        // of opening one detail screen.
        rowTitled(refund.contentLayout, "原始交易").performClick();

        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.listview) != null);
        assertEquals("当前有2笔关联交易",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void payingIsAnsweredUnpaid() {
        // T0005's detail hides the close button, and its pay button is tapped instead.
        MyTransCenterDetailActivity order = openDetail("T0005");
        assertEquals(View.GONE, order.findViewById(R.id.bd_wallet_close_trans).getVisibility());

        order.findViewById(R.id.bd_wallet_pay).performClick();

        // The pay flow's answer arrives as a toast that must match exactly, and the screen must
        // stay open rather than finish.
        waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
    }

    @Test
    public void closingATransferRefundsIt() throws Exception {
        MyTransCenterDetailActivity transfer = openDetail("T0002");

        transfer.findViewById(R.id.bd_wallet_close_trans).performClick();
        // The positive button of the latest dialog confirms the close. The test then polls until
        // the result text changes.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();

        waitUntil(() -> "已关闭".equals(text(transfer, R.id.bd_wallet_result)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JSONArray stored = WalletServer.getInstance().data().getJSONArray("trans");
        for (int i = 0; i < stored.length(); i++) {
            JSONObject r = stored.getJSONObject(i);
            if ("T0002".equals(r.getString("order_id_unique"))) {
                // Closing also changes the server's stored record: T0002's state must become 7.
                // The loop asserts only on that record.
                assertEquals(7, r.getInt("state"));
            }
        }
    }
}
