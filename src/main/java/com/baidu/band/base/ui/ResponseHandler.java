/*
 * Turns a network Response into a single onResult call and shows a toast for failures. A transport
 * error or a missing Response both show a toast and report errno -1 with a null message and null
 * data. A server errno other than 0 shows the server message as a toast only when toasts are
 * enabled, and still forwards the errno, message and data.
 */
package com.baidu.band.base.ui;

import android.content.Context;
import android.widget.Toast;

import com.baidu.band.common.util.ErrorMessageUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.core.base.MainThreadDispatcher;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.Response;

/**
 * 请求后结果统一父类
 *
 *
 */
public abstract class ResponseHandler extends MainThreadDispatcher {
    private boolean mToastEnabled = true;

    public ResponseHandler(Context context) {
        this(context, true);
    }

    public ResponseHandler(Context context, boolean toastEnabled) {
        super(context);
        mToastEnabled = toastEnabled;
    }

    @Override
    public final void dispatch(Object... objectArr) {
        if (objectArr != null && objectArr[0] != null && objectArr[0] instanceof Response) {
            Response response = (Response)objectArr[0];
            if (response.getError() != null) {
                ToastUtils.getInstance().show(getContext(), ErrorMessageUtils.getErrorMessage(getContext(),
                    response.getError()), Toast.LENGTH_SHORT);
                // 用于在网络请求失败后做页面相关的处理
                onResult(-1, null, null);
                return;
            }

            // The server-error toast is the only one gated by mToastEnabled; the transport-error
            // and malformed-response toasts always show.
            if (response.getErrno() != 0) {
                if (getHandler()) {
                    ToastUtils.getInstance().show(getContext(), response.getMsg(), Toast.LENGTH_SHORT);
                }
            }
            onResult(response.getErrno(), response.getMsg(), response.getData());
        } else {
            ToastUtils.getInstance().show(getContext(), "返回数据错误", Toast.LENGTH_SHORT);
            // 用于在网络请求失败后做页面相关的处理
            onResult(-1, null, null);
        }
    }

    public abstract void onResult(int errno, String msg, Entity<?> data); 

    /**
     * Returns the toast flag set by the constructor, which is true when the one-argument
     * constructor is used.
     */
    public boolean getHandler() {
        return mToastEnabled;
    }
}
