/*
 * Covers billing, commission and alliance calls for the current user: payment channels, monthly
 * bill details, commission info, withdrawal confirmation, alliance history, name and details,
 * joining and quitting, invitation codes and code binding. Most methods build a RequestConfig and
 * return the Response from the inherited request(). The three Wap methods fill a config the same
 * way but never send it; they return config.getUrl() instead. Join and quit use ONLY_CACHE with a
 * String response, and every other method sets NO_CACHE.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.my.alliance.model.AllianceHistoryList;
import com.baidu.band.my.alliance.model.AllianceLeaderInvitation;
import com.baidu.band.my.alliance.model.AllianceName;
import com.baidu.band.my.alliance.model.MyAlliance;
import com.baidu.band.my.bill.model.ConfirmWithdrawCashResp;
import com.baidu.band.my.bill.model.MonthlyAccountDetail;
import com.baidu.band.my.bill.model.PayChannelList;
import com.baidu.band.my.commission.model.MyCommissionInfo;
import com.baidu.band.my.commission.model.MyCommissionWap;
import com.baidu.band.my.commission.model.MyStrategyInfoWap;

public class BillingApi extends ApiService {
    private static BillingApi instance;

    /**
     * Returns the instance built on the first call. Any env passed later is ignored.
     */
    public static BillingApi getInstance(AppEnvironment env) {
        if (instance == null) {
            instance = new BillingApi(env);
        }

        return instance;
    }

    public BillingApi(AppEnvironment env) {
        super(env);
    }

    /**
     * Reads the payment channel list from /user/paychannel with one retry and the NO_CACHE policy.
     */
    public Response<PayChannelList> getPayChannelList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetPayChannelList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/paychannel");
        config.setResponseClass(PayChannelList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Reads the monthly bill detail from /user/billingdetails and parses it into
     * MonthlyAccountDetail.
     */
    public Response<MonthlyAccountDetail> getMonthlyAccountDetail(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMonthlyAccountDetail");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/billingdetails");
        config.setResponseClass(MonthlyAccountDetail.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Reads the commission summary from /user/commissioninfo. Its tag starts with a lowercase
     * letter, unlike most tags here, so any lookup by tag must use that exact spelling.
     */
    public Response<MyCommissionInfo> getCommissionInfo(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("getCommissionInfo");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/commissioninfo");
        config.setResponseClass(MyCommissionInfo.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Sends no request. Only config.getUrl() leaves this method, here for the dailybilltpl path,
     * and the config is then discarded. The tag, retries, response class and policy set on it take
     * effect only if getUrl reads them.
     */
    public String getDailyBillWap(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("getTodayCommissionWap");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/dailybilltpl");
        config.setResponseClass(MyCommissionWap.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return config.getUrl();
    }

    /**
     * Same shape as getDailyBillWap, including the getTodayCommissionWap tag, but for the
     * /user/mycustomer2tpl path.
     */
    public String getCustomerBillWap(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("getTodayCommissionWap");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/mycustomer2tpl");
        config.setResponseClass(MyCommissionWap.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return config.getUrl();
    }

    /**
     * Returns the getUrl() result for /user/bill without sending a request. MyStrategyInfoWap is
     * set as the response class, but nothing is parsed here.
     */
    public String getStrategyInfoWap(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("getStrategyInfoWap");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/bill");
        config.setResponseClass(MyStrategyInfoWap.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return config.getUrl();
    }

    /**
     * Confirms a cash withdrawal via /user/commissionconfirm and parses the reply into a
     * ConfirmWithdrawCashResp.
     */
    public Response<ConfirmWithdrawCashResp> getConfirmWithdrawCash(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetConfirmWithdrawCash");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/commissionconfirm");
        config.setResponseClass(ConfirmWithdrawCashResp.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Reads the user's alliance history from /user/myalliancehistory.
     */
    public Response<AllianceHistoryList> getAllianceHistoryList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetAllianceHistoryList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/myalliancehistory");
        config.setResponseClass(AllianceHistoryList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Reads the current alliance details from /user/myalliance as MyAlliance.
     */
    public Response<MyAlliance> getMyAlliance(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMyAlliance");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/myalliance");
        config.setResponseClass(MyAlliance.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Looks up the alliance name under /common rather than /user and parses it into AllianceName.
     */
    public Response<AllianceName> getMyAllianceName(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMyAllianceName");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/common/getalliancename");
        config.setResponseClass(AllianceName.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Joins an alliance using details that come only from params. It uses ONLY_CACHE and a String
     * response, matching quitAlliance.
     */
    public Response<String> joinAlliance(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("JoinAlliance");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/joinalliance");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }

    public Response<String> quitAlliance(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("QuitAlliance");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/quitalliance");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }

    /**
     * Requests a new leader invitation code from /myalliance/newcode.
     */
    public Response<AllianceLeaderInvitation> getAllianceInvitationCode(
            RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetAllianceInvitationCode");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/myalliance/newcode");
        config.setResponseClass(AllianceLeaderInvitation.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Binds a code via /common/bindcode with two retries, the only call in this class allowed more
     * than one.
     */
    public Response<String> bindCode(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("BindCode");
        config.setRetryCount(2);
        config.setParams(params);
        config.setUrl("/common/bindcode");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }
}
