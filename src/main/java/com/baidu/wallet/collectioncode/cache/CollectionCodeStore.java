/*
 * Keeps the payment-code module's per-user cache and a few helpers around it. The pre-check
 * response is stored as JSON in a Base64-encoded file under the app cache directory. Its QR
 * content is encrypted through SafePay before writing and decrypted after reading. Each file name
 * combines a fixed prefix, the current user key and a logical name, so users get separate files.
 * Saves and clears run on new threads, while loads run on the caller's thread. It also keeps order
 * numbers and the portrait in shared preferences, opens action targets by type and writes bitmaps
 * to MediaStore.
 */
package com.baidu.wallet.collectioncode.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.baidu.apollon.armor.SafePay;
import com.baidu.apollon.utils.FileCopyUtils;
import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.apollon.utils.JsonUtils;
import com.baidu.apollon.utils.NetworkUtils;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.apollon.utils.SharedPreferencesUtils;
import com.baidu.apollon.utils.support.Base64;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.BaiduWalletDelegate;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.collectioncode.model.PreCheckResponse;
import com.baidu.wallet.paysdk.storage.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;

import org.json.JSONException;

/**
 * 
 * 类描述:付款码模块cache，包括二维码、账户头像等
 */
public class CollectionCodeStore {

    /**
     * Lazily created singleton, built only inside the class-locked getInstance.
     */
    private static CollectionCodeStore instance;

    private final String keyPrefix = "wallet_collectioncode_";
    private final String nullPlaceholder = "null";
    public final String cacheKey = "collection_code";
    private final String orderNoKey = "wallet_collection_code_oderno";
    private final String passPortraitSuffix = "_wallet_collection_pass_portrait";

    private CollectionCodeStore() {
    }

    /**
     * Static synchronized, so two threads calling it at once cannot each create an instance.
     */
    public static synchronized CollectionCodeStore getInstance() {
        if (instance == null) {
            instance = new CollectionCodeStore();
        }
        return instance;
    }

    /**
     * Returns a fresh, empty PreCheckResponse when no cache file exists, the file is empty or the
     * JSON fails to parse. Because of this, callers always get an object unless fromJson itself
     * yields null.
     */
    public synchronized PreCheckResponse loadPreCheckResponse(Context context) {
        PreCheckResponse response = new PreCheckResponse();
        String cacheString = readCacheFile(context, cacheKey );
        if (!TextUtils.isEmpty(cacheString)) {
            try {
                // If fromJson returns null, the method returns null rather than the empty default.
                response = JsonUtils.fromJson(
                        cacheString, PreCheckResponse.class);
                // Only a response that passes checkResponseValidity is decrypted. Any other
                // response is returned with its content exactly as stored.
                if(response != null && response.checkResponseValidity()){
                    String decryptCode = SafePay.getInstance()
                            .localDecryptProxy(response.qrcode.content);
                    response.qrcode.content = decryptCode;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    /**
     * The lock covers only starting the thread. The encrypt-and-write happens later on that
     * thread, so the call returns before the file is written.
     */
    public synchronized void savePreCheckResponse(final Context context, final PreCheckResponse response) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null context, a null response or one that fails checkResponseValidity is
                // dropped with nothing written.
                if(context != null && response != null && response.checkResponseValidity()) {
                    // encrypt a copy so the caller's response keeps the plain code
                    PreCheckResponse copy = (PreCheckResponse) response.clone();
                    copy.qrcode.content = SafePay.getInstance()
                            .localEncryptProxy(copy.qrcode.content);
                    // The JSON holds the encrypted content, and writeCacheFile adds the Base64
                    // layer on top.
                    String data = JsonUtils.toJson(copy);
                    writeCacheFile(context, data ,cacheKey);
                }
            }
        }).start();
    }

