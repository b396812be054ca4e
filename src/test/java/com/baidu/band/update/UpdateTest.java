/*
 * Robolectric tests of the update check started from the settings page. The stub server's
 * app_update data decides the answer; each test edits that data, taps the check button and waits
 * for the matching dialog or toast. setUp mounts external storage, registers free space on it,
 * signs in and empties FileProvider's cache, so each test's downloads land in and are served from
 * its own storage folder. The download tests follow the offered update to the written apk, the
 * install intent and the notification.
 */
package com.baidu.band.update;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.core.download.DownloadTask;
import com.baidu.band.setting.MySettingFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * The stub server whose JSON data each test edits before tapping the check.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestHost.server();
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Block stats for the storage root, so any StatFs read of it sees free space for the apk.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        TestHost.signIn();
        // FileProvider keeps the storage folder of the first test that used it; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private MultiActivity settings() {
        return TestHost.open(MySettingFragment.class, null);
    }

    /** The dialog showing now whose message is this string. */
    private static Dialog dialogSaying(int message) {
        // Returns null unless the latest dialog is showing and its message equals the given string
        // resource, so waitUntil can poll it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = (TextView) dialog.findViewById(R.id.alert_panel_message);
        // A dialog without a message view also yields null.
        return text != null && text.getText().toString().equals(app().getString(message)) ? dialog : null;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A newer version is offered; upgrading downloads it with progress and opens the installer. */
    @Test
    public void settingsCheckOffersTheNewVersionThenDownloadsAndInstallsIt() throws Exception {
        MultiActivity activity = settings();
        activity.findViewById(R.id.setting_check_update).performClick();
        // The offer appears only after the server answers, so it is polled for.
        waitUntil(() -> dialogSaying(R.string.update_newversion_checked) != null);
        Dialog offer = dialogSaying(R.string.update_newversion_checked);
        // The optional offer shows its negative button, unlike the forced one later.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.negative_tv).getVisibility());

        offer.findViewById(R.id.positive_tv).performClick();
        // The apk is expected in the bainuolian folder of external storage, named after the
        // offered version.
        File apk = new File(Environment.getExternalStorageDirectory(), "bainuolian/band-2.0.0.apk");
        Intent[] install = new Intent[1];
        // The lambda stores the started intent in a one-slot array, since a lambda cannot assign a
        // local variable.
        waitUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The MIME type for Android packages, which the package installer handles.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // A file uri may not leave the app: the installer gets the apk through the app's provider.
        assertEquals("content", install[0].getData().getScheme());
        // The read grant lets the installer open the content uri.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The uri's last segment is the apk's file name.
        assertEquals(apk.getName(), install[0].getData().getLastPathSegment());
        // The written file holds what the stub served for version 2.0.0.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("version 2.0.0"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, and its intent points at the same apk uri as the install
        // intent.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification installNotice = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(install[0].getData(), shadowOf(installNotice.contentIntent).getSavedIntent().getData());
    }

    /** A partial file that another URL's download left in the folder is not resumed. */
    @Test
    public void anotherDownloadsPartialFileIsNotResumed() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "bainuolian");
        dir.mkdirs();
        // A DownloadTask for a different URL gives that URL's temp file name; writing bytes there
        // leaves a partial file from another download.
        File partial = new DownloadTask(app, "http://127.0.0.1/other.apk", dir.getAbsolutePath(), null).getTempFile();
        Files.write(partial.toPath(), "the first bytes of another file".getBytes("UTF-8"));

        settings().findViewById(R.id.setting_check_update).performClick();
        waitUntil(() -> dialogSaying(R.string.update_newversion_checked) != null);
        dialogSaying(R.string.update_newversion_checked).findViewById(R.id.positive_tv).performClick();
        waitUntil(() -> shadowOf(app).getNextStartedActivity() != null);
        File apk = new File(dir, "band-2.0.0.apk");
        // The apk starts with the stub server's content, not the planted bytes, so the partial
        // file was not resumed.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("stand-in package "));
    }

    /** Below the server's minimum version the update is forced; refusing it closes the app. */
    @Test
    public void aForcedUpdateCannotBeSkipped() {
        // min_version 1.5.0 is above the installed 1.0.0, which makes the update forced.
        server.data().getAsJsonObject("app_update").addProperty("min_version", "1.5.0");
        MultiActivity activity = settings();
        activity.findViewById(R.id.setting_check_update).performClick();
        waitUntil(() -> dialogSaying(R.string.update_newversion_checked) != null);
        Dialog force = dialogSaying(R.string.update_newversion_checked);
        // The forced offer hides its negative button, leaving no way to skip.
        assertEquals(View.GONE, force.findViewById(R.id.negative_tv).getVisibility());

        // Cancelling the forced dialog must finish the activity.
        force.cancel();
        waitUntil(activity::isFinishing);
    }

    /** With the newest version installed the settings check says so. */
    @Test
    public void theLatestVersionIsReported() {
        // app_version equal to the installed 1.0.0 means there is nothing newer.
        server.data().getAsJsonObject("app_update").addProperty("app_version", "1.0.0");
        settings().findViewById(R.id.setting_check_update).performClick();
        waitUntil(() -> dialogSaying(R.string.update_latest_version) != null);
        // The check request sends the installed version.
        assertEquals("1.0.0", lastRequest("/common/checkupdate").params().get("app_version"));
    }

    /** A check the server fails is reported as a network error. */
    @Test
    public void aFailedCheckIsReported() {
        // Without min_version the stub's check fails, and the app shows its network error toast.
        server.data().getAsJsonObject("app_update").remove("min_version");
        settings().findViewById(R.id.setting_check_update).performClick();
        waitUntil(() -> app().getString(R.string.error_msg_network).equals(ShadowToast.getTextOfLatestToast()));
    }
}
