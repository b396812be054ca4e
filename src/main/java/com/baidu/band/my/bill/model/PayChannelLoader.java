/*
 * Request that carries the chosen pay channel. payChannel is put into the common parameters under
 * "pay_channel" before the base class adds its own, so the field must be set before those
 * parameters are assembled.
 */
package com.baidu.band.my.bill.model;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.common.account.api.BaseActionRequest;

public class PayChannelLoader extends BaseActionRequest {

    public String payChannel;
    
    public PayChannelLoader(Context context) {
        super(context);
    }

    @Override
    protected Bundle getBusinessParams() {
        return null;
    }
    
    @Override
    protected void addCommonParams(Bundle bundle) {
        bundle.putString("pay_channel", payChannel);

        super.addCommonParams(bundle);
    }

}
