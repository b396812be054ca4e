/*
 * Callbacks a DownloadTask makes as a download starts, progresses, succeeds or fails.
 */
package com.baidu.band.core.download;

public interface DownloadListener2 {

    public void onProgress(DownloadTask downloadTask);

    public void onStart(DownloadTask downloadTask);

    public void onSuccess(DownloadTask downloadTask);

    public void onFailure(DownloadTask downloadTask);
}
