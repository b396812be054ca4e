/*
 * Tests the project achievement screen's filters. Radio tabs choose the user type, a popup chooses
 * the product, and each change reloads from /user/mycustomer. setUp waits for the unfiltered list
 * of five. The second test fires two tab changes back to back and checks that only the later
 * reply's rows stay.
 */
package com.baidu.band.my.project;

import static com.baidu.band.TestHost.fragment;
import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.open;
import static com.baidu.band.TestHost.requests;
import static com.baidu.band.TestHost.waitUntil;
import static com.baidu.band.my.alliance.AllianceTesting.pickInPopup;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.my.project.fragment.ProjectAchievementFragment;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Project achievement by user type and product. */
@RunWith(RobolectricTestRunner.class)
public class ProjectAchievementTest {

    private MultiActivity activity;
    private ProjectAchievementFragment page;

    @Before
    public void setUp() throws Exception {
        TestHost.signInFresh();
        activity = open(ProjectAchievementFragment.class, null);
        page = fragment(activity);
        // The user types label the tabs, then the list loads: all five customers of the user.
        waitUntil(() -> page.getAdapter().getCount() == 5);
    }

    private View view(int id) {
        return page.getView().findViewById(id);
    }

    @Test
    public void byUserTypeAndProduct() {
        // The second tab is labelled for new users. Clicking it sends user_type 1 and shows three
        // of the five customers.
        assertEquals("新用户", ((TextView) view(R.id.project_radio_2)).getText().toString());
        view(R.id.project_radio_2).performClick();
        waitUntil(() -> page.getAdapter().getCount() == 3);
        assertEquals("1", lastRequest("/user/mycustomer").params().get("user_type"));

        // Picking the film product sends product_type 1 with user_type 0, narrows the list to two,
        // and hides the project title bar.
        pickInPopup(activity, view(R.id.category_spinner), "电影");
        waitUntil(() -> page.getAdapter().getCount() == 2);
        Map<String, String> sent = lastRequest("/user/mycustomer").params();
        assertEquals("1", sent.get("product_type"));
        assertEquals("0", sent.get("user_type"));
        assertEquals(View.GONE, view(R.id.project_title_bar).getVisibility());
    }

    @Test
    public void anOlderReplyDoesNotOverwriteANewerFilter() throws Exception {
        // Counts earlier requests so the loop below can tell when both new requests have reached
        // the server.
        int before = requests("/user/mycustomer").size();
        // Tab 3 and then tab 2 are clicked with no wait between them, so two loads for different
        // filters are in flight at once.
        view(R.id.project_radio_3).performClick();
        view(R.id.project_radio_2).performClick();
        while (requests("/user/mycustomer").size() < before + 2) {
            // Polls every 20 ms until the stub server has seen both requests.
            Thread.sleep(20);
        }
        // Both replies are posted by now; only the newer one (user type 1) may reach the list.
        Thread.sleep(300);
        // Waits for the newer reply, the three customers of user type 1.
        waitUntil(() -> page.getAdapter().getCount() == 3);
        // A further pause and an idle of the main looper let any late-posted older reply run, so
        // the final count would change if that reply overwrote the list.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, page.getAdapter().getCount());
    }
}
