/*
 * Request parameters whose only business parameter is the bduss value, under the key "bduss".
 */
package com.baidu.band.common.entity.request;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.base.model.net.BaseRequestParams;

public class BdussRequest extends BaseRequestParams {


    public BdussRequest(Context context) {
        super(context);
    }

    /**
     * Set before the parameters are built; a null value is put into the bundle as null.
     */
    public String bduss;

    @Override
    protected Bundle getBusinessParams() {
        Bundle bundle = new Bundle();
        bundle.putString("bduss", bduss);
        return bundle;
    }

}
