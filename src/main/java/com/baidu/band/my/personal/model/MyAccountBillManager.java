/*
 * Singleton facade over MyAccountBillApi that forwards bill list and month list requests
 * unchanged, including their exceptions.
 */
package com.baidu.band.my.personal.model;

import android.content.Context;

import com.baidu.band.core.exception.ApiException;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.net.NetworkExecption;
import com.baidu.band.my.bill.model.BillRequestLoader;
import com.baidu.band.my.bill.model.MonthListInfo;
import com.baidu.band.my.bill.model.MyAccountBillListOld;
import com.baidu.band.my.bill.model.PayChannelLoader;

/**
 * 我的账户-多级账户/账单
 */
public class MyAccountBillManager {

	private MyAccountBillApi api;
	private Context context;
	private static MyAccountBillManager instance;

	/**
	 * Later calls return the first instance whatever context they pass, and the wrapped API
	 * singleton likewise keeps only the first context.
	 */
	public static MyAccountBillManager getInstance(Context context){
		if(instance == null){
			instance = new MyAccountBillManager(context);
		}
		return instance;
	}

	private MyAccountBillManager(Context context){
		api = MyAccountBillApi.getInstance(context);
		// Stored exactly as passed, while the wrapped API keeps only the application context.
		this.context = context;
	}

	public MyAccountBillListOld getAccountBillList(PayChannelLoader loader) throws NetworkExecption, ApiException, ParseException{
		return api.requestAccountBillList(loader);
	}

	public MonthListInfo getMonthList(BillRequestLoader loader) throws NetworkExecption, ApiException, ParseException{
		return api.requestMonthList(loader);
	}
}
