/*
 * Bill request built on the shared action-request base, adding no business parameters:
 * getBusinessParams returns null.
 */
package com.baidu.band.my.bill.model;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.common.account.api.BaseActionRequest;

public class BillRequestLoader extends BaseActionRequest {

    public BillRequestLoader(Context context) {
        super(context);
    }

    @Override
    protected Bundle getBusinessParams() {
        return null;
    }

}
