/*
 * Lets a user join an alliance by typing a six-character invitation code or by scanning a QR code.
 * While the user types, the length watcher's callback looks up the alliance name once six letters
 * or digits are present. The name is shown only if the field still holds the code that was sent.
 * The join button and a scan result both go through joinAlliance, which checks the code against
 * INVITATION_CODE_PATTERN before sendJoinRequest posts it, and a successful join is reported to
 * mOnStatusChangeListener. registerListener and initBusiness use the views found in initView, so
 * initView has to run before them.
 */
package com.baidu.band.my.alliance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.util.LengthLimitWatcher;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.zxing.activity.CaptureActivity;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.my.alliance.model.AllianceName;
import com.baidu.band.my.alliance.request.AllianceNameTask;
import com.baidu.band.my.alliance.request.JoinAllianceTask;
import com.baidu.mobstat.StatService;

import java.util.regex.Pattern;

public class AllianceNotJoinedFragment extends AllianceChildrenFragment {
	private TextView rejectInfoTv;
	private EditText allianceCodeEdit;
	private TextView allianceNameTv;

	/**
	 * True from the moment a name lookup is queued until its callback runs. onChanged starts no
	 * new lookup while it is set, and the callback itself fetches again if the text changed in the
	 * meantime.
	 */
	private volatile boolean requesting = false;
	/**
	 * Exactly six ASCII letters or digits with matches(). With find(), a longer string that
	 * contains such a run would also pass, which is why callers check the length first.
	 */
	private static final Pattern INVITATION_CODE_PATTERN = Pattern.compile("[a-zA-Z0-9]{6}");

	@Override
	public int getLayoutId() {
		return R.layout.fragment_alliance_not_joined;
	}

	@Override
	public void initView() {
		allianceCodeEdit = (EditText) getView().findViewById(R.id.edit_alliance_code);
		allianceNameTv = (TextView) getView().findViewById(R.id.alliance_name_tv);
		rejectInfoTv = (TextView) getView().findViewById(R.id.reject_info_tv);
	}

	@Override
	public void registerListener() {
		// The 6 passed here is the same length that onChanged and onClick require before they act
		// on the code.
		LengthLimitWatcher lengthWatcher = new LengthLimitWatcher(getActivity(), 6, true);
		allianceCodeEdit.addTextChangedListener(lengthWatcher);
		lengthWatcher.setTextListener(new LengthLimitWatcher.TextListener() {

			@Override
			public void onChanged(Editable text) {
                String inviteCode = text.toString().trim();
                // The length test uses the untrimmed text. An empty or non-six-character entry
                // hides the name, and a six-character entry starts a lookup only if it matches the
                // pattern and no lookup is pending.
                if (TextUtils.isEmpty(inviteCode) || text.length() != 6) {
                    allianceNameTv.setVisibility(View.GONE);
                } else {
	            	// A code typed while a lookup is pending is not lost: the pending callback
	            	// compares the code it sent with the current text and fetches again for the
	            	// newer one.
	            	if (INVITATION_CODE_PATTERN.matcher(inviteCode).find() && !requesting) {
			            // 获取联盟名称
			            fetchAllianceName(inviteCode);
		            }
                }
			}

		});
        // 空状态改变监听
        lengthWatcher.setEmptyListener(new LengthLimitWatcher.EmptyStateListener() {

            @Override
            public void onEmptyStateChanged(boolean isEmpty) {
            }

        });

        // Both clicks are routed to this fragment's onClick, which switches on the view id.
        getView().findViewById(R.id.my_alliance_join).setOnClickListener(this);
        getView().findViewById(R.id.my_alliance_join_scan_qr_tv).setOnClickListener(this);
    }

