package com.baidu.band;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Robolectric calls it before it makes each test's Application; see TestHost.stopEarlierTest. */
public final class EarlierTestStop implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            TestHost.stopEarlierTest();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
