/*
 * Row view that fills itself from one list item when bindItem runs.
 */
package com.baidu.band.common.view.adapter;

import android.view.ViewGroup;

public interface ItemBinder<T> {
    public void bindItem(T item, ViewGroup parent);
}
