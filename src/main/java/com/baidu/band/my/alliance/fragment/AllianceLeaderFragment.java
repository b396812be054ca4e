/*
 * Leader home screen that fills the invitation code, tips text and pending-audit badge from the
 * arguments. Both clickable actions first run a fresh MyAllianceTask to check whether the account
 * is the alliance owner, and disable their button until a response arrives. currentAction records
 * which button started the request; buildManagementRequest copies it into the response handler.
 * For an owner, the handler then opens AllianceManageFragmentNew or runs the invitation task to
 * show a new code. A non-owner result is reported to the status listener.
 */
package com.baidu.band.my.alliance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.alliance.request.AllianceLeaderInvitationTask;
import com.baidu.band.my.alliance.request.MyAllianceTask;
import com.baidu.band.my.alliance.model.AllianceLeaderInvitation;
import com.baidu.band.my.alliance.model.MyAlliance;

/**
 * 主盟主首页
 * 
 */
public class AllianceLeaderFragment extends AllianceChildrenFragment {
	private TextView allianceTipsView;
	private TextView invitationCodeView;
	private ImageView newBadgeView;
	
	private TextView auditingNumView;

	private View changeCodeButton;
	private View managementLayout;

	/**
	 * Built on first use and reused afterwards, with only the common session parameters.
	 */
	private Task invitationTask;

	/**
	 * 0 means no action yet, and the other values are the two constants below. The field is read
	 * only once per request, when buildManagementRequest copies it into a final local.
	 */
	private volatile int currentAction = 0;
	private static final int ACTION_MANAGEMENT = 1;
	private static final int ACTION_CHANGE_CODE = 2;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_alliance_leader;
	}

	@Override
	public void initView() {
		allianceTipsView = (TextView) getView().findViewById(R.id.p_alliance_tips_tv);
		invitationCodeView = (TextView) getView().findViewById(R.id.p_alliance_code);
		newBadgeView = (ImageView) getView().findViewById(R.id.has_new);
		auditingNumView = (TextView) getView().findViewById(R.id.p_a_member_auditingnum);
		
		changeCodeButton = getView().findViewById(R.id.p_alliance_change_code);
		managementLayout = getView().findViewById(R.id.p_a_member_management_layout);
	}

	@Override
	public void registerListener() {
		changeCodeButton.setOnClickListener(this);
		managementLayout.setOnClickListener(this);
	}

	@Override
	public void initBusiness() {
		// Used without a null check, so arguments must be set when the fragment is created.
		Bundle bundle = getArguments();
		if (bundle.containsKey("invitation_code")) {
			invitationCodeView.setText(bundle.getString("invitation_code"));
		}
		if (bundle.containsKey("alliance_name")) {
			// The alliance name is formatted into the p_a_tips string, not shown as it is.
			allianceTipsView.setText(getString(R.string.p_a_tips,bundle.getString("alliance_name")));
		}
		
		if (bundle.containsKey("auditing_num")) {
			// A count of 0 hides the badge and leaves auditingNumView's text unchanged. A count of
			// 3, for example, shows the badge and formats 3 into the auditing label.
			int auditingNum = bundle.getInt("auditing_num",0);
			if(auditingNum == 0){
				newBadgeView.setVisibility(View.GONE);
			}else{
				newBadgeView.setVisibility(View.VISIBLE);
				auditingNumView.setText(getString(R.string.p_a_member_auditing_lable, auditingNum));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.p_alliance_change_code:
			// 执行获取邀请码
			currentAction = ACTION_CHANGE_CODE;
			// The button stays disabled until the response handler re-enables it, which it does
			// for every success code.
			changeCodeButton.setEnabled(false);
			getRefactorController().getManager().runAsync(buildManagementRequest());
			break;
		case R.id.p_a_member_management_layout:
			currentAction = ACTION_MANAGEMENT;
			managementLayout.setEnabled(false);
			getRefactorController().getManager().runAsync(buildManagementRequest());
			break;
		}
	}

	/**
	 * 发送邀请码请求
	 */
	private void sendInvitationRequest() {
		if (invitationTask == null) {
			RequestParams params = new RequestParams();
	        
			AppEnvironment environment = getRefactorController().getConfig();
	        params.addCommonParams(environment.getSid(), environment.getAppVersion(), environment.getSecretKey());
	        invitationTask = new AllianceLeaderInvitationTask(getRefactorController(), params, new ResponseHandler(
	                getActivity()) {
	            @Override
	            public void onResult(int successCode, String message, Entity<?> object) {
	                switch (successCode) {
	                    case 0:
	                    	// This cast relies on a success result carrying an
	                    	// AllianceLeaderInvitation entity.
	                    	AllianceLeaderInvitation invitation = (AllianceLeaderInvitation) object;
	                    	invitationCodeView.setText(invitation.getInvitationCode());
	                        break;
	                    default:
	                        break;
	                }
	            }
	        });
		}
		getRefactorController().getManager().runAsync(invitationTask);
	}

	/**
	 * 我的联盟请求
	 */
	private Task buildManagementRequest() {
		// The value is captured so that each response acts on the button that started it. For
		// example, a change-code click (2) followed by a management click (1) gives a first
		// response that still re-enables changeCodeButton and requests a code.
		final int action = currentAction;
		// A new task is built on every click, so alliance_id is re-read from AppPrefs each time.
		RequestParams params = new RequestParams();
        params.add("alliance_id", String.valueOf(AppPrefs.getAccount(getActivity()).alliance_id));
        AppEnvironment environment = getRefactorController().getConfig();
        params.addCommonParams(environment.getSid(), environment.getAppVersion(), environment.getSecretKey());
       
        return new MyAllianceTask(getRefactorController(), params, new ResponseHandler(
                getActivity()) {
            @Override
            public void onResult(int successCode, String message, Entity<?> object) {
            	// The dialog is dismissed and the button re-enabled before the success code is
            	// checked, so a failure still restores the UI.
            	AllianceLeaderFragment.this.dismissDialog();
            	if(action == ACTION_MANAGEMENT){
            		managementLayout.setEnabled(true);
            	}else if(action == ACTION_CHANGE_CODE){
            		changeCodeButton.setEnabled(true);
            	}
                switch (successCode) {
                    case 0:
                    	// A success without a MyAlliance entity returns here, after the button has
                    	// already been re-enabled.
                    	if(object == null || !(object instanceof MyAlliance)){
                    		return;
                    	}
                    	// For an owner, the follow-up depends on action, and any other
                    	// value does nothing. A non-owner result is reported to the status
                    	// listener as (0, 0).
                    	if(((MyAlliance)object).isAllianceOwner == 1){
                    		// 盟主登录
                    		if(action == ACTION_MANAGEMENT){
                    			// The management screen opens as a fragment hosted in
                    			// MultiActivity, named by its canonical class name.
                    			Intent intent = new Intent(AllianceLeaderFragment.this.getActivity(),MultiActivity.class);
        						intent.putExtra("fragment_class_name", AllianceManageFragmentNew.class.getCanonicalName());
        						AllianceLeaderFragment.this.startActivity(intent);
        						break;
                    		}else if(action == ACTION_CHANGE_CODE){
		        				sendInvitationRequest();
		        				break;
                    		}
		                } else {
		                	// 盟员登录
		                    mOnStatusChangeListener.onStatusChanged(0, 0);
		                }
                        break;
                    default:
                        break;
                }
            }
        });
	}

}
