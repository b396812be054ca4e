/*
 * Parses a JSON array of alliance history records into AllianceHistory entries, each one parsed
 * from its element's own text. fromJson appends to the list made in the constructor, so calling it
 * twice on one instance keeps the entries of both calls. Malformed array text or a malformed
 * element raises ParseException, and entries added before the failure stay in the list.
 */
package com.baidu.band.my.alliance.model;

import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.exception.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllianceHistoryList extends Entity<AllianceHistoryList> {

	private List<AllianceHistory> mList;

	/**
	 * Created up front, so getList returns an empty list, not null, before fromJson runs.
	 */
	public AllianceHistoryList() {
		mList = new ArrayList<AllianceHistory>();
	}

	@Override
	public Entity<AllianceHistoryList> fromJson(String json)
			throws ParseException {
		try {
			JSONArray jsonArray = new JSONArray(json);
			// getString(i) hands each element over as text for AllianceHistory.fromJson to parse.
			// An element that is not a JSON object, such as 5, fails there with ParseException.
			for (int i = 0; i < jsonArray.length(); i++) {
				AllianceHistory item = new AllianceHistory();
				item.fromJson(jsonArray.getString(i));
				mList.add(item);
			}
		} catch (JSONException e) {
			throw new ParseException(e);
		}

		return this;
	}

	public List<AllianceHistory> getList() {
		return mList;
	}

	public static class AllianceHistory extends Entity<AllianceHistory> {

		/**
		 * Named codes for the member_status number that fromJson stores in mStatus.
		 */
		public final static int STATUS_ALLIANCE_APPLY_JOIN = 0;
		public final static int STATUS_ALLIANCE_JOINED = 1;
		public final static int STATUS_ALLIANCE_REFUSE_JOIN = 2;
		public final static int STATUS_ALLIANCE_APPLY_QUIT = 3;
		public final static int STATUS_ALLIANCE_QUITED = 4;
		public final static int STATUS_ALLIANCE_REFUSE_QUIT = 5;
		public final static int STATUS_ALLIANCE_DELETED = 6;

		/**
		 * JSON key names. The status comes from member_status, not from status, and the time comes
		 * from create_time.
		 */
		public final static String ALLIANCE_ID = "alliance_id";
		public final static String ALLIANCE_NAME = "alliance_name";
		public final static String ALLIANCE_STATUS = "member_status";
		public final static String ALLIANCE_STATUS_MSG = "status_msg";
		public final static String ALLIANCE_TIME = "create_time";
		public final static String XID = "xid";

		private int mXid;
		private int mAllianceId;
		private int mStatus;
		private String mStatusMsg;
		private long mTime;
		private String mAllianceName;

		public int getXid() {
            return mXid;
        }

        public void setXid(int xid) {
            this.mXid = xid;
        }

        public String getAllianceName() {
			return mAllianceName;
		}

		public void setAllianceName(String allianceName) {
			this.mAllianceName = allianceName;
		}

		public String getAllianceStatusMsg() {
			return mStatusMsg;
		}

		public void setAllianceStatusMsg(String allianceStatusMsg) {
			this.mStatusMsg = allianceStatusMsg;
		}

		public long getAllianceTime() {
			return mTime;
		}

		public void setAllianceTime(long allianceTime) {
			this.mTime = allianceTime;
		}

		public int getAllianceStatus() {
			return mStatus;
		}

		public int getAllianceId() {
			return mAllianceId;
		}

		@Override
		public Entity<AllianceHistory> fromJson(String json)
				throws ParseException {
			// The opt getters turn missing or mistyped keys into 0 or an empty string. Only text
			// that is not a JSON object throws.
			try {
				JSONObject object = new JSONObject(json);
				mXid = object.optInt(XID);
				mAllianceName = object.optString(ALLIANCE_NAME);
				mStatusMsg = object.optString(ALLIANCE_STATUS_MSG);
				mTime = object.optLong(ALLIANCE_TIME);
				mStatus = object.optInt(ALLIANCE_STATUS);
				mAllianceId = object.optInt(ALLIANCE_ID);
			} catch (JSONException e) {
				throw new ParseException(e);
			}
			return this;
		}
	}
}
