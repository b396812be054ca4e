/*
 * Robolectric tests of the host picker screen: each test signs in, opens MonitorFragment in a
 * MultiActivity and drives its back button, its add-host dialog and its list, checking the header,
 * toasts and UrlBuilder's entries. The addDialog helper fills name, host and port and presses the
 * dialog's negative_tv, which submits the entry. Saving a picked host stores it, logs out, starts
 * the launcher screen again and kills the process.
 */
package com.baidu.band.setting;

import static com.baidu.band.TestHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.sapi2.SapiAccountManager;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonitorFragmentTest {

    /**
     * Opened again by setUp for each test; the helpers read their views from it.
     */
    private MultiActivity monitor;

    @Before
    public void setUp() throws Exception {
        TestHost.signIn();
        monitor = TestHost.open(MonitorFragment.class, null);
    }

    @After
    public void tearDown() {
        TestHost.server();
    }

    private String header() {
        // The header shows the host in use, as plain host or as host:port.
        return ((TextView) monitor.findViewById(R.id.monitor_Tv)).getText().toString();
    }

    /**
     * Opens the add dialog from the monitor_add button and fills its three fields.
     */
    private Dialog addDialog(String name, String host, String port) {
        monitor.findViewById(R.id.monitor_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.monitor_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.monitor_host)).setText(host);
        ((EditText) dialog.findViewById(R.id.monitor_port)).setText(port);
        // negative_tv submits the entry; the dialog is returned so callers can check it is still
        // showing after a refusal.
        dialog.findViewById(R.id.negative_tv).performClick();
        return dialog;
    }

    /** With save hidden, a tap on the back button closes the screen and opens no dialog. */
    @Test
    public void aTapOnBackClosesTheScreen() {
        View back = monitor.findViewById(R.id.main_titlebar_left_btn);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The centre of the back button in window coordinates, so a real touch goes through the
        // decor view rather than performClick.
        float x = at[0] + back.getWidth() / 2f;
        float y = at[1] + back.getHeight() / 2f;
        View window = monitor.getWindow().getDecorView();
        // DOWN then UP at the same point makes one tap.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click that the touch posted before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(monitor.isFinishing());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** A host added with a port is listed as host:port; picking it and saving restarts the app on it. */
    @Test
    public void addPickAndSaveRestartsOnTheNewHost() {
        // Before any add, the header shows the current UrlBuilder entry's host.
        assertEquals(UrlBuilder.getInstance().getCurrentEntry().host, header());
        addDialog("联调", "http://127.0.0.1", "18080");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1:18080", header());

        List<UrlBuilder.MonitorEntry> entries = UrlBuilder.getInstance().getEntries();
        // The loop below keeps the index of the last entry whose host matches.
        int position = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).host.equals("http://127.0.0.1:18080")) {
                position = i;
            }
        }
        ListView list = (ListView) monitor.findViewById(R.id.monitor_list_view);
        // The list shows one row per UrlBuilder entry.
        assertEquals(entries.size(), list.getAdapter().getCount());
        // Clicks the new host's row, passing its position also as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        View save = monitor.findViewById(R.id.monitor_save);
        // The save button only shows once a host has been picked.
        assertEquals(View.VISIBLE, save.getVisibility());

        save.performClick();
        assertEquals("http://127.0.0.1:18080", AppPrefs.getHostPort(monitor));
        // Saving a host also ends the account login.
        assertFalse(SapiAccountManager.getInstance().isLogin());
        Intent launch = started(BaiduBandMainActivity.class);
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        // After starting the launcher intent, the app kills its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** A host that is no IP address, or a bad port, is refused and the dialog stays. */
    @Test
    public void badHostsAreRefused() {
        int before = UrlBuilder.getInstance().getEntries().size();
        // A host that is not an IP address is refused with its own toast and the dialog stays
        // open.
        Dialog dialog = addDialog("坏地址", "http://not-an-ip", "8080");
        assertEquals("地址错误，请检查", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // 99999 is above the highest TCP port, 65535, so the port check refuses it.
        dialog = addDialog("坏端口", "http://127.0.0.1", "99999");
        assertEquals("端口号错误", ShadowToast.getTextOfLatestToast());
        // Neither refused entry reached UrlBuilder's list.
        assertEquals(before, UrlBuilder.getInstance().getEntries().size());
    }
}
