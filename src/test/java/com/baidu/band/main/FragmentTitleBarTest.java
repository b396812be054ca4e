/*
 * Opens a recording subclass of MyAccountActivity and drives its FragmentTitleBar. The subclass
 * stores each "name data" notice before passing it on to the real handler. The test checks the
 * centre title text, then sets a right icon and clicks it. The last notice must name the title bar
 * and ACTION_RIGHT_BUTTON_CLICK. Finally, clicking the left button must finish the activity.
 */
package com.baidu.band.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.main.fragment.FragmentTitleBar;
import com.baidu.band.my.bill.MyAccountActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentTitleBarTest {

    /** The account page, recording what its title bar tells it. */
    public static class RecordingAccountActivity extends MyAccountActivity {
        /**
         * Filled in the order the notices arrive; the test reads the last one.
         */
        final List<String> notices = new ArrayList<String>();

        @Override
        public void onFragmentNotificated(String name, String data, Bundle params) {
            // The notice is recorded before super is called, so it is kept even if the real
            // handler throws.
            notices.add(name + " " + data);
            super.onFragmentNotificated(name, data, params);
        }
    }

    /** The right button tells the activity; the back button closes it. */
    @Test
    public void theRightButtonNotifiesTheActivity() throws Exception {
        TestHost.server();
        // The account page is opened signed in, with the server running.
        TestHost.signIn();
        RecordingAccountActivity activity = Robolectric.buildActivity(RecordingAccountActivity.class).setup().get();
        // The title bar fragment is found by its canonical class name, used as its tag.
        FragmentTitleBar titleBar = (FragmentTitleBar) activity.getSupportFragmentManager()
                .findFragmentByTag(FragmentTitleBar.class.getCanonicalName());
        assertEquals(activity.getString(R.string.main_fragment_4_account),
                ((TextView) titleBar.getView().findViewById(R.id.main_titlebar_center_txt)).getText().toString());

        // Setting an icon is what makes the right button visible and clickable.
        titleBar.setRightButtonIcon(R.drawable.ic_bandicon);
        View right = titleBar.getView().findViewById(R.id.main_titlebar_right_button);
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        // The notice joins the title bar's canonical name and the click action with a single
        // space.
        assertEquals(FragmentTitleBar.class.getCanonicalName() + " " + FragmentTitleBar.ACTION_RIGHT_BUTTON_CLICK,
                activity.notices.get(activity.notices.size() - 1));

        // The left button in the title bar finishes the activity.
        titleBar.getView().findViewById(R.id.main_titlebar_left_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
