/*
 * Parses a JSON array of product objects into ExpandProduct entries holding an id and a name. The
 * outer fromJson walks the array, hands each element's text to a fresh ExpandProduct's fromJson
 * and appends the result. Calling fromJson again on the same instance adds to the existing list
 * rather than replacing it.
 */
package com.baidu.band.my.project.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectExpandProductList extends Entity<ProjectExpandProductList>{
	/**
	 * Public and mutable; getList returns this same list, so a caller that changes it changes the
	 * entity.
	 */
	public ArrayList<ExpandProduct> mExpandProductList = new ArrayList<ExpandProduct>();

	public static class ExpandProduct extends Entity<ProjectExpandProductList.ExpandProduct>{
		private String product_id;
		private String product_name;
		
		public ExpandProduct() {
		}

		public ExpandProduct(String product_id, String product_name) {
			this.product_id = product_id;
			this.product_name = product_name;
		}

		public String getProduct_id() {
			return product_id;
		}

		public void setProduct_id(String product_id) {
			this.product_id = product_id;
		}

		public String getProduct_name() {
			return product_name;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}

		@Override
		public Entity<ExpandProduct> fromJson(String json) throws ParseException {
			try {
				JSONObject jsonObject = new JSONObject(json);
				// optString returns a default instead of throwing for a missing key, so only text
				// that isn't a JSON object raises ParseException here.
				this.product_id = jsonObject.optString("product_id");
				this.product_name = jsonObject.optString("product_name");
				return this;
			} catch (JSONException e) {
				throw new ParseException(e);
			}
		}
	}

	@Override
	public Entity<ProjectExpandProductList> fromJson(String json)
			throws ParseException {
		try {
			JSONArray jsonArray = new JSONArray(json);
			int length = jsonArray.length();
			for (int i = 0; i < length; i++) {
				ExpandProduct expandProduct = new ExpandProduct();
				// getString turns the element into text that ExpandProduct.fromJson parses again;
				// a non-object element such as 42 makes that parse throw ParseException, which
				// ends the loop with earlier items already appended.
				String str = jsonArray.getString(i);
				expandProduct.fromJson(str);
				mExpandProductList.add(expandProduct);
			}
			return this;
		} catch (JSONException e) {
			throw new ParseException(e);
		}
		
	}

	public List<ExpandProduct> getList() {
		return mExpandProductList;
	}
	
	public boolean isEmpty() {
        // The null check covers outside code assigning null to the public field.
        return mExpandProductList == null || mExpandProductList.isEmpty();
    }
	
}
