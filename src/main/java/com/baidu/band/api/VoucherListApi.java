/*
 * Wraps one API call: it builds a RequestConfig for the voucher list path, with one retry and no
 * caching. ApiService then runs it, and the body is parsed into VoucherList.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.recommend.voucher.model.VoucherList;

public class VoucherListApi extends ApiService {
    private static VoucherListApi sInstance;

    @Deprecated
    public static VoucherListApi getInstance(final AppEnvironment env) {
        // The first call creates the shared instance. Later calls return it and ignore their env
        // argument.
        if (null == sInstance) {
            sInstance = new VoucherListApi(env);
        }

        return sInstance;
    }

    /**
     * The public constructor also allows separate instances, each with its own environment.
     */
    public VoucherListApi(final AppEnvironment env) {
        super(env);
    }

    public Response<VoucherList> getVoucherList(final RequestParams params) {
        final RequestConfig config = new RequestConfig();
        config.setTag("GetVoucherList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/voucherlist");
        config.setResponseClass(VoucherList.class);
        // NO_CACHE makes each call go to the server rather than a cached response.
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);

        return super.request(config);
    }
}
