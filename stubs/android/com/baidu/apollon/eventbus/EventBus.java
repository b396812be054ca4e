// Stand-in for the wallet base library's event bus (its short member names kept): a registry of
// subscribers per event key.
package com.baidu.apollon.eventbus;

import java.util.ArrayList;
import java.util.List;

public class EventBus {

    public enum ThreadMode {
        MainThread
    }

    /** An event: a is its key, b its payload. */
    public static class a {
        public String a;
        public Object b;

        public a() {
        }

        public a(String key, Object payload) {
            this.a = key;
            this.b = payload;
        }
    }

    private static final EventBus sInstance = new EventBus();

    private final List<Object[]> mSubscriptions = new ArrayList<Object[]>();

    public static EventBus a() {
        return sInstance;
    }

    /** Registers subscriber for events with the given key. */
    public synchronized void a(Object subscriber, String key, int priority, ThreadMode mode) {
        a(subscriber, key);
        mSubscriptions.add(new Object[] {subscriber, key, priority, mode});
    }

    /** Removes subscriber's registration for the key. */
    public synchronized void a(Object subscriber, String key) {
        for (int i = mSubscriptions.size() - 1; i >= 0; i--) {
            Object[] s = mSubscriptions.get(i);
            if (s[0] == subscriber && key != null && key.equals(s[1])) {
                mSubscriptions.remove(i);
            }
        }
    }
}
