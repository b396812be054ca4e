/*
 * Fluent wrapper that fills one Bundle through chained put calls and returns it from build.
 */
package com.baidu.band.base.controller;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Bundle 链式构造
 */
public class BundleBuilder {

    /**
     * build returns this same Bundle rather than a copy, so put calls after build still change a
     * Bundle already handed out.
     */
    private final Bundle bundle = new Bundle();

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putByte(String key, byte value) {
        bundle.putByte(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
