// Stand-in for the wallet SDK's request ("bean"). execBean sends the bean's url and parameters,
// with the wallet session, to the wallet's server (the in-process stand-in WalletServer) on a
// background thread, maps the answer's content onto the response class, and reports to the
// callback on the main thread under the bean's id.
package com.baidu.wallet.core.beans;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.apollon.beans.IBeanResponseCallback;
import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.apollon.utils.JsonUtils;
import com.baidu.wallet.api.WalletLoginHelper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

public abstract class BaseBean<T> {

    /** Failure code when the answer cannot be read. */
    public static final int ERROR_PARSE = -2;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "wallet-bean");
            t.setDaemon(true);
            return t;
        }
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context mContext;

    private IBeanResponseCallback mCallback;

    private volatile boolean mCanceled;

    public BaseBean(Context context) {
        mContext = context;
    }

    public abstract int getBeanId();

    public abstract List<RestNameValuePair> generateRequestParam();

    public abstract String getUrl();

    public abstract void execBean();

    /** 0 GET, 1 POST. */
    public int getHttpMethod() {
        return 1;
    }

    public void setResponseCallback(IBeanResponseCallback callback) {
        mCallback = callback;
    }

    void cancel() {
        mCanceled = true;
    }

    public void execBean(Class<?> responseClass) {
        execBean(responseClass, null);
    }

    public void execBean(final Class<?> responseClass, final Class<?> errorContentClass) {
        final String url = getUrl();
        final int method = getHttpMethod();
        final List<RestNameValuePair> params = generateRequestParam();
        final Object token = WalletLoginHelper.getInstance().getLoginData();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = WalletServer.getInstance().handle(method, url, params,
                        token == null ? null : token.toString());
                final int ret = answer.optInt("ret", ERROR_PARSE);
                final String msg = answer.optString("msg", "");
                Object response = null;
                int code = ret;
                if (ret == 0 && responseClass != null) {
                    try {
                        Object content = answer.opt("content");
                        response = JsonUtils.fromJson(content == null ? "{}" : content.toString(), responseClass);
                    } catch (Exception e) {
                        code = ERROR_PARSE;
                    }
                }
                deliver(code, response, msg);
            }
        });
    }

    private void deliver(final int code, final Object response, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                IBeanResponseCallback callback = mCallback;
                if (mCanceled || callback == null) {
                    return;
                }
                if (code == 0) {
                    callback.onBeanExecSuccess(getBeanId(), response, msg);
                } else {
                    callback.onBeanExecFailure(getBeanId(), code, msg);
                }
            }
        });
    }
}
