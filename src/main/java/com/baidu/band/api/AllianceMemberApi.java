/*
 * Groups the calls a leader uses on alliance members: member counts and lists, member achievement
 * lists and monthly figures, and actions that approve or refuse join and quit requests, edit a
 * member note or remove a member. Every method builds a new RequestConfig with one retry and the
 * caller's params, then passes it to the inherited request(). Read calls set NO_CACHE and a model
 * class. The six action calls under /myalliance set ONLY_CACHE and String. Calls share no state
 * beyond the static instance.
 */
package com.baidu.band.api;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.my.achievement.model.AchievementList;
import com.baidu.band.my.alliance.model.AllianceMemberStatusList;
import com.baidu.band.my.member.model.AllianceMemberList;
import com.baidu.band.my.memberachievement.model.MemberAchievementMonthList;

public class AllianceMemberApi extends ApiService{
    private static AllianceMemberApi instance;
    /**
     * Deprecated accessor. It returns the instance made on the first call, so the env argument
     * matters only then.
     */
    @Deprecated
    public static AllianceMemberApi getInstance(AppEnvironment env){
        if(instance == null) {
            instance = new AllianceMemberApi(env);
        }

        return instance;
    }

    public AllianceMemberApi(AppEnvironment env) {
        super(env);
    }

    /**
     * Fetches member status counts from /user/mymembercount as an AllianceMemberStatusList.
     */
    public Response<AllianceMemberStatusList> getOfflineAllianceMemberStatusList(
            RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetOfflineAllianceMemberStatusList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/mymembercount");
        config.setResponseClass(AllianceMemberStatusList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Returns the member list itself from /user/mymember, using a different path and model than
     * the count call above.
     */
    public Response<AllianceMemberList> getOfflineAllianceMemberList(
            RequestParams params){
        RequestConfig config = new RequestConfig();
        config.setTag("GetOfflineAllianceMemberList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/mymember");
        config.setResponseClass(AllianceMemberList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Everything that identifies the member and the note must come in params, since this method
     * adds nothing to them. The body is typed as a plain String rather than a model.
     */
    public Response<String> modifyAllianceMemberNote(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("ModifyAllianceMemberNote");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/myalliance/membermark");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }

    /**
     * Refuses a member's quit request. Like the other action calls, it gets a tag, one retry,
     * ONLY_CACHE and a String response.
     */
    public Response<String> refuseQuit(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("RefuseQuit");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/myalliance/denyquit");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }

    /**
     * Counterpart of refuseQuit for join requests, sent to /myalliance/denyjoin.
     */
    public Response<String> refuseJoin(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("RefuseJoin");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/myalliance/denyjoin");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }

    /**
     * Approves a quit request via /myalliance/agreequit, with the same settings as refuseQuit
     * apart from the tag and path.
     */
    public Response<String> agreeQuit(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("AgreeQuit");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/myalliance/agreequit");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }

    /**
     * Approves a join request via /myalliance/agreejoin.
     */
    public Response<String> agreeJoin(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("AgreeJoin");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/myalliance/agreejoin");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }

    /**
     * Removes a member through /myalliance/memberdelete. No model parsing happens in this class,
     * because the response is read as a String.
     */
    public Response<String> deleteAllianceMember(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("DeleteAllianceMember");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/myalliance/memberdelete");
        config.setResponseClass(String.class);
        config.setPolicy(RequestConfig.CachePolicy.ONLY_CACHE);
        return request(config);
    }

    /**
     * Uses the same AchievementList model as AchievementAllianceApi.getAchievementList, but reads
     * the member-scoped path /user/mymembercustomer.
     */
    public Response<AchievementList> getMemberAchievementList(RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMemberAchievementList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/mymembercustomer");
        config.setResponseClass(AchievementList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }

    /**
     * Reads a member's monthly performance from /user/memberperformancemonth into
     * MemberAchievementMonthList.
     */
    public Response<MemberAchievementMonthList> getMemberAchievementMonthList(
            RequestParams params) {
        RequestConfig config = new RequestConfig();
        config.setTag("GetMemberAchievementMonthList");
        config.setRetryCount(1);
        config.setParams(params);
        config.setUrl("/user/memberperformancemonth");
        config.setResponseClass(MemberAchievementMonthList.class);
        config.setPolicy(RequestConfig.CachePolicy.NO_CACHE);
        return request(config);
    }
}
