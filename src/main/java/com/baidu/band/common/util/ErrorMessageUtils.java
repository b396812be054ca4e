/*
 * Maps an exception to a user-facing message from resources, choosing by exception type and, for
 * network failures, by the failure type code. A null context falls back to the no-signal text read
 * through AppContext.
 */
package com.baidu.band.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.band.R;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.core.util2.AppContext;

import java.sql.SQLException;

public class ErrorMessageUtils {

    public static String getErrorMessage(Context context, Throwable e) {
        if (context == null) {
            return AppContext.getString(R.string.error_msg_nosignal);// 没有信号,请检查网络设置
        } else if (e instanceof ApiException) {
            // API errors show the exception's own message rather than a resource string.
            return e.getMessage();
        } else if (e instanceof NetworkExecption) {
            return getNetworkErrorMessage(context, (NetworkExecption) e);
        } else if (e instanceof ParseException) {
            return context.getString(R.string.error_msg_json_parse);
        } else if (e instanceof SQLException) {
            return context.getString(R.string.error_msg_sql);
        } else {
            // Any other throwable, including a null one, gets the unknown-error text.
            return context.getString(R.string.error_msg_unknown);
        }
    }

    public static String getNetworkErrorMessage(Context context, NetworkExecption e) {
        String result;
        if (context == null) {
            return AppContext.getString(R.string.error_msg_nosignal);
        } else {
            // Codes 0, 1, 2, 4, 5 and 6 give the network-error tip, 7 gives the unknown-host tip,
            // and 3 or any other code gives the no-signal text.
            switch (e.getType()) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    result = context.getString(R.string.tips_network_error);//网络不给力或服务器异常
                    break;
                case 3:
                    result = context.getString(R.string.error_msg_nosignal); // 没有信号,请检查网络设置
                    break;
                case 7:
                    result = context.getString(R.string.tips_network_unknow_host);// 未知主机
                    break;
                default:
                    result = context.getString(R.string.error_msg_nosignal); // 没有信号,请检查网络设置
            }
            // Covers a string resource that resolves to empty text.
            if (TextUtils.isEmpty(result)) {
                result = context.getString(R.string.error_msg_nosignal);
            }
        }
        return result;
    }
}
