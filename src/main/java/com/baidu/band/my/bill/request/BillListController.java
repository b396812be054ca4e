/*
 * Command that loads the account bill list. It builds a PayChannelLoader from the request bundle
 * (pull direction, xid, pay channel) and asks MyAccountBillManager for the list. The result, or
 * any exception, is wrapped in a BaiduBandResponse instead of being thrown.
 */
package com.baidu.band.my.bill.request;

import android.content.Context;
import android.os.Bundle;

import com.baidu.band.base.controller.BandController;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.my.bill.model.PayChannelLoader;
import com.baidu.band.my.personal.model.MyAccountBillManager;

public class BillListController implements BandController {

    @Override
    public String getName() {
        return BillListController.class.getCanonicalName();
    }

    @Override
    public BaiduBandResponse execute(Context context, ControllerRequest request) {
        BaiduBandResponse response = new BaiduBandResponse();

        PayChannelLoader loader = new PayChannelLoader(context);

        if (request != null) {
            Bundle bundle = request.getBundle();

            if (bundle != null) {
                // getInt returns 0 for a missing key, so a bundle without pull_key means refresh.
                loader.action = toPullAction(bundle.getInt("pull_key"));
                String xid = bundle.getString("xid_key");

                // xid is set only when present, so the loader's own value stays otherwise.
                if (xid != null) {
                    loader.xid = xid;
                }
                loader.payChannel = bundle.getString("pay_channel");
            }
        }

        try {
            response.setResult(MyAccountBillManager.getInstance(context).getAccountBillList(loader));
        } catch (Exception e) {
            response.setError(e);
        }
        return response;
    }

    /**
     * Maps 0 to "refresh" and 1 to "loadmore"; any other value, for example 2, gives null.
     */
    public String toPullAction(int pullAction) {
        return pullAction == 0 ? "refresh" :
                pullAction == 1 ? "loadmore" : null;
    }
}
