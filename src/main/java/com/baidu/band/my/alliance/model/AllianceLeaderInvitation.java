package com.baidu.band.my.alliance.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one invitation code parsed from the invitation_code key of a JSON object. A missing key
 * gives an empty string, and only text that is not a JSON object raises ParseException.
 */
public class AllianceLeaderInvitation extends Entity<AllianceName> {

	public String invitation_code;

	public String getInvitationCode() {
		return invitation_code;
	}
	
	@Override
	public Entity<AllianceName> fromJson(String json) throws ParseException {
		try {
			JSONObject jsonObj = new JSONObject(json);
			this.invitation_code = jsonObj.optString("invitation_code");
		} catch (JSONException e) {
			throw new ParseException(e);
		}
		return this;
	}

}
