/*
 * Holds the result of an agreement check: whether agreement is needed, the page URL and the
 * version. fromJson fills the three fields from a JSON string, logs them, and then hands the same
 * string to the parent entity's fromJson.
 */
package com.baidu.band.agreement.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;
import com.baidu.band.core.util.LogUtil2;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Agreement extends Entity<Agreement> implements Serializable{


	private String need_agree;

	private String agreement_url;

	private String agreement_version;



	public String getNeed_agree() {
		return need_agree;
	}

	public String getAgreement_url() {
		return agreement_url;
	}

	public String getAgreement_version() {
		return agreement_version;
	}


	@Override
	public Entity<Agreement> fromJson(String jsonStr) throws ParseException {
		try {
			JSONObject json = new JSONObject(jsonStr);
			// With optString, a missing key gives an empty string instead of null, so callers can
			// test the fields with TextUtils.isEmpty.
			need_agree = json.optString("need_agree");
			agreement_url = json.optString("agreement_url");
			agreement_version = json.optString("agreement_version");
			LogUtil2.d("Agreement", this.toString());
		} catch (JSONException e) {
			// A malformed JSON string is rethrown as the project's ParseException.
			throw new ParseException(e);
		}
		return super.fromJson(jsonStr);
	}

	@Override
	public String toString() {
		return "Agreement{" +
				"need_agree='" + need_agree + '\'' +
				", agreement_url='" + agreement_url + '\'' +
				", agreement_version='" + agreement_version + '\'' +
				'}';
	}
}
