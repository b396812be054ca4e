/*
 * Bridges wallet SDK callbacks to this app: it opens web pages and the login screen through the
 * Context given at construction, reports whether a share request carries a link, and answers
 * light-app commands. login hands its listener to PassLoginActivity through that activity's static
 * field before starting it, so the outcome reaches the SDK when that screen finishes.
 * getMethodList advertises toast, the one command lightappInvoke answers.
 */
package com.baidu.band.bdpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidu.apollon.lightapp.ILightappInvokerCallback;
import com.baidu.apollon.lightapp.LightAppWrapper;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.api.IWalletListener;
import com.baidu.wallet.paysdk.ui.WebViewActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class BDWalletHelper implements IWalletListener {
    Context context = null;

    public BDWalletHelper(Context mContext) {
        this.context = mContext;
    }

    @Override
    public boolean startPage(String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("jump_url", url);
        // NEW_TASK is set because the stored Context need not be an Activity, and starting an
        // activity from a non-Activity context requires it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public void login(ILoginBackListener loginBackListener) {
        // The listener must be stored before the activity starts, because PassLoginActivity reads
        // this static field when it reports and clears it after one report.
        PassLoginActivity.listner = loginBackListener;

        Intent intent = new Intent(context, PassLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean callShare(Activity context, Map<String, String> map, ILightappInvokerCallback callback) {

        boolean ret = false;
        if (context != null && map != null) {
            String title = map.get("key_share_title");
            String content = map.get("key_share_content");
            String targetUrl = map.get("key_share_link");
            String iconUrl = map.get("key_share_icon");
            String mediaType = map.get("key_share_mediatype");
            // Only the link decides the result: a map with a title and an icon but no
            // key_share_link gives false.
            ret = !TextUtils.isEmpty(targetUrl);
        }
        return ret;
    }

    @Override
    public boolean getCurrentLocation(LightAppWrapper.ILocationCallback iLocationCallback) {
        return false;
    }

    @Override
    public Set<String> getMethodList() {
        Set<String> methodList = new HashSet<String>();
        methodList.add("toast");
        return methodList;
    }

    @Override
    public void lightappInvoke(Context context, String cmd, ILightappInvokerCallback callback) {
        if (!TextUtils.isEmpty(cmd)) {
            try {
                JSONObject contentJson = new JSONObject(cmd);
                String method = contentJson.getString("method_name");
                if (!TextUtils.isEmpty(method)) {
                    String fromUrl = null;
                    try {
                        // This has its own try because getString throws when from_url is missing,
                        // and that must not skip the toast reply.
                        fromUrl = contentJson.getString("from_url");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if ("toast".equals(method)) {
                        // For any other method name, or for malformed JSON, the callback is never
                        // called.
                        callback.onResult(0, "1");
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
