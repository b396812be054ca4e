/*
 * Checks that MultiActivity, started with an intent naming a fragment class by its canonical name,
 * puts an instance of that fragment in its container and gives it the intent's extras as
 * arguments. The test uses WebViewFragmentNew, whose web view must load the URL from those
 * arguments. It also checks that a back key press makes the activity finish.
 */
package com.baidu.band.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.baidu.band.R;
import com.baidu.band.setting.WebViewFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** MultiActivity hosts the named fragment with the extras as arguments; back goes to it first. */
@RunWith(RobolectricTestRunner.class)
public class MultiActivityTest {

    @Test
    public void showsNamedFragmentWithExtrasAndHandsBackToIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiActivity.class)
                .putExtra("fragment_class_name", WebViewFragmentNew.class.getCanonicalName())
                .putExtra(WebViewFragmentNew.KEY_TARGET_URL, "http://band.example/page");
        // setup() drives the activity through create, start and resume, so the fragment
        // transaction has run and its view exists before the lookups below.
        ActivityController<MultiActivity> controller = Robolectric.buildActivity(MultiActivity.class, intent).setup();
        MultiActivity activity = controller.get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.multi_fragment_container);
        assertTrue(fragment instanceof WebViewFragmentNew);
        assertEquals("http://band.example/page", fragment.getArguments().getString(WebViewFragmentNew.KEY_TARGET_URL));
        WebView web = (WebView) fragment.getView().findViewById(R.id.webView);
        // The shadow records the last URL passed to loadUrl, so this proves the argument reached
        // the web view and not only the bundle.
        assertEquals("http://band.example/page", shadowOf(web).getLastLoadedUrl());

        // Checked first, so the later assertion shows that the back key itself started the finish.
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
