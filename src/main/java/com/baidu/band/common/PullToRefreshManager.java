/*
 * Declares only a nested enum of list-loading outcomes: success, failure, manual or automatic
 * refresh, a single record, and the final page.
 */
package com.baidu.band.common;

public class PullToRefreshManager<T> {
    public enum LoaderMessage {
        /**
         * 加载成功
         */
        MESSAGE_LOADER_SUCCESS,
        /**
         * 加载失败
         */
        MESSAGE_LOADER_FAILURE,
        /**
         * 下拉刷新
         */
        MESSAGE_LOADER_REFRESH,
        /**
         * 自动下拉刷新
         */
        MESSAGE_LOADER_REFRESH_AUTO,
        /**
         * 只有一条记录
         */
        MESSAGE_LOADER_ONLY_ONE,
        /**
         * 最后一页
         */
        MESSAGE_LOADER_ISFINAL
    }

}
