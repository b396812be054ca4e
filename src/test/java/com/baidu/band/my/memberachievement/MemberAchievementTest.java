/*
 * Opens the member achievement screen for a member built from JSON, with a user_uid extra, and
 * checks its month filter. The first load must ask for month_time -1, list three customers and
 * show the member's name. Picking a month must send it as yyyyMM and narrow the list to the single
 * customer of that month.
 */
package com.baidu.band.my.memberachievement;

import static com.baidu.band.TestHost.fragment;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.texts;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.alliance.AllianceTesting.pickInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.my.achievement.model.AchievementList;
import com.baidu.band.my.member.model.AllianceMemberList.AllianceMember;
import com.baidu.band.my.memberachievement.fragment.MemberAchievementFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One downline member's customers, by month. */
@RunWith(RobolectricTestRunner.class)
public class MemberAchievementTest {

    @Test
    public void membersCustomersByMonth() throws Exception {
        // Signs in for a session only; this test never reads the server's stored rows.
        TestHost.signInFresh();
        AllianceMember member = new AllianceMember();
        // Builds the member from JSON with its uid, name, status 1 and an update_time given as a
        // string of epoch seconds, the same form the list screen passes in.
        member.fromJson("{\"alliance_member_uid\":910001,\"alliance_member_name\":\"陈一\",\"user_status\":1,\"update_time\":\"1420070400\"}");
        Bundle extras = new Bundle();
        extras.putString("user_uid", "tester");
        extras.putSerializable("member", member);
        MultiActivity activity = open(MemberAchievementFragment.class, extras);
        MemberAchievementFragment page = fragment(activity);

        // The request is only read after the list has filled, so lastRequest sees the first load.
        waitUntil(() -> page.getAdapter().getCount() == 3);
        assertEquals("-1", lastRequest("/user/mymembercustomer").params().get("month_time"));
        assertTrue(texts(page.getView()).contains("成员：陈一"));

        // Picking the January 2015 entry is expected to send 201501, the year followed by a
        // zero-padded month.
        pickInPopup(activity, page.getView().findViewById(R.id.category_spinner), "2015年01月");
        waitUntil(() -> page.getAdapter().getCount() == 1);
        assertEquals("201501", lastRequest("/user/mymembercustomer").params().get("month_time"));
        assertEquals("客户己", ((AchievementList.Achievement) page.getAdapter().getItem(0)).getCustomer());
    }
}
