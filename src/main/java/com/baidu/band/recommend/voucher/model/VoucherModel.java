/*
 * Fetches the voucher list for the current location and reports every result to a ResultListener.
 * Successful lists are saved to AppPrefs in a map keyed by session id, and getVoucherList reads
 * them back from there. getSelectedVoucher combines that stored list with the user's pick held in
 * mVoucher.
 */
package com.baidu.band.recommend.voucher.model;

import android.content.Context;

import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util.LocationHelper;
import com.baidu.band.recommend.voucher.request.VoucherRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class VoucherModel implements Serializable{

    private ComponentHolder mController;
    private Context mContext;
    private ResultListener mListener;
    /**
     * The user's last pick; getSelectedVoucher keeps it only while its id is still in the stored
     * list.
     */
    private VoucherList.Voucher mVoucher;
    /**
     * Written on each successful response, while reads of the list go through AppPrefs.
     */
    private VoucherList mVoucherList = new VoucherList();

    public interface ResultListener {
        void onResult(int statusCode, String message, Entity<?> entity);
    }

    public VoucherModel(ComponentHolder controller, Context context, ResultListener listener) {
        this.mController = controller;
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Returns null when nothing is stored or no entry matches the current user's sid.
     */
    public VoucherList getVoucherList() {

        VoucherList list = null;
        Map<String, VoucherList> map = AppPrefs.getVoucherList(mContext.getApplicationContext());
        if (map != null && map.size() > 0) {

            list = map.get(AppPrefs.getUserInfo(mContext.getApplicationContext()).sid);
        }

        return list;
    }

    public VoucherList.Voucher getVoucher() {
        return mVoucher;
    }

    public void setVoucher(VoucherList.Voucher mVoucher) {
        this.mVoucher = mVoucher;
    }

    /**
     * Returns null for a missing or empty list. If the list is [A, B] and the pick has B's id, the
     * pick is returned. With no pick, or a pick whose id is absent, A is returned.
     */
    public VoucherList.Voucher getSelectedVoucher() {

        VoucherList.Voucher selectedVoucher = null;
        VoucherList list = getVoucherList();

        if (list == null || list.getList() == null || list.getList().size() == 0) {
            return selectedVoucher;
        }
        if (mVoucher != null) {
            for (VoucherList.Voucher voucher : list.getList()) {
                if (voucher.getId().equals(mVoucher.getId())) {
                    return mVoucher;
                }
            }

            selectedVoucher = list.getList().get(0);
        } else {
            selectedVoucher = list.getList().get(0);
        }

        return selectedVoucher;
    }

    /**
     * The location is sent as "longitude,latitude". For example, longitude 116.4 and latitude 39.9
     * give "116.4,39.9".
     */
    public void requestVoucherList(boolean showMsg) {

        String str = String.valueOf(LocationHelper.getInstance().getLatitude());
        String locationParam = String
                .valueOf(LocationHelper.getInstance().getLongitude()) + "," + str;

        Task request = getVoucherListCommand(locationParam, showMsg);

        // Runs asynchronously; the result arrives later through the handler built in
        // getVoucherListCommand.
        mController.getManager().runAsync(request);
    }

    private Task getVoucherListCommand(String location, final boolean showMsg) {
        RequestParams params = new RequestParams();
        params.add("bainuo_location", location);

        // 公共参数设置
        AppEnvironment mConfig = mController.getConfig();
        // Captured as final, so the list is saved under the sid in effect when the request was
        // built.
        final String sid = mConfig.getSid();
        params.addCommonParams(sid, mConfig.getAppVersion(), mConfig.getSecretKey());

        VoucherRequest request = new VoucherRequest(mController, params, new ResponseHandler(
                mContext, showMsg) {
            @Override
            public void onResult(int statusCode, String message, Entity<?> result) {

                // Only a status of 0 with a VoucherList result replaces the stored map, and that
                // map holds this one sid entry.
                if (statusCode == 0 && result instanceof VoucherList) {
                    mVoucherList = (VoucherList) result;
                    Map<String, VoucherList> map = new HashMap<String, VoucherList>();
                    map.put(sid, mVoucherList);
                    AppPrefs.saveVoucherList(mContext.getApplicationContext(), map);
                }

                // The listener is called for every status, including failures, after any save.
                mListener.onResult(statusCode, message, result);
            }
        });

        return request;
    }
}
