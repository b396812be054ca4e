/*
 * Checks under Robolectric that the Application builds its controller and resources and starts its
 * API URL on ENTRY_A's host. It then checks that a saved host takes over once onCreate runs again.
 */
package com.baidu.band;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.env.UrlBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application readies the URL list, context, holder, controller and environment. */
@RunWith(RobolectricTestRunner.class)
public class BaiduBandApplicationTest {

    @Test
    public void startsOnDefaultHostThenFollowsSavedHost() {
        BaiduBandApplication app = (BaiduBandApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getController());
        assertNotNull(AppContext.getResources());
        assertEquals(UrlBuilder.MonitorEntry.ENTRY_A.host + "/naserver",
                app.getRefactorController().getConfig().getApiUrl());

        // The host is added to the URL list and saved as the host setting. A second onCreate
        // rebuilds the config from it, giving the saved host plus /naserver.
        UrlBuilder.getInstance().add("local", "http://127.0.0.1", "8080", 1);
        AppPrefs.setHostPort(app, "http://127.0.0.1:8080");
        app.onCreate();
        assertEquals("http://127.0.0.1:8080/naserver", app.getRefactorController().getConfig().getApiUrl());
    }
}
