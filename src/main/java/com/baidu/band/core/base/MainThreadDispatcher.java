/*
 * Runs a subclass's dispatch on the Android main thread. post2 wraps the arguments in a Runnable
 * and posts it to a main-looper Handler. The cancelled flag is read only when that Runnable runs,
 * so cancelling after posting still stops delivery.
 */
package com.baidu.band.core.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadDispatcher implements Dispatcher {

    private Context context;

    private Handler handler;

    /**
     * Volatile because it can be set from any thread but is read on the main thread inside the
     * posted Runnable.
     */
    private volatile boolean cancelled;

    public MainThreadDispatcher(Context context) {
        this.context = context;
    }

    @Override
    public final void post2(final Object... args) {
        getHandler().post(new Runnable() {
            public void run() {
                if (!MainThreadDispatcher.this.isCancelled())
                    MainThreadDispatcher.this.dispatch(args);
            }
        });
    }

    private Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        }
        return this.handler;
    }

    public Context getContext() {
        return this.context;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Called on the main thread with the arguments passed to post2, and only while the dispatcher
     * is not cancelled.
     */
    public abstract void dispatch(Object... args);

}
