/*
 * Checks that results of background work are delivered on the main looper's thread. In the first
 * test, a task run through the component holder's manager posts its worker thread name through its
 * listener to an overridden dispatcher. In the second, an ExtendedAsyncTask runs through
 * ThreadPoolManager and its result arrives in onPostExecute. Both record the receiving thread and
 * value in fields shared with the test thread, which waits for one delivery.
 */
package com.baidu.band.core.task;

import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.baidu.band.core.base.DefaultComponentHolder;
import com.baidu.band.core.base.MainThreadDispatcher;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Results of background work reach the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskDeliveryTest {

    /**
     * This list is filled by the callbacks and read by the test thread once waitUntil sees an
     * entry.
     */
    private final List<Object> delivered = new ArrayList<Object>();
    private Thread deliveredOn;

    @Test
    public void schedulerRunsTaskAsyncAndDispatcherDeliversOnMainThread() throws Exception {
        DefaultComponentHolder holder = new DefaultComponentHolder(null);
        // The dispatch override records the thread it runs on and its first argument, in place of
        // whatever the dispatcher normally does with them.
        MainThreadDispatcher dispatcher = new MainThreadDispatcher(RuntimeEnvironment.getApplication()) {
            @Override
            public void dispatch(Object... args) {
                deliveredOn = Thread.currentThread();
                delivered.add(args[0]);
            }
        };
        holder.getManager().runAsync(new AbstractTask(holder, null, dispatcher) {
            @Override
            public void execute() {
                // Sends the worker thread's name, which is later compared with the main thread's
                // name.
                getListener().post2(Thread.currentThread().getName());
            }
        });
        waitUntil(() -> delivered.size() >= 1);
        assertEquals(1, delivered.size());
        // The dispatch must happen on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), deliveredOn);
        // The value posted must differ from the main thread's name, showing that execute ran on a
        // different thread.
        assertEquals(false, Looper.getMainLooper().getThread().getName().equals(delivered.get(0)));
    }

    @Test
    public void threadPoolManagerRunsExtendedAsyncTask() throws Exception {
        ThreadPoolManager.getInstance().execute(new ExtendedAsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // The worker's thread name becomes the task result passed to onPostExecute.
                return Thread.currentThread().getName();
            }

            @Override
            protected void onPostExecute(String worker) {
                deliveredOn = Thread.currentThread();
                delivered.add(worker);
            }
        });
        waitUntil(() -> delivered.size() >= 1);
        assertEquals(1, delivered.size());
        assertSame(Looper.getMainLooper().getThread(), deliveredOn);
    }
}
