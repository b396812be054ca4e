package com.baidu.band;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * The start command: mvn -B test -Dtest=Start -Dstart=true. Starts the stand-in server, points
 * the app's host setting at it, launches the manifest's launcher activity, writes
 * target/screen.png and prints the texts on screen (and those of a dialog on top). Skipped without
 * -Dstart=true.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean is true only when the system property is exactly "true", ignoring
        // case, so a plain test run reports this test as skipped, not failed.
        Assume.assumeTrue("run with -Dstart=true", Boolean.getBoolean("start"));
        // Besides starting the server, this points the app's host setting at its base URL before
        // any activity exists.
        StubServer server = TestHost.server();
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("stand-in server: " + server.baseUrl());

        // The launcher class comes from the merged manifest and is loaded by name, so the cast is
        // unchecked.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        System.out.println("launcher: " + launcher.getName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // Real time is used, not looper time: replies from background threads arrive in wall-clock
        // time, and idling every 50 ms, about 60 rounds, lets each posted result run.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle handles anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws when width or height is 0, so the decor view must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        System.out.println("texts on screen:");
        for (String text : texts(root, new ArrayList<String>())) {
            System.out.println("  " + text);
        }
        // Only the latest dialog is checked, and one already dismissed is not printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog on top:");
            for (String text : texts(dialog.getWindow().getDecorView(), new ArrayList<String>())) {
                System.out.println("  " + text);
            }
        }
    }

    /**
     * Depth-first over the tree, appending to and returning the same list. Views that are not
     * shown, themselves or through an ancestor, are skipped with their children. A TextView counts
     * only if part of it is on screen and its trimmed text is non-blank; " Hello\nWorld " becomes
     * "Hello World".
     */
    private static List<String> texts(View view, List<String> into) {
        if (!view.isShown()) {
            return into;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                into.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
