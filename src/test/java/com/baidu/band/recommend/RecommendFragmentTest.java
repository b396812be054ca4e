/*
 * Checks which pages the recommend tab holds for each alliance type, and how its tab buttons move
 * the pager. Type 1 gets voucher, groupon and project pages with the tab bar shown; type 4 gets
 * only the merchant page, and the tab bar is hidden.
 */
package com.baidu.band.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.recommend.groupon.fragment.GrouponFragment;
import com.baidu.band.recommend.project.fragment.RecommendProjectFragment;
import com.baidu.band.recommend.store.fragment.MerchantFragment;
import com.baidu.band.recommend.voucher.fragment.VoucherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recommend tab's pages and its tab buttons. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Test
    public void showsVoucherGrouponProjectPagesAndTabButtonsSwitchThem() throws Exception {
        RecUi.signIn(7, 1, "1");
        RecommendFragment recommend = RecUi.recommend();
        ViewPager pager = (ViewPager) recommend.getView().findViewById(R.id.recommend_viewpager);
        // For alliance type 1 the pager holds three pages, and each one is found in the child
        // fragment manager by its class name.
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(RecUi.page(recommend, VoucherFragment.class));
        assertNotNull(RecUi.page(recommend, GrouponFragment.class));
        assertNotNull(RecUi.page(recommend, RecommendProjectFragment.class));
        assertEquals(View.VISIBLE, recommend.getView().findViewById(R.id.recommend_title_bar_tab_view).getVisibility());
        TestHost.waitUntil("the first voucher list load", () -> TestHost.requests("/user/voucherlist").size() >= 1);
        // The count is taken after the first load, so the later wait expects exactly one more
        // request, caused by coming back to the voucher tab.
        int loads = TestHost.requests("/user/voucherlist").size();

        // The third button selects pager index 2 and shows its underline, while the first tab's
        // underline turns INVISIBLE.
        recommend.getView().findViewById(R.id.center_tab_button3).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, recommend.getView().findViewById(R.id.line_tab_ll3).getVisibility());
        assertEquals(View.INVISIBLE, recommend.getView().findViewById(R.id.line_tab_ll1).getVisibility());

        // Back on the voucher tab, its page loads again.
        recommend.getView().findViewById(R.id.center_tab_button1).performClick();
        assertEquals(0, pager.getCurrentItem());
        TestHost.waitUntil("the voucher page's reload", () -> TestHost.requests("/user/voucherlist").size() == loads + 1);
    }

    @Test
    public void merchantAllianceSeesOnlyTheMerchantPage() throws Exception {
        RecUi.signIn(7, 1, "4");
        RecommendFragment recommend = RecUi.recommend();
        ViewPager pager = (ViewPager) recommend.getView().findViewById(R.id.recommend_viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertNotNull(RecUi.page(recommend, MerchantFragment.class));
        // With a single page the tab bar is INVISIBLE.
        assertEquals(View.INVISIBLE, recommend.getView().findViewById(R.id.recommend_title_bar_tab_view).getVisibility());
    }
}