    /**
     * Deletion also runs on a new thread, so the file may still exist when this returns.
     */
    public synchronized void clearPreCheckResponse(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteCacheFile(context, cacheKey);
            }
        }).start();

    }

    /**
     * 向文件中写入数据
     *
     * @param context
     * @param s
     * @param fileName
     */
    public void writeCacheFile(Context context, String s, String fileName) {
        // A null or empty string writes nothing and leaves any earlier file in place.
        if (!TextUtils.isEmpty(s)) {
            // Uses the platform default charset, matching the new String(data) decode in
            // readCacheFile.
            String encodeStr = Base64.encodeBytes(s.getBytes());
            String cacheName = buildCacheFileName(context, fileName);
            // Unlike the read and delete methods, this one does not check context, so a null
            // context fails here.
            FileCopyUtils.copyToFile(encodeStr, new File(context.getCacheDir() + "/" + cacheName));
        }
    }

    /**
     * 删除文件
     * @param context
     * @param fileName
     */
    public void deleteCacheFile(Context context, String fileName) {
        // A null context or empty name makes this a no-op.
        if (context != null && !TextUtils.isEmpty(fileName)) {
            String cacheName = buildCacheFileName(context, fileName);
            File tempFile = new File(context.getCacheDir() + "/" + cacheName);
            if (tempFile != null && tempFile.exists() && tempFile.isFile()) {
                tempFile.delete();
            }
        }
    }

    /**
     * Returns "" when the file is missing or empty, when the Base64 is bad or on an I/O error.
     * loadPreCheckResponse treats "" as no cache.
     */
    private String readCacheFile(Context context, String fileName) {
        String result = "";
        if (context != null && !TextUtils.isEmpty(fileName)) {
            String cacheName = buildCacheFileName(context, fileName);
            File cacheFile = new File(context.getCacheDir() + "/" + cacheName);
            Reader reader = null;
            try {
                if (cacheFile.exists() && cacheFile.isFile()) {
                    reader = new FileReader(cacheFile);
                    String output = FileCopyUtils.copyToString(reader);
                    if (!TextUtils.isEmpty(output)) {
                        try {
                            byte[] data = Base64.decode(output);
                            if (data != null) {
                                result = new String(data);
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the reader in finally, so it is released on both the success and failure
                // paths.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /**
     * For example, user key "abc" and name "collection_code" give
     * "wallet_collectioncode_abc_collection_code". With no user key, the name becomes
     * "wallet_collectioncode_null_collection_code", which all logged-out states share.
     */
    private String buildCacheFileName(Context context, String fileName) {
        String prefix = StorageUtils.getUserKey(context);
        StringBuilder buffer = new StringBuilder();
        buffer.append(keyPrefix);
        buffer.append(TextUtils.isEmpty(prefix) ? nullPlaceholder : prefix);
        buffer.append("_");
        buffer.append(fileName);
        return buffer.toString();
    }

    /**
     * Opens the target of an action: "3" wallet service, "1" H5 page,
     * "2" login page, "4" host native call.
     */
    public void openTargetByType(Context context, String actionType,
                                 String innerType, String actionNo) {
        // Every branch needs a non-empty actionNo. An empty actionNo or any innerType other than
        // "1" to "4" does nothing.
        if("3".equals(innerType)
                && !TextUtils.isEmpty(actionNo)) {
            BaiduWallet.getInstance().gotoWalletService(context,actionNo,"");
        } else if("1".equals(innerType)
                && !TextUtils.isEmpty(actionNo)) {
            // The H5 and login branches need a network connection. Without one, they show the
            // ebpay_no_network toast and return without opening anything.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
                return;
            }
            BaiduWallet.getInstance().openH5Module(context, actionNo, true);
        } else if("2".equals(innerType)
                && !TextUtils.isEmpty(actionNo)) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                GlobalUtils.toast(context, ResUtils.getString(context, "ebpay_no_network"));
                return;
            }
            WalletLoginHelper.getInstance().startPage(actionNo);
        } else if("4".equals(innerType)
                && !TextUtils.isEmpty(actionNo)) {
            BaiduWalletDelegate.getInstance().invokeHostNative(actionNo, "");
        }
    }

    /**
     * Stores the value true for this order number under orderNoKey. isOrderNoSaved reads it back
     * with a default of false, so an unseen number reports false.
     */
    public void saveOrderNo(Context context, String orderno) {
        SharedPreferencesUtils.setParam(context, orderNoKey, orderno,
                true);
    }

    public boolean isOrderNoSaved(Context context, String orderno) {
        // The result is unboxed from Boolean, relying on the default false whenever nothing is
        // stored.
        return (Boolean) SharedPreferencesUtils.getParam(context, orderNoKey,
                orderno, false);
    }

    /**
     * Get a file path from a Uri by reading the _data column of its
     * single result row.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    public String getPathFromUri(final Context context, final Uri uri) {
        // Returns null for a null uri, or when the query does not give exactly one row. It throws
        // IllegalArgumentException if the query returns no cursor, and getColumnIndexOrThrow
        // throws if the _data column is absent.
        String result = null;
        if (uri != null) {
            final Cursor cursor = context.getContentResolver().query(
                    uri, null, null, null, null);
            if (cursor == null) {
                throw new IllegalArgumentException("Query on " + uri
                        + " returns null result.");
            }
            try {
                // With zero or several rows, result stays null.
                if ((cursor.getCount() != 1) || !cursor.moveToFirst()) {
                } else {
                    int index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                    result = cursor.getString(index);
                }
            } finally {
                // The cursor is closed even when getColumnIndexOrThrow throws.
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Inserts a PNG row into external images, then streams the bitmap into it. It returns the
     * row's content URI as a string, or null whenever no image was written.
     */
    public static final String insertImageToMediaStore(ContentResolver cr, Bitmap source,
                                                       String title, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri url = null;
        String stringUrl = null;    /* value to be returned */

        try {
            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (source != null) {
                OutputStream imageOut = cr.openOutputStream(url);
                try {
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    source.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
                } finally {
                    imageOut.close();
                }
            } else {
                // A null bitmap removes the row just inserted, so no empty image entry remains.
                cr.delete(url, null, null);
                url = null;
            }
        } catch (Exception e) {
            // Any failure, including opening or writing the stream, deletes the inserted row and
            // returns null.
            if (url != null) {
                cr.delete(url, null, null);
                url = null;
            }
        }
        if (url != null) {
            stringUrl = url.toString();
        }
        return stringUrl;
    }

    /**
     * 存储付款码头像
     * @param context
     * @param passPortrait
     */
    public void savePassPortrait(Context context, String passPortrait) {
        // The key is the account's file-name prefix plus the portrait suffix, so each account
        // keeps its own portrait. It passes the same orderNoKey as the order-number methods.
        SharedPreferencesUtils.setParam(context, orderNoKey,
                AccountManager.getInstance(context).getFileNamePrefix() + passPortraitSuffix
                , passPortrait);

    }

    /**
     * 获得付款码头像
     * @param context
     * @return
     */
    public String getPassPortrait(Context context) {
        // Returns "" when no portrait has been saved for the current account.
        return (String) SharedPreferencesUtils.getParam(context, orderNoKey,
                AccountManager.getInstance(context).getFileNamePrefix() + passPortraitSuffix
                , "");
    }

}
