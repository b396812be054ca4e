/*
 * Tests the project page of the recommend tab. projects() opens it with the third tab button and
 * waits until the product list has loaded into its spinner. The tests cover the default product,
 * an empty list, a product that takes the deal id in two fields, fetching a deal code and opening
 * its detail page, and refusing a non-numeric id.
 */
package com.baidu.band.recommend;

import static com.baidu.band.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.recommend.groupon.fragment.GrouponDetailFragment;
import com.baidu.band.recommend.project.fragment.RecommendProjectFragment;
import com.google.gson.JsonArray;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The project page. */
@RunWith(RobolectricTestRunner.class)
public class RecommendProjectFragmentTest {

    /** The project page of a fresh recommend tab, once its product list is in. */
    private static RecommendProjectFragment projects() {
        RecommendFragment recommend = RecUi.recommend();
        recommend.getView().findViewById(R.id.center_tab_button3).performClick();
        RecommendProjectFragment page = RecUi.page(recommend, RecommendProjectFragment.class);
        // The product list counts as loaded once the title's loading view is GONE.
        TestHost.waitUntil("the product list", () -> page.getView().findViewById(R.id.project_title_loading).getVisibility() == View.GONE);
        return page;
    }

    @Test
    public void loadsTheProductListIntoTheSpinner() throws Exception {
        RecUi.signIn(7, 1, "1");
        View page = projects().getView();

        assertEquals("电影", text(page, R.id.voucher_text));
        assertEquals("recommend_product", TestHost.lastRequest("/common/productlist").params().get("source"));
        // The product list is cached in preferences under the signed-in user's sid; the stub
        // server returns three products.
        assertEquals(3, AppPrefs.getProjectList(RecUi.app()).get(AppPrefs.getUserInfo(RecUi.app()).sid).getList().size());
        assertEquals(View.VISIBLE, page.findViewById(R.id.project_ll_defualt).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.project_ll_special).getVisibility());
    }

    @Test
    public void anEmptyProductListKeepsTheOneFieldInput() throws Exception {
        RecUi.signIn(7, 1, "1");
        // The empty array replaces the server's products before the page loads, so the page starts
        // with no products and keeps the one-field input.
        TestHost.server().data().add("products", new JsonArray());
        View page = projects().getView();

        assertEquals(View.VISIBLE, page.findViewById(R.id.project_ll_defualt).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.project_ll_special).getVisibility());
    }

    @Test
    public void productThreeTakesTheDealIdInTwoFields() throws Exception {
        RecUi.signIn(7, 1, "1");
        View page = projects().getView();

        // Row 2 is the third product. It is sent as product 3 and asks for the deal id in two
        // fields instead of one.
        RecUi.pick(page.findViewById(R.id.project_spinner), 2);

        assertEquals("酒店", text(page, R.id.voucher_text));
        assertEquals(View.VISIBLE, page.findViewById(R.id.project_ll_special).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.project_ll_defualt).getVisibility());
        ((EditText) page.findViewById(R.id.dealvoucher_input_et_s1)).setText("12");
        ((EditText) page.findViewById(R.id.dealvoucher_input_et_s2)).setText("34");
        page.findViewById(R.id.dealvoucher_refresh).performClick();
        TestHost.waitUntil("the deal code", () -> "名称：商务大床房".equals(text(page, R.id.deal_name)));
        // The two fields make one id: the first field, then the second padded with zeros to ten
        // digits. So 12 and 34 give 12 followed by 0000000034.
        assertEquals("120000000034", TestHost.lastRequest("/user/productcode").params().get("deal_id"));
        assertEquals("3", TestHost.lastRequest("/user/productcode").params().get("product"));
    }

    @Test
    public void getsTheDealCodeAndOpensTheDealPage() throws Exception {
        RecUi.signIn(7, 1, "1");
        RecommendProjectFragment project = projects();
        View page = project.getView();
        ((EditText) page.findViewById(R.id.dealvoucher_input_et)).setText("3001");
        page.findViewById(R.id.dealvoucher_refresh).performClick();

        TestHost.waitUntil("the deal code", () -> page.findViewById(R.id.deal_info_layout).getVisibility() == View.VISIBLE);
        assertEquals("名称：影院通兑券", text(page, R.id.deal_name));
        assertEquals("价格：35", text(page, R.id.deal_price));
        assertNotNull(((ImageView) page.findViewById(R.id.voucher_qrcode)).getDrawable());

        page.findViewById(R.id.deal_detail_tv).performClick();
        Intent started = shadowOf(project.getActivity()).getNextStartedActivity();
        assertEquals(GrouponDetailFragment.class.getCanonicalName(), started.getStringExtra("fragment_class_name"));
        String url = started.getStringExtra("url");
        // The detail url points at the stub server, so the test can fetch the page itself and
        // check that it names the deal.
        assertTrue(url.startsWith(com.baidu.band.TestHost.server().baseUrl()));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("影院通兑券"));
        }
    }

    @Test
    public void nonNumericDealIdIsRefused() throws Exception {
        RecUi.signIn(7, 1, "1");
        View page = projects().getView();
        ((EditText) page.findViewById(R.id.dealvoucher_input_et)).setText("30a1");

        page.findViewById(R.id.dealvoucher_refresh).performClick();

        assertEquals(RecUi.app().getString(R.string.input_project_error), ShadowToast.getTextOfLatestToast());
        // RecUi.signIn cleared the recorded requests. Running the main looper for a while gives
        // any request time to be sent, so a count of zero means the page never sent one.
        RecUi.settle(200);
        assertEquals(0, TestHost.requests("/user/productcode").size());
    }
}
