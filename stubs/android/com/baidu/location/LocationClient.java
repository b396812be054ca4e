// Stand-in for the location SDK's client: hands on to Android's LocationManager and reports each
// fix it gives (the last known one first) to the registered listeners on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final LocationManager manager;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (manager == null) {
            return;
        }
        started = true;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    report(last);
                }
                // Here a scan span of 0 asks for updates as often as providers give them, and
                // fixes keep Android's coordinates whatever coorType says. The location SDK takes
                // a span under 1000 ms as one fix and converts to the requested coordinate type.
                manager.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0, androidListener,
                        Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            started = false;
        }
    }

    public void stop() {
        if (manager != null && started) {
            manager.removeUpdates(androidListener);
        }
        started = false;
    }

    private void report(Location location) {
        BDLocation bdLocation = new BDLocation(location);
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(bdLocation);
        }
    }
}
