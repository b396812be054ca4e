package com.baidu.band.update.model;

import com.baidu.band.core.net.ResponseCallback;
import com.baidu.band.update.UpdateCheckListener;

import java.io.File;

/**
 * 升级数据源: 检查更新, 下载, 安装
 */
public interface UpdateRepository {

    /**
     * 检查更新, 结果通过 listener 回调 (可能在后台线程)
     */
    void checkUpdate(UpdateCheckListener listener);

    /**
     * 下载 url 到 dir/localName
     */
    void downloadApk(String url, File dir, String localName, ResponseCallback callback);

    /**
     * 安装已下载的 apk; 强制升级时随后关闭应用
     */
    void installApk(String path, boolean forceUpdate);

    /**
     * 结束本次升级; 放弃强制升级时关闭应用
     */
    void finishUpdate(boolean forceUpdate);

    /**
     * 取消进行中的检查和下载
     */
    void release();
}
