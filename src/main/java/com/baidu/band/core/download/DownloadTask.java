/*
 * Downloads one URL into a temp file in the given directory and renames it to a fixed target name
 * once its length matches the server's content length. A partial temp file is resumed with an HTTP
 * Range request. The work runs as an AsyncTask: doInBackground issues the requests and copies the
 * body, ProgressFile publishes byte counts that onProgressUpdate turns into absolute progress, and
 * onPostExecute on the UI thread decides success or failure and notifies the listener. Exceptions
 * are stored in the error field, and the background result then falls back to zero bytes.
 */
package com.baidu.band.core.download;

import android.content.Context;
import android.os.AsyncTask;

import com.baidu.band.core.exception.AppException;
import com.baidu.band.core.net.NetworkUtils;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.core.util.StorageUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class DownloadTask extends AsyncTask<Void, Integer, Long> {

    private static final String TAG = DownloadTask.class.getSimpleName();

    private Context context;

    private String url;

    private File targetFile;

    private File tempFile;

    /**
     * Content length taken from the first, unranged response; a later ranged request does not
     * change it.
     */
    private long totalBytes;

    /**
     * Number of bytes already in the temp file when a resumed download began; stays zero for a
     * fresh download.
     */
    private long resumeOffset;

    /**
     * Absolute position in the file, i.e. resumeOffset plus the bytes written in this run.
     */
    private long progress;

    private String directory;

    private Exception error;

    private HttpClient client;

    private HttpGet request;

    private HttpResponse response;

    private DownloadListener2 listener;

    public DownloadTask(Context context, String url, String directory, DownloadListener2 listener) {
        this.context = context;
        this.url = url;
        this.directory = directory;
        // The target name is fixed. The temp file is named after the URL, so only a download of
        // the same URL resumes a partial file.
        targetFile = new File(this.directory, "/bainuolian");
        tempFile = new File(this.directory,
                "/bainuolian." + Integer.toHexString(String.valueOf(url).hashCode()) + ".temp");
        this.listener = listener;
        initClient();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onStart(this);
        }
    }

    @Override
    protected Long doInBackground(Void... args) {
        long bytesCopied = 0;
        try {
            bytesCopied = performDownload();
        } catch (AppException e) {
            error = e;
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            error = e;
            e.printStackTrace();
        } catch (IOException e) {
            error = e;
            e.printStackTrace();
        } catch (Exception e) {
            error = e;
            e.printStackTrace();
        }
        return bytesCopied;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // values[0] counts only this run's bytes, so resumeOffset is added to it; for example,
        // resuming at 4096 and writing 1024 more gives 5120.
        progress = values[0] + resumeOffset;
        if (listener != null) {
            listener.onProgress(this);
        }
    }

    @Override
    protected void onPostExecute(Long result) {
        // All three checks must pass: this run's bytes plus the offset equal the total, the temp
        // file exists, and its length equals the total. For example, total 10000, offset 4000 and
        // result 6000 pass. The old target is deleted before the temp file takes its name.
        if (result + resumeOffset == totalBytes && tempFile.exists() && tempFile.length() == totalBytes) {
            if (targetFile.exists()) {
                targetFile.delete();
            }
            tempFile.renameTo(targetFile);
            if (listener != null) {
                listener.onSuccess(this);
            }
        } else {
            if (listener != null) {
                listener.onFailure(this);
            }
        }
    }

    private void initClient() {
        final HttpParams httpParams = new BasicHttpParams();
        // Ten-second connect and read timeouts; a read that stalls longer ends the copy with an
        // exception.
        HttpConnectionParams.setConnectionTimeout(httpParams, 10 * 1000);
        HttpConnectionParams.setSoTimeout(httpParams, 10 * 1000);
        client = new DefaultHttpClient(httpParams);
    }

    /**
     * Order matters: a network check, then a full GET to learn the size, then a skip if the target
     * already has that size, then a ranged GET if a partial temp file exists, and finally a
     * storage check before copying.
     */
    private long performDownload() throws Exception {

        if (!NetworkUtils.isNetworkAvailable(context)) {
            LogUtil2.d(TAG, "network blocked.");
            throw new AppException("network blocked.");
        }

        request = new HttpGet(url);
        response = client.execute(request);
        // If the server sends no length this is -1, and the final sum comparison can then never
        // match, so the download fails.
        totalBytes = response.getEntity().getContentLength();

        LogUtil2.d(TAG, "total bytes to download is " + totalBytes);

        // An existing target of equal length is reported through an exception; with result 0 and a
        // non-empty file, onPostExecute then calls onFailure.
        if (targetFile.exists() && targetFile.length() == totalBytes) {
            LogUtil2.d(TAG, "file exists.");
            throw new AppException("file exists.");
        }

        if (tempFile.exists() && tempFile.length() != totalBytes) {
            // Requests only the bytes after what the temp file already holds, e.g. bytes=4096- for
            // a 4096-byte file. A temp file already at full length is not resumed and is rewritten
            // from offset zero.
            request.addHeader("Range", "bytes=" + tempFile.length() + "-");
            response = client.execute(request);
            resumeOffset = tempFile.length();
            LogUtil2.d(TAG, "file is not downloaded completely, current bytes is " + resumeOffset);
        }

        // check if external storage is ok.
        if (totalBytes - resumeOffset > StorageUtil.getTotalStorageSize()) {
            LogUtil2.d(TAG, "external storage is not enough.");
            throw new AppException("external storage is not enough.");
        }

        final long bytes = copyStream();

        // A cancelled or truncated copy leaves the offset plus the copied bytes below totalBytes
        // and fails this check.
        if (bytes == -1 || resumeOffset + bytes != totalBytes) {
            LogUtil2.d(TAG, "download failed.");
            throw new AppException("download failed.");
        }

        LogUtil2.d(TAG, "download success.");

        return bytes;
    }

    /**
     * Writes the response body into the temp file starting at resumeOffset and returns the bytes
     * written in this run. Both streams are closed in finally, even on cancellation or failure.
     */
    private long copyStream() throws Exception {
        long copyBytes = 0;
        final BufferedInputStream input = new BufferedInputStream(response.getEntity().getContent());
        final ProgressFile output = new ProgressFile(tempFile, "rw");

        try {
            output.seek(resumeOffset);
            final byte[] buffer = new byte[1024];
            for (;;) {
                // Cancellation is checked once per 1024-byte read; the partial count returned here
                // then fails the total check in performDownload.
                if (isCancelled()) {
                    return copyBytes;
                }
                // If the network is lost mid-copy, the copy aborts with an exception instead of
                // waiting on the socket.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    LogUtil2.d(TAG, "");
                    throw new AppException("");
                }
                int len = input.read(buffer);
                if (len == -1) {
                    return copyBytes;
                }
                copyBytes = copyBytes + len;
                output.write(buffer, 0, len);
                LogUtil2.d(TAG, "copyBytes " + copyBytes);
            }
        } finally {
            input.close();
            output.close();
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * 下载过程中写入的临时文件
     * 
     * @return 临时文件，下载成功后重命名为目标文件
     */
    public File getTempFile() {
        return tempFile;
    }

    /**
     * 带进度写文件
     */
    private class ProgressFile extends RandomAccessFile {

        /**
         * Holds only the bytes written in this run; onProgressUpdate adds resumeOffset to it.
         */
        private int written = 0;

        public ProgressFile(File file, String mode) throws FileNotFoundException {
            super(file, mode);
        }

        /**
         * Each write publishes the running count, which AsyncTask delivers to onProgressUpdate on
         * the UI thread.
         */
        public void write(byte[] buffer, int offset, int count) throws IOException {
            super.write(buffer, offset, count);
            written = written + count;
            publishProgress(written);

        }

    }

}
