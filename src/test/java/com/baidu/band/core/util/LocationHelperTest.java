/*
 * Checks that LocationHelper takes its latitude and longitude from a fix delivered by
 * LocationManager. The permissions are granted and GPS is enabled through Robolectric shadows, and
 * LocationHelper is initialised and started. A GPS fix is then simulated and the main looper is
 * drained before the coordinates are read back.
 */
package com.baidu.band.core.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** LocationHelper reports the fix that Android's LocationManager gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationHelperTest {

    @Test
    public void reportsLocationFromLocationManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted to the application before the helper starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // init comes before getInstance, and start comes before the fix, so that a listener is in
        // place when the location arrives.
        LocationHelper.init(app, 1000);
        LocationHelper.getInstance().start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // The simulated fix goes to listeners by way of the main looper. idle runs those queued
        // callbacks so that the helper stores the fix before the reads.
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        // 1e-9 allows only rounding differences between the fix and the stored values.
        assertEquals(39.9, LocationHelper.getInstance().getLatitude(), 1e-9);
        assertEquals(116.4, LocationHelper.getInstance().getLongitude(), 1e-9);
    }
}
