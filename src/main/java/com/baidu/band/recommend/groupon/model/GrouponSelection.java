/*
 * Tracks the currently selected groupon and voucher. `refresh` fetches groupon details through
 * `GrouponLoader`, keyed by groupon id and the device location. On success, the selection, the
 * chosen voucher and the fetch time are updated, and the groupon and its timestamp are saved into
 * two `AppPrefs` maps keyed by id. Codes 3001–3003 clear the selection. Every result is forwarded
 * to `ResultCallback` after this class has updated its own state.
 */
package com.baidu.band.recommend.groupon.model;

import android.content.Context;

import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.LocationHelper;
import com.baidu.band.recommend.groupon.loader.GrouponLoader;
import com.baidu.band.recommend.groupon.model.Groupon.Voucher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrouponSelection {
	private String grouponId;
	private Groupon groupon;
	private Voucher voucher;
	/**
	 * Epoch milliseconds of the last successful fetch, set from `System.currentTimeMillis()`.
	 * `clear` resets it to 0.
	 */
	private long cacheTime; //ms
	
	private Context context;
	private ComponentHolder refactorController;
	private ResultCallback callback;
	private Task pendingRequest;
	
	public GrouponSelection(ComponentHolder refactorController, Context context, ResultCallback callback) {
		this.refactorController = refactorController;
		this.context = context;
		this.callback = callback;
	}
	
	public void setGrouponId(String grouponId) {
		this.grouponId = grouponId;
	}
	
	public String getGrouponId() {
		return grouponId;
	}
	
	public String getGrouponName() {
		return (groupon != null) 
				? groupon.getGrouponName() : "";
	}
	
	public String getGrouponPrice() {
		return (groupon != null) 
				? groupon.getGrouponPrice() : "";
	}

	public void setGroupon(Groupon groupon) {
		this.groupon = groupon;
	}
	
	public Groupon getGroupon() {
		return groupon;
	}
	
	public void setVoucher(Voucher voucher) {
		this.voucher = voucher;
	}
	
	public Voucher getVoucher() {
		// Falls back to the first voucher without storing it, so `this.voucher` stays null until
		// set or refreshed.
		if (this.voucher == null && getVoucherList() != null && getVoucherList().size()>0) {
			return getVoucherList().get(0);
		} else {
			return this.voucher;
		}
	}
	
	public List<Voucher> getVoucherList() {
		// Returns a new empty list when no groupon is held, so callers can call `size()` without a
		// null check.
		return (groupon != null)
				? groupon.getVoucherList() : new ArrayList<Groupon.Voucher>();
	}
	
	public void setCacheTime(long cacheTime) {
		this.cacheTime = cacheTime;
	}
	
	public long getCacheTime() {
		return this.cacheTime;
	}
	
	public void refresh(String grouponId, boolean useDefaultVoucher) {
		// The old request is flagged via setCancelled(true). Only the latest one is tracked.
		if(pendingRequest != null) {
			pendingRequest.setCancelled(true);
		}
		pendingRequest = createRequest(grouponId, useDefaultVoucher);//groupon request
		refactorController.getManager().runAsync(pendingRequest);
	}
	
	private Task createRequest(final String grouponId, final boolean useDefaultVoucher) {
		double mLat = 0, mLng = 0;
		mLat = LocationHelper.getInstance().getLatitude();
		mLng = LocationHelper.getInstance().getLongitude();
		RequestParams params = new RequestParams();
		params.add("groupon_id", grouponId);
		// Longitude comes first: lng 10.5 and lat 20.25 are sent as "10.5,20.25".
		params.add("bainuo_location", mLng + ","  +mLat);
		
		AppEnvironment environment = refactorController.getConfig();
		params.addCommonParams(environment.getSid(),
				environment.getAppVersion(), environment.getSecretKey());
		return new GrouponLoader(refactorController, params, new ResponseHandler(context) {
			@Override
			public void onResult(int code, String message, Entity<?> data) {
				// The loop body runs exactly once. A `break` inside the switch only leaves the
				// switch, so the callback below always runs.
				do {
					switch(code) {
						case 0:
						{
							// update the current cache
							if (data instanceof Groupon) {
								Groupon item = (Groupon) data;
								
								// The selection moves to the requested id only when its data
								// arrives. A failed request keeps the previous selection.
								GrouponSelection.this.grouponId = grouponId;
								GrouponSelection.this.groupon = item;
								updateVoucher(item, useDefaultVoucher);
								
								GrouponSelection.this.cacheTime = System.currentTimeMillis();
								
								// add to the cachePool
								cacheGroupon(grouponId, item);;
								saveTimestamp(grouponId, GrouponSelection.this.cacheTime);;
							}
							break;
						}
						case 3001:
	                    case 3002:
	                    case 3003:
	                    	// Falls through to `default`, so these codes reset the selection and
	                    	// then still reach the callback.
	                    	clear();
	                    default:
	                    	break;
					}
				} while(false);
				
				// Called for every code, after the fields above are updated, so the callback can
				// read the new selection.
				callback.onResult(code, message, data);
			}
		});
	}
	
	private void updateVoucher(Groupon groupon, final boolean useDefaultVoucher) {
		List<Voucher> vouchers = groupon.getVoucherList();
		if (vouchers!=null && vouchers.size() != 0) {
			// A new or default request takes the first voucher. Otherwise, the previously chosen
			// voucher is looked up by track id in the fresh list. For example, with the chosen
			// track "A" and a new list [B, A], the fresh A object is kept. If A is gone, B (the
			// first) is used.
			if (this.voucher == null || useDefaultVoucher) {
				this.voucher = vouchers.get(0);
			} else {
				// update the voucher in case it changed
				boolean found = false;
				for (Voucher newVoucher : vouchers) {
					if (newVoucher.getTrackId().equals(this.voucher.getTrackId())) {
						this.voucher = newVoucher;
						found = true;
						break;
					}
				}
				if (!found) {
					this.voucher = vouchers.get(0);
				}
			}
		} else {
			// A groupon with no vouchers leaves no voucher selected.
			this.voucher = null;
		}
	}
	
	private void cacheGroupon(String grouponId, Groupon item) {
		// add to the cachePool
		Map<String, Groupon> cachePool = AppPrefs.getDealVoucherList(context);
		if (cachePool == null) {
			cachePool = new HashMap<String, Groupon>();
		}
		cachePool.put(grouponId, item);
		AppPrefs.saveDealVoucherList(context, cachePool);
	}
	
	private void saveTimestamp(String grouponId, long timestamp) {
		// add to the cachePool
		Map<String, String> timeStampPool = AppPrefs.getDealVoucherTime(context);
		if (timeStampPool == null) {
			timeStampPool = new HashMap<String, String>();
		}
		// The timestamp is stored as a decimal string under the same id used for the groupon map.
		timeStampPool.put(grouponId, String.valueOf(timestamp));
		AppPrefs.saveDealVoucherTime(context, timeStampPool);
	}
	
	public void clear() {
		// The id is reset to an empty string rather than null, so `getGrouponId` never returns
		// null after `clear`.
		this.grouponId = "";
		this.groupon = null;
		this.voucher = null;
		this.cacheTime = 0;
	}
	
	public interface ResultCallback {
		public void onResult(int code, String message, Entity<?> data);
	}
}
