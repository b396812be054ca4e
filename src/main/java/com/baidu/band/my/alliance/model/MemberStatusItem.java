/*
 * Member status codes, a serializable pair of a code and a display name, and two arrays that pair
 * codes with string resource ids by index.
 */
package com.baidu.band.my.alliance.model;

import com.baidu.band.R;

import java.io.Serializable;

public class MemberStatusItem implements Serializable{

	public static final int STATUS_CODE_AUDITING_ADD = 0;
	public static final int STATUS_CODE_ADDED = 1;
	public static final int STATUS_CODE_REFUSE_ADD = 2;
	public static final int STATUS_CODE_AUDITING_QUIT = 3;
	public static final int STATUS_CODE_DELETED = 4;
	public static final int STATUS_CODE_QUITED = 5;
	public static final int STATUS_CODE_ALL = 255;

	public int mStatusCode;
	public String mStatusName;

	/**
	 * Parallel to STATUS_NAME, with six entries each. For example, index 0 pairs STATUS_CODE_ALL
	 * (255) with R.string.p_a_member_all, and STATUS_CODE_REFUSE_ADD (2) appears in neither array.
	 */
	public final static int[] STATUS_CODE = new int[] {
		STATUS_CODE_ALL,
		STATUS_CODE_AUDITING_ADD,
		STATUS_CODE_ADDED,
		STATUS_CODE_AUDITING_QUIT,
		STATUS_CODE_DELETED,
		STATUS_CODE_QUITED,
	};
	
	public final static int[] STATUS_NAME = new int[] {
		R.string.p_a_member_all, 
		R.string.p_a_member_auditing_join,
		R.string.p_a_member_added,
		R.string.p_a_member_auditing_quit,
		R.string.p_a_member_deleted,
		R.string.p_a_member_quited
	};

	public MemberStatusItem() {
	}

	public MemberStatusItem(int statusCode, String statusName) {
		this.mStatusCode = statusCode;
		this.mStatusName = statusName;
	}
	
	@Override
	public String toString() {
		return "{mStatusCode : " + mStatusCode + ",mStatusName: " + mStatusName + "}";
	}
}