    @Override
	public void initBusiness() {
		// Every missing piece returns quietly. The rejection text is shown only when arguments
		// exist, alliance_status is present and equals 2, and alliance_name is present.
		Bundle args = getArguments();
		if (args == null) {
			return;
		}
		if (!args.containsKey("alliance_status")) {
			return;
		}
		int status = args.getInt("alliance_status");
		if (status != 2) {
			return;
		}
		if (!args.containsKey("alliance_name")) {
			return;
		}
		String allianceName = args.getString("alliance_name");
		rejectInfoTv.setVisibility(View.VISIBLE);
		rejectInfoTv.setText(AppContext.getResources().getString(R.string.union_rejected_tips, allianceName));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10 is the request code used by startScan. A null intent leaves the screen unchanged.
		if (10 == requestCode && data != null) {
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result_text");
			if (scanResult.startsWith("bainuolian://")) {
				String[] dealResult = scanResult.replace("bainuolian://", "").split("&");
				String[] invitedByPair = dealResult[0].split("=");
				String[] invitationCodePair = dealResult.length > 1 ? dealResult[1].split("=") : new String[0];
				// A scan with no second pair, or a pair with no value after "=", shows the same
				// toast as a foreign scheme and sends nothing.
				if (invitedByPair.length < 2 || invitationCodePair.length < 2) {
					ToastUtils.getInstance().show(getActivity(), "扫描二维码不属于加入联盟二维码", Toast.LENGTH_SHORT);
					return;
				}
				String invitedBy = invitedByPair[1];
				String invitationCode = invitationCodePair[1];
				printLog("invited_by: " + invitedBy + ";  invitation_code: " + invitationCode);
				// The scanned code still has to pass the full pattern check in joinAlliance.
				joinAlliance(invitedBy, invitationCode);
			} else {
				ToastUtils.getInstance().show(getActivity(), "扫描二维码不属于加入联盟二维码", Toast.LENGTH_SHORT);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.my_alliance_join:
			String inviteCode = allianceCodeEdit.getText().toString().trim();
			// The join button sends a null inviter, so the request carries no invited_by
			// parameter.
			if (TextUtils.isEmpty(inviteCode) || inviteCode.length() != 6) {
				ToastUtils.getInstance().showAtGravity(
						getActivity(),
						AppContext.getString(R.string.union_invite_code_tips), 
						Toast.LENGTH_SHORT,
						Gravity.CENTER);
			} else {
				joinAlliance(null, inviteCode);
			}
			break;
		case R.id.my_alliance_join_scan_qr_tv:
			startScan();
			break;
		}
	}

	private void joinAlliance(String invitationBy, String invitationCode) {
		// matches() requires the whole string to be six alphanumerics. A statistics event is
		// recorded just before the request is sent.
		if (INVITATION_CODE_PATTERN.matcher(invitationCode).matches()) {
			StatService.onEvent(getActivity(), "my_union_join", getResources()
					.getString(R.string.mtj_my_union_join), 1);
			sendJoinRequest(invitationBy, invitationCode);
		} else {
			ToastUtils.getInstance().showAtGravity(
					getActivity(),
					AppContext.getString(R.string.union_invite_code_error), 
					Toast.LENGTH_SHORT,
					Gravity.CENTER);
		}
	}

	/**
	 * 获取联盟名称
	 */
	private void fetchAllianceName(final String invitationCode) {
		RequestParams params = new RequestParams();
		params.add("invitation_code", invitationCode);
		AppEnvironment env = getRefactorController().getConfig();
		params.addCommonParams(env.getSid(), env.getAppVersion(), env.getSecretKey());
		// Set before the task is queued, so that text changes arriving while the task runs do not
		// start a second lookup.
		this.requesting = true;
		getRefactorController().getManager().runAsync(new AllianceNameTask(getRefactorController(), params, new ResponseHandler(getActivity()) {
			
			@Override
			public void onResult(int status, String msg, Entity<?> entity) {
				// Cleared before the stale check, so that both the re-fetch below and later edits
				// can start a new lookup. A result for a code that is no longer in the field is
				// discarded.
				AllianceNotJoinedFragment.this.requesting = false;
				String currentCode = allianceCodeEdit.getText().toString().trim();
				if (!invitationCode.equals(currentCode)) {
					if (currentCode.length() == 6 && INVITATION_CODE_PATTERN.matcher(currentCode).find()) {
						fetchAllianceName(currentCode);
					}
					return;
				}
				// Only status 0 shows the name. For other statuses this callback leaves the name
				// view unchanged.
				switch (status) {
				case 0:
					AllianceName allianceName = (AllianceName) entity;
					allianceNameTv.setVisibility(View.VISIBLE);
					allianceNameTv.setText(allianceName.getName());
					break;
				default:
					break;
				}
			}
			
		}));
	}

	/**
	 * 申请加入联盟
	 * 
	 * @param invitionBy
	 *            邀请人，可为 null
	 * @param invitationCode
	 *            邀请码
	 */
	private void sendJoinRequest(String invitionBy, String invitationCode) {
		// joinAlliance's pattern check already rejects an empty code before this method is reached
		// from there.
		if (TextUtils.isEmpty(invitationCode)) {
			ToastUtils.getInstance().show(getActivity(), "请选择申请加入的方式", Toast.LENGTH_SHORT);
			return;
		}
		RequestParams params = new RequestParams();
		params.add("invitation_code", invitationCode);
		// An inviter is known only for scanned codes, so invited_by is added only in that case.
		if (invitionBy != null)params.add("invited_by", invitionBy);
		AppEnvironment env = getRefactorController().getConfig();
		params.addCommonParams(env.getSid(), env.getAppVersion(), env.getSecretKey());
		getRefactorController().getManager().runAsync(new JoinAllianceTask(getRefactorController(), params, new ResponseHandler(getActivity()) {
			
			@Override
			public void onResult(int status, String msg, Entity<?> entity) {
                switch (status) {
                case 0:
                	// On status 0 the parent is told (-1, 0). Other statuses take no action in
                	// this callback.
                	mOnStatusChangeListener.onStatusChanged(-1, 0);
                    break;
                default:
                    break;
                }
			}
			
		}));
	}

	private void startScan() {
		Intent intent = new Intent(getActivity(), CaptureActivity.class );
		// onActivityResult reads the result_text extra only when the request code is 10.
		startActivityForResult(intent, 10);
	}

}
