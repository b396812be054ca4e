/*
 * A recording PayCallBack is wrapped in c, that is handed to RemotePayHelp$3, and onPayEnd is
 * called from a separate thread. The recorded line must carry the same result code and text, and
 * it must show that the callback ran on the main looper.
 */
package com.baidu.wallet.remotepay;

import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.android.pay.PayCallBack;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote pay service's result reaches the pay callback on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RemotePayHelpTest {

    @Test
    public void thePayResultReachesThePayCallback() throws Exception {
        final List<String> results = new ArrayList<String>();
        c helper = new c(new PayCallBack() {
            @Override
            public void onPayResult(int result, String desc) {
                // Each call is recorded as one string: the result, the text, and whether this call
                // ran on the main looper.
                results.add(result + " " + desc + " " + (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()));
            }

            @Override
            public boolean isHideLoadingDialog() {
                return true;
            }
        });
        final RemotePayHelp$3 binder = new RemotePayHelp$3(helper);

        // The call is made on a separate thread that is joined before the wait, so a true in the
        // recorded line means the result was passed to the main looper.
        Thread binderThread = new Thread(() -> binder.onPayEnd(2, "unpaid"));
        binderThread.start();
        binderThread.join();

        waitUntil(() -> !results.isEmpty());
        assertEquals("2 unpaid true", results.get(0));
        // The binder must report true, the same value the recording callback returns.
        assertTrue(binder.isHideLoadingDialog());
    }
}
