/*
 * Holds one groupon parsed from server JSON: id, name and price as strings plus a list of
 * `Voucher` entries, each parsed by its own `fromJson`. `DealDesc` and `ExpandProduct` follow the
 * same parse pattern for other JSON objects. Each parser uses `optString` and `optInt`, so missing
 * keys do not throw, and malformed JSON is wrapped in `ParseException`. `Groupon` and `Voucher`
 * are `Serializable`, which `GrouponSelection` relies on when it stores parsed groupons in
 * `AppPrefs`.
 */
package com.baidu.band.recommend.groupon.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Groupon extends Entity<Groupon> implements Serializable{

	private String groupon_id;
	private String groupon_name;
	private String groupon_price;
	/**
	 * Starts non-null, and `fromJson` appends to it. Parsing twice into the same instance
	 * therefore accumulates vouchers from both inputs.
	 */
	private List<Voucher> voucherList = new ArrayList<Groupon.Voucher>();
	
	public String getGrouponId() {
		return groupon_id;
	}

	public void setGrouponId(String groupon_id) {
		this.groupon_id = groupon_id;
	}

	public String getGrouponName() {
		return groupon_name;
	}

	public void setGrouponName(String groupon_name) {
		this.groupon_name = groupon_name;
	}
	
	public String getGrouponPrice() {
		return groupon_price;
	}

	public void setGrouponPrice(String groupon_price) {
		this.groupon_price = groupon_price;
	}
	
	public List<Voucher> getVoucherList() {
		return voucherList;
	}

	public void setVoucherList(List<Voucher> voucherList) {
		this.voucherList = voucherList;
	}

	@Override
	public Entity<Groupon> fromJson(String jsonStr) throws ParseException {
		try {
			JSONObject jObj = new JSONObject(jsonStr);
			groupon_id = jObj.optString("groupon_id");
			groupon_name = jObj.optString("groupon_name");
			groupon_price = jObj.optString("groupon_price");
			
			// An absent or non-array `voucher_list` leaves the voucher list unchanged instead of
			// failing.
			JSONArray jarr = jObj.optJSONArray("voucher_list");
			if(jarr!=null){
				for(int i=0 ;i< jarr.length();i++){
					Voucher item = new Voucher();
					// Each element is turned back into JSON text and re-parsed by
					// `Voucher.fromJson`. An element that is not an object raises
					// `ParseException`.
					item.fromJson(jarr.getString(i));
					voucherList.add(item);
				}
			}
		}catch(JSONException e) {
			throw new ParseException(e);
		}
		// After the fields are filled, the return value comes from `Entity.fromJson`, whereas the
		// nested types return `this` directly.
		return super.fromJson(jsonStr);
	}
	
	/**
	 * One voucher option of a groupon. `GrouponSelection` matches vouchers across refreshes by
	 * `track_id`.
	 */
	public static class Voucher extends Entity<Voucher> implements Serializable{
		private String track_id;
		private String track_name;
		private String track_count;
		private String groupon_dimension_url;
		
		public String getTrackId() {
			return track_id;
		}

		public void setTrackd(String track_id) {
			this.track_id = track_id;
		}

		public String getTrackName() {
			return track_name;
		}

		public void setTrackName(String track_name) {
			this.track_name = track_name;
		}

		public String getTrackCount() {
			return track_count;
		}

		public void setTrackCount(String track_count) {
			this.track_count = track_count;
		}

		public String getGrouponDimensionUrl() {
			return groupon_dimension_url;
		}

		public void setGrouponDimensionUrl(String _dimension_url) {
			this.groupon_dimension_url = _dimension_url;
		}
		
		@Override
		public Entity<Voucher> fromJson(String jsonStr) throws ParseException {
			try {
				JSONObject jObj = new JSONObject(jsonStr);
				track_id = jObj.optString("track_id");
				track_name = jObj.optString("track_name");
				track_count = jObj.optString("track_count");
				groupon_dimension_url = jObj.optString("groupon_dimension_url");
				
			}catch(JSONException e) {
				throw new ParseException(e);
			}
			return this;
		}
	}
	
	
	/**
	 * Deal detail with id, name and value strings. Unlike `Groupon` and `Voucher`, it is not
	 * `Serializable`.
	 */
	public static class DealDesc extends Entity<DealDesc> {
		private String deal_id;
		private String deal_name;
		private String deal_value;
		
		public String getDealId() {
			return deal_id;
		}

		public void setDealId(String deal_id) {
			this.deal_id = deal_id;
		}

		public String getDealName() {
			return deal_name;
		}

		public void setDealName(String deal_name) {
			this.deal_name = deal_name;
		}
		
		public String getDealValue() {
			return deal_value;
		}

		public void setDealValue(String deal_value) {
			this.deal_value = deal_value;
		}
		
		@Override
		public Entity<DealDesc> fromJson(String jsonStr) throws ParseException {
			try {
				JSONObject jObj = new JSONObject(jsonStr);
				deal_id = jObj.optString("deal_id");
				deal_name = jObj.optString("deal_name");
				deal_value = jObj.optString("deal_value");
			}catch(JSONException e) {
				throw new ParseException(e);
			}
			return this;
		}
	}
	
	public static class ExpandProduct extends Entity<ExpandProduct> {
		private int product_id;
		private String product_name;
		
		public ExpandProduct() { }
		
		public ExpandProduct(int product_id, String product_name) {
			this.product_id = product_id;
			this.product_name = product_name;
		}

		public int getProduct_id() {
			return product_id;
		}

		public void setProduct_id(int product_id) {
			this.product_id = product_id;
		}
		
		public String getProduct_name() {
			return product_name;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}
		
		@Override
		public Entity<ExpandProduct> fromJson(String jsonStr) throws ParseException {
			try {
				JSONObject jObj = new JSONObject(jsonStr);
				// `optInt` yields 0 when `product_id` is missing or not numeric.
				product_id = jObj.optInt("product_id");
				product_name = jObj.optString("product_name");
			}catch(JSONException e) {
				throw new ParseException(e);
			}
			return this;
		}
	}
	
}
