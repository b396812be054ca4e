// Stand-in for the wallet SDK's host callbacks: what the wallet asks of the app that embeds it
// (login, opening pages, share, location, H5 calls).
package com.baidu.wallet.api;

import android.app.Activity;
import android.content.Context;

import com.baidu.apollon.lightapp.ILightappInvokerCallback;
import com.baidu.apollon.lightapp.LightAppWrapper;

import java.util.Map;
import java.util.Set;

public interface IWalletListener {

    boolean startPage(String url);

    void login(ILoginBackListener loginBackListener);

    boolean callShare(Activity context, Map<String, String> map, ILightappInvokerCallback callback);

    boolean getCurrentLocation(LightAppWrapper.ILocationCallback callback);

    Set<String> getMethodList();

    void lightappInvoke(Context context, String cmd, ILightappInvokerCallback callback);
}
