/*
 * Builds one RequestConfig per alliance-member endpoint and runs it through the inherited request
 * method. Each of the five calls sets a tag, a retry count of 1, the caller's params, a path and a
 * response class. Only getAllianceMemberList uses NO_CACHE and parses into AllianceMemberList; the
 * other four return String and use ONLY_CACHE.
 */
package com.baidu.band.my.alliance.model;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestConfig;
import com.baidu.band.core.net.RequestConfig.CachePolicy;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.request.ApiService;
import com.baidu.band.my.member.model.AllianceMemberList;

public class AllianceMemberApi extends ApiService {

	/**
	 * Created on the first getInstance call, which keeps the env it was given. Later calls ignore
	 * their env argument.
	 */
	private static AllianceMemberApi instance;

	public static AllianceMemberApi getInstance(AppEnvironment env) {
		if (instance == null) {
			instance = new AllianceMemberApi(env);
		}
		return instance;
	}

	/**
	 * Public, so instances can also be made directly, apart from the shared one.
	 */
	public AllianceMemberApi(AppEnvironment env) {
		super(env);
	}

	/**
	 * 获取（指定）联盟成员列表
	 * @param reqParams 请求参数
	 */
	public Response<AllianceMemberList> getAllianceMemberList(RequestParams reqParams) {
		RequestConfig config = new RequestConfig();
		config.setTag("GetAllianceMemberList");
		config.setRetryCount(1);
		config.setParams(reqParams);
		config.setUrl("/myalliance/memberlist");
		config.setResponseClass(AllianceMemberList.class);
		config.setPolicy(CachePolicy.NO_CACHE);
		return request(config);
	}
	
	/**
	 * 删除联盟成员
	 * @param params 请求参数
	 */
	public Response<String> deleteAllianceMember(RequestParams params) {
		RequestConfig config = new RequestConfig();
		config.setTag("DeleteAllianceMember");
		config.setRetryCount(1);
		config.setParams(params);
		config.setUrl("/myalliance/memberdelete");
		config.setResponseClass(String.class);
		config.setPolicy(CachePolicy.ONLY_CACHE);
		return request(config);
	}
	
	/**
	 * 联盟成员列表 拒绝加入联盟
	 * @param params 请求参数
	 */
	public Response<String> refuseJoinAlliance(RequestParams params) {
		RequestConfig config = new RequestConfig();
		config.setTag("RefuseJoinAlliance");
		config.setRetryCount(1);
		config.setParams(params);
		config.setUrl("/myalliance/denyjoin");
		config.setResponseClass(String.class);
		config.setPolicy(CachePolicy.ONLY_CACHE);
		return request(config);
	}
	
	/**
	 * 联盟成员列表 拒绝退出联盟
	 * @param params 请求参数
	 */
	public Response<String> refuseQuitAlliance(RequestParams params) {
		RequestConfig config = new RequestConfig();
		config.setTag("RefuseQuitAlliance");
		config.setRetryCount(1);
		config.setParams(params);
		config.setUrl("/myalliance/denyquit");
		config.setResponseClass(String.class);
		config.setPolicy(CachePolicy.ONLY_CACHE);
		return request(config);
	}

	/**
	 * 设置成员备注
	 * @param params 请求参数
	 */
	public Response<String> modifyAllianceMemberNote(RequestParams params) {
		RequestConfig config = new RequestConfig();
		config.setTag("ModifyAllianceMemberNote");
		config.setRetryCount(1);
		config.setParams(params);
		config.setUrl("/myalliance/membermark");
		config.setResponseClass(String.class);
		config.setPolicy(CachePolicy.ONLY_CACHE);
		return request(config);
	}
}
