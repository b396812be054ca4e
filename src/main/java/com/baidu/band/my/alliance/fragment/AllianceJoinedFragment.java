/*
 * Shows the joined-alliance screen from the fragment arguments: the alliance name and, when
 * show_dimension is 1, a QR code built from the session sid and invitation code, plus a
 * pending-management count. Clicks are routed through onClick. They open the offline management or
 * history screens inside MultiActivity, report status (0, 0) for the QR refresh, or open a
 * confirmation dialog. Confirming that dialog runs a QuitAllianceTask, and a success result
 * reports (0, 1) to the status listener. initBusiness writes into the views that initView stores,
 * so those lookups must already be done.
 */
package com.baidu.band.my.alliance.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.common.view.TextLeftlAlanPanelView;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.my.alliance.request.QuitAllianceTask;
import com.baidu.band.my.member.fragment.OfflineAllianceManagerFragment;

/**
 * 已加入联盟
 */
public class AllianceJoinedFragment extends AllianceChildrenFragment {

	private TextView allianceNameView;
	private View qrLayout;
	private ImageView qrImageView;
	private TextView offlineCountView;
	private View offlineLayout;
	private CommonDialog quitDialog;

	/**
	 * Built on the first confirmation and reused for every later one, so the alliance_id read from
	 * AppPrefs at that first build is sent each time.
	 */
	private Task joinTask;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_alliance_joined;
	}

	@Override
	public void initView() {
		// These views are looked up once and kept in fields for initBusiness, so getView() must
		// already return the inflated layout here.
		allianceNameView = (TextView) getView().findViewById(R.id.alliance_joined_name);
		qrLayout = getView().findViewById(R.id.alliance_joined_qr_layout);
		qrImageView = (ImageView) qrLayout.findViewById(R.id.alliance_joined_qr_iv);
		
		offlineLayout = getView().findViewById(R.id.alliance_offline_layout);
		offlineCountView = (TextView) offlineLayout.findViewById(R.id.alliance_offline_count_tv);
	}

	@Override
	public void registerListener() {
		
		// The fragment itself listens to all four views, and onClick tells them apart by view id.
		getView().findViewById(R.id.alliance_history_tv).setOnClickListener(this);
		getView().findViewById(R.id.alliance_offline_layout).setOnClickListener(this);
		getView().findViewById(R.id.alliance_joined_qr_refresh_tv).setOnClickListener(this);
		getView().findViewById(R.id.alliance_quit_tv).setOnClickListener(this);
	}

	@Override
	public void initBusiness() {
		// getArguments() is used without a null check, so the fragment must be given an arguments
		// Bundle.
		Bundle bundle = getArguments();
		if (bundle.containsKey("alliance_name")) {
			allianceNameView.setText(bundle.getString("alliance_name"));
		}
		
		// Both keys are needed for the QR branch. If either is missing, only the QR layout is
		// hidden and the offline entry keeps whatever visibility the layout file gives it.
		if (bundle.containsKey("invitation_code")
				&& bundle.containsKey("show_dimension")) {
			String invitationCode = bundle.getString("invitation_code");
			int showDimension = bundle.getInt("show_dimension");
			if (showDimension == 1) {
				qrLayout.setVisibility(View.VISIBLE);
				offlineLayout.setVisibility(View.VISIBLE);
				getView().findViewById(R.id.alliance_offline_layout).setVisibility(View.VISIBLE);
				// invited_by is the sid up to its first "_" (the whole sid if it has none), e.g.
				// "abc_x" gives "abc". The invitation code is inserted unencoded.
				Bitmap bitmap = QrCodeUtil.createQrCode(String.format("bainuolian://invited_by=%s&invitation_code=%s", 
						getRefactorController().getConfig().getSid().split("_")[0], invitationCode));
				qrImageView.setImageBitmap(bitmap);
				
				//待管理消息
				int manageCount = bundle.getInt("manage_num");
				if(manageCount>99){
					offlineCountView.setText("99+");
				}else{
					offlineCountView.setText(String.valueOf(manageCount));
				}
				
				
			} else {
				qrLayout.setVisibility(View.GONE);
				offlineLayout.setVisibility(View.GONE);
				getView().findViewById(R.id.alliance_offline_layout).setVisibility(View.GONE);
			}
		} else {
			qrLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.alliance_offline_layout:
			intent = new Intent(getActivity(), MultiActivity.class);
			intent.putExtra("fragment_class_name", OfflineAllianceManagerFragment.class.getCanonicalName());
			startActivity(intent);
			break;
		case R.id.alliance_history_tv:
			intent = new Intent(getActivity(), MultiActivity.class);
			intent.putExtra("fragment_class_name", AllianceHistoryFragment.class.getCanonicalName());
			startActivity(intent);
			break;
		case R.id.alliance_joined_qr_refresh_tv:
			// The QR code is not redrawn here. The refresh only reports (0, 0) to the listener,
			// which decides what to reload.
			mOnStatusChangeListener.onStatusChanged(0, 0);
			break;

		case R.id.alliance_quit_tv:
			showQuitDialog();
			break;
			
		default:
			break;
		}
	}

	private void sendJoinRequest(){
		// The task is reused whenever it already exists, but runAsync below is still called on
		// every confirmation.
		if (joinTask == null) {
			RequestParams params = new RequestParams();
	        params.add("alliance_id", String.valueOf(AppPrefs.getAccount(getActivity()).alliance_id));
	        AppEnvironment environment = getRefactorController().getConfig();
	        params.addCommonParams(environment.getSid(), environment.getAppVersion(), environment.getSecretKey());
	        
	        joinTask = new QuitAllianceTask(getRefactorController(), params, new ResponseHandler(
	                getActivity()) {
	            @Override
	            public void onResult(int successCode, String message, Entity<?> object) {
	                // Only a success code of 0 reports back; every other code is ignored silently.
	                switch (successCode) {
	                    case 0:
	                    	AllianceJoinedFragment.this.mOnStatusChangeListener.onStatusChanged(0, 1);
	                        break;
	                    default:
	                        break;
	                }
	            }
	        });
		}
		getRefactorController().getManager().runAsync(joinTask);
	}
	/**
	 * A new dialog is built on each call and stored in quitDialog so that both button handlers can
	 * dismiss it.
	 */
	private void showQuitDialog() {
		//dialog
		TextLeftlAlanPanelView  view = new TextLeftlAlanPanelView(
				getActivity());
		view.setMessage(AppContext.getString(R.string.union_quit_alliance));
		CommonDialog.Builder builder = new CommonDialog.Builder(getActivity())
				.setTitle(AppContext.getString(R.string.app_hint))
				.setCustomView(view)
				.setNegativeButton(AppContext.getString(R.string.ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {

								if (quitDialog.isShowing()) {
									quitDialog.dismiss();
								}

									// Any exception thrown while building or starting the request
									// is printed rather than passed out of the dialog click.
									try {
										sendJoinRequest();
				                         
									} catch (Exception e) {

										e.printStackTrace();
									}
								
							}
						}).setCanceledOnTouchOutside(true);
		builder.setPositiveButton(getString(R.string.bind_card_dialog_cancle), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(quitDialog.isShowing()){
					quitDialog.dismiss();
				}
			}
		});
		quitDialog = builder.create();
		quitDialog.show();
	}
}
