/*
 * Callbacks a list host implements for loading more items and retrying.
 */
package com.baidu.band.common.view.adapter;

public interface ListActionCallback {

    public void onLoadMore();

    public void onRetry();

}
