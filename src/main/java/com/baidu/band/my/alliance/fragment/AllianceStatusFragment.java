/*
 * Shows a status tip built from the fragment's arguments by formatting the alliance name into one
 * of two strings. R.string.alliance_apply_join_tip is used for status 0 and
 * R.string.alliance_apply_quit_tip for status 3, and any other status leaves tipsTv as the layout
 * set it.
 */
package com.baidu.band.my.alliance.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.core.util2.AppContext;

public class AllianceStatusFragment extends AllianceChildrenFragment {
	private TextView tipsTv;
	private TextView tips2Tv;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_alliance_status;
	}

	@Override
	public void initView() {
		tipsTv = (TextView)getView().findViewById(R.id.alliance_joined_tips_tv);
		tips2Tv = (TextView)getView().findViewById(R.id.alliance_joined_tips_2_tv);
    }

	@Override
	public void registerListener() {}

	@Override
	public void initBusiness() {
		// getArguments() must return a bundle here, because containsKey is called on it without a
		// check.
		Bundle args = getArguments();
		// Defaults to an empty string, so the format still works when alliance_name is absent.
		String allianceName = "";
		if (args.containsKey("alliance_name")) {
			allianceName = args.getString("alliance_name");
		}
		if (args.containsKey("alliance_tips")) {
			args.getString("alliance_tips");
		}
		if (args.containsKey("alliance_status")) {
			int allianceStatus = args.getInt("alliance_status");
			if (allianceStatus==0) {
				tipsTv.setText(AppContext.getResources().getString(R.string.alliance_apply_join_tip, allianceName));
			} else if (allianceStatus==3) {
				tipsTv.setText(AppContext.getResources().getString(R.string.alliance_apply_quit_tip, allianceName));
			}
		}
	}
}
