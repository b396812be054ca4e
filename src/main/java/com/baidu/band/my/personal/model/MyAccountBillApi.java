/*
 * Lazily created singleton that sends bill requests to two server paths through NetClient and
 * wraps the raw responses in bill model objects. Each call builds the URL, takes its parameters
 * from the supplied loader and sends the request. It runs parseResponse from BaseApiParser before
 * building the result. Network, API and parse exceptions propagate to the caller.
 */
package com.baidu.band.my.personal.model;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.model.net.NetClient;
import com.baidu.band.common.account.api.BaseApiParser;
import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.my.bill.model.BillRequestLoader;
import com.baidu.band.my.bill.model.MonthListInfo;
import com.baidu.band.my.bill.model.MyAccountBillListOld;
import com.baidu.band.my.bill.model.PayChannelLoader;

/**
 * 我的账户-多级账户/账单 API调用类
 */
public class MyAccountBillApi extends BaseApiParser {

	private NetClient netClient;
	private static MyAccountBillApi instance;
	private static Context appContext;

	/**
	 * Synchronized so that concurrent first calls create a single instance; the context of the
	 * first call is kept and later contexts are ignored.
	 */
	public static synchronized MyAccountBillApi getInstance(Context context) {
		if (instance == null) {
			instance = new MyAccountBillApi(context);
		}
		return instance;
	}

	private MyAccountBillApi(Context context) {
		// Only the application context is kept, so the static field does not hold on to an
		// activity.
		appContext = context.getApplicationContext();
		netClient = NetClient.getInstance(appContext);
	}

	/**
	 * 获取账单list
	 */
	public MyAccountBillListOld requestAccountBillList(PayChannelLoader payChannelLoader)
			throws NetworkExecption, ApiException, ParseException{
		final String url = UrlBuilder.buildNaserverUrl("/user/mybilllist");
		Bundle params = payChannelLoader.buildParams();
		final String response = netClient.request(url, params);
		Log.e("hson", response);
		// Runs before the model is built, so if it throws, no result object is created.
		parseResponse(response);
		return new MyAccountBillListOld(response);
	}

	/**
	 * 获取账单月份list
	 */
	public MonthListInfo requestMonthList(BillRequestLoader payChannelLoader)
			throws NetworkExecption, ApiException, ParseException{
		final String url = UrlBuilder.buildNaserverUrl("/user/billingmonth");
		Bundle params = payChannelLoader.buildParams();
		final String response = netClient.request(url, params);
		parseResponse(response);
		return new MonthListInfo(response);
	}

}
