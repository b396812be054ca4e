/*
 * Checks that UrlBuilder keeps its host list in storage, lets a host be picked as current, and
 * removes a deleted host. A host is added and reloaded, and a fresh instance from initialize must
 * still list it. Picking that host makes its entry current, while an unlisted host gives an entry
 * whose host is "unknow". Deleting and reloading drops it.
 */
package com.baidu.band.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host list is kept in hostport.db; picking a host makes it current. */
@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    /**
     * A linear scan by host string, with no name match; false on an empty list.
     */
    private boolean listed(UrlBuilder urls, String host) {
        for (UrlBuilder.MonitorEntry entry : urls.getEntries()) {
            if (entry.host.equals(host)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void addedHostPersistsCanBePickedAndDeleted() {
        Context app = RuntimeEnvironment.getApplication();
        UrlBuilder urls = UrlBuilder.getInstance();
        int builtIn = urls.getEntries().size();
        urls.add("local", "http://127.0.0.1", "8080", 1);
        // Reload is needed before counting, since the count must reflect what was written.
        urls.reload();
        assertEquals(builtIn + 1, urls.getEntries().size());

        // A new instance built from the Context must still list the host, showing it was persisted
        // and not only held in memory.
        UrlBuilder reopened = UrlBuilder.initialize(app);
        assertTrue(listed(reopened, "http://127.0.0.1:8080"));
        reopened.setCurrentHost("http://127.0.0.1:8080");
        assertEquals("local", reopened.getCurrentEntry().name);
        // A host that is not in the list still yields an entry, with host "unknow", so
        // getCurrentEntry is never asked to return nothing here.
        reopened.setCurrentHost("http://nowhere.example");
        assertEquals("unknow", reopened.getCurrentEntry().host);

        reopened.delete("local", "http://127.0.0.1:8080");
        reopened.reload();
        assertFalse(listed(reopened, "http://127.0.0.1:8080"));
    }
}
