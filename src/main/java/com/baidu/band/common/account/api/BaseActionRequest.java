/*
 * Request parameters that put the action and xid fields under "act" and "xid" before the parent's
 * common parameters are added.
 */
package com.baidu.band.common.account.api;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.base.model.net.BaseRequestParams;

public abstract class BaseActionRequest extends BaseRequestParams {

    public BaseActionRequest(Context context) {
        super(context);
    }

    public String action;

    public String xid;

    @Override
    protected void addCommonParams(Bundle param) {
        // A null bundle is replaced only locally, so the caller's reference stays null.
        if (param == null) {
            param = new Bundle();
        }
        param.putString("act", this.action);
        param.putString("xid", this.xid);
        super.addCommonParams(param);
    }

}
