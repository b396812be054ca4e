/*
 * Screen showing the signed-in user's personal details and real-name verification status, read
 * from the account cached in AppPrefs. initView fills each text field from that account and marks
 * the status verified when is_audited is above zero. Tapping the verify button for an unverified
 * account opens WalletAuthFragment inside MultiActivity under request code 10001. onActivityResult
 * then switches the status to verified on screen when the returned result extra is true.
 */
package com.baidu.band.my.personal.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.my.wallet.WalletAuthFragment;

public class PersonalInfoFragment extends FragmentContainerWithTitle implements
		View.OnClickListener {
	private TextView passportView;
	private TextView passportNameView;
	private TextView certificateNoView;
	private TextView extendAreaView;
	private TextView mobileView;

	private TextView authStatusView;
	private TextView authButton;
	private int audited;

	@Override
	public View getTitleView() {
		TitleBar title = new TitleBar(getActivity());
		title.setBackBtnEnable(true);
		title.setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getActivity().finish();
			}
		});
		title.setCurrentTitle(R.string.personal_information);
		return title;
	}

	@Override
	public int getContentLayout() {
		return R.layout.fragment_personal_info;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both checks matter: results from other requests, or a cancelled verification, must leave
		// the status as it is.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 10001) {
			// 已实名认证
			if (data.getBooleanExtra("result", false)) {
				// Only the views change here; the cached account is not updated, and the toast
				// tells the user the status will sync later.
				authStatusView.setTextColor(getResources().getColor(
						R.color.green));
				authStatusView.setText(getResources().getString(
						R.string.auth_already));
				authButton.setVisibility(View.GONE);
				Toast.makeText(getActivity(), "实名认证已完成，稍后同步", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	public void initView() {
		super.initView();
		passportView = (TextView) getView().findViewById(R.id.tv_passport);
		// TextUtils.isEmpty treats null and "" alike, so a missing value leaves the layout's own
		// text in place.
		if (!TextUtils.isEmpty(AppPrefs.getAccount(mBaidubandApplication).passport_name)) {
			passportView.setText(AppPrefs.getAccount(mBaidubandApplication).passport_name);
		}
		passportNameView = (TextView) getView().findViewById(
				R.id.tv_passport_username);
		if (!TextUtils.isEmpty(AppPrefs.getAccount(mBaidubandApplication).real_name)) {
			passportNameView.setText(AppPrefs.getAccount(mBaidubandApplication).real_name);
		}
		mobileView = (TextView) getView().findViewById(R.id.tv_mobile);
		if (!TextUtils.isEmpty(AppPrefs.getAccount(mBaidubandApplication).mobile)) {
			mobileView.setText(AppPrefs.getAccount(mBaidubandApplication).mobile);
		}
		certificateNoView = (TextView) getView().findViewById(
				R.id.tv_certificate_no);
		if (!TextUtils.isEmpty(AppPrefs.getAccount(mBaidubandApplication).certificate_no)) {
			certificateNoView.setText(AppPrefs.getAccount(mBaidubandApplication).certificate_no);
		}
		extendAreaView = (TextView) getView().findViewById(R.id.tv_extendarea);
		if (!TextUtils.isEmpty(AppPrefs.getAccount(mBaidubandApplication).city_name)) {
			extendAreaView.setText(AppPrefs.getAccount(mBaidubandApplication).city_name);
		}

		audited = AppPrefs.getAccount(mBaidubandApplication).is_audited;
		authStatusView = (TextView) getView().findViewById(R.id.tv_auth_status);
		authButton = (TextView) getView().findViewById(R.id.tv_auth_immediate);
		// Only the verified state is applied; for zero or below, the layout's default unverified
		// look and the visible button stay as they are.
		if (audited > 0) {
			authStatusView.setTextColor(getResources().getColor(R.color.green));
			authStatusView.setText(getResources()
					.getString(R.string.auth_already));
			authButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void initBusiness() {
	}

	@Override
	public void registerListener() {
		// authButton is assigned in initView, so initView must have run before this.
		authButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (R.id.tv_auth_immediate == v.getId()) {
			MyAccount myAccount = AppPrefs.getAccount(mBaidubandApplication);
			// Unlike initView's audited > 0 test, the launch requires exactly zero, so a negative
			// status neither shows as verified nor opens verification.
			if (myAccount != null && myAccount.is_audited == 0) {
				Intent intent = new Intent(getActivity(),MultiActivity.class);
				// MultiActivity learns which fragment to host from its canonical class name under
				// the fragment_class_name extra.
				intent.putExtra(
                    	"fragment_class_name",
                    	WalletAuthFragment.class.getCanonicalName());
				startActivityForResult(intent, 10001);
			}
		}
	}
}
