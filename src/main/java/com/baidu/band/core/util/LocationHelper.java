/*
 * Keeps one Baidu LocationClient in a static singleton and caches the latest latitude and
 * longitude it reports. init must be called before getInstance, which otherwise throws, and
 * calling init again stops the previous client first. The constructor sets battery-saving mode,
 * bd09ll coordinates, the given scan interval and address lookup. It then registers a listener
 * that overwrites both cached values on each fix.
 */
package com.baidu.band.core.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * description:百度地图定位帮助类
 */
public class LocationHelper {

    private static LocationHelper instance;

    private LocationClient client;

    /**
     * @param context  Activity
     * @param scanSpan 扫描频率，单位毫秒
     */
    public static void init(Context context, int scanSpan) {
        if (instance != null) {
            // Stops the old client so only the new instance keeps requesting locations.
            instance.release();
        }
        instance = new LocationHelper(context, scanSpan);
    }

    /**
     * Stays 0.0 until the listener receives its first location, and the same holds for longitude.
     */
    private double latitude;

    private double longitude;

    public static LocationHelper getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("you must to newInstance");
        }
        return instance;
    }

    /**
     * @param context  生命周期绑定的context
     * @param scanSpan 扫描频率，单位毫秒
     */
    private LocationHelper(Context context, int scanSpan) {

        LocationClientOption option = new LocationClientOption();
        //省电模式
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);

        option.setCoorType("bd09ll");

        //单位毫秒
        option.setScanSpan(scanSpan);

        //需要地址信息
        option.setIsNeedAddress(true);

        client = new LocationClient(context);
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
            }
        });
    }

    /**
     * 开启定位
     */
    public void start() {
        // The isStarted check turns a repeated start into a no-op.
        if (client != null && !client.isStarted()) {
            client.start();
        }
    }

    /**
     * 结束定位
     */
    public void stop() {

        if (client != null) {
            client.stop();
        }

    }

    public void release() {
        if (client != null) {
            client.stop();
            // With client null, start, stop and release on this instance do nothing, so call init
            // again to get a working one.
            client = null;
        }
    }

    /**
     * 纬度
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 经度
     */
    public double getLongitude() {
        return longitude;
    }

}
