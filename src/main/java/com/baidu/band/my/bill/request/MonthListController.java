/*
 * Command that fetches the list of billing months through MyAccountBillManager and wraps the
 * result, or any exception, in a BaiduBandResponse. getName returns the canonical class name,
 * which is the name the title bar's request uses to reach this command.
 */
package com.baidu.band.my.bill.request;

import android.content.Context;

import com.baidu.band.base.controller.BandController;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.my.bill.model.BillRequestLoader;
import com.baidu.band.my.personal.model.MyAccountBillManager;

public class MonthListController implements BandController {

    @Override
    public String getName() {
        return MonthListController.class.getCanonicalName();
    }

    @Override
    public BaiduBandResponse execute(Context context, ControllerRequest request) {
        BaiduBandResponse response = new BaiduBandResponse();
        try {
            // The incoming request is not read; each call builds a new BillRequestLoader from the
            // context.
            response.setResult(MyAccountBillManager.getInstance(context).getMonthList(new BillRequestLoader(context)));
        } catch (Exception e) {
            response.setError(e);
        }
        return response;
    }

}
