/*
 * Member management list for an alliance leader. AllianceMemberManager owns member loading, the
 * current status filter and member operations. The fragment passes it two callbacks: one fills the
 * list after a load, and one removes the member after a successful operation unless the current
 * status code is 255. Both callbacks then refresh the filter label. A popup under the title bar's
 * spinner switches the status and reloads from the first page. Row actions coded 0 to 5 either
 * open a dialog or call the manager directly, and each request shows a progress dialog that the
 * callbacks hide.
 */
package com.baidu.band.my.alliance.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.common.view.AchieveListPopupWindow;
import com.baidu.band.common.view.AlertEditTextPanelView;
import com.baidu.band.common.view.AlertPanelView;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.my.alliance.MemberStatusAdapter;
import com.baidu.band.my.alliance.model.AllianceMemberManager;
import com.baidu.band.my.alliance.model.MemberStatusItem;
import com.baidu.band.my.alliance.view.AllianceManageTitleBar;
import com.baidu.band.my.alliance.view.AllianceMemberAdapter;
import com.baidu.band.my.alliance.view.AllianceMemberItemView;
import com.baidu.band.my.member.model.AllianceMemberList;
import com.baidu.band.my.member.model.AllianceMemberList.AllianceMember;

public class AllianceManageFragmentNew extends ListFragmentContainerWithTitle {

	/**
	 * Created in onCreate. setupCategoryPopup reads its status items, so it must exist before
	 * initView runs.
	 */
	private AllianceMemberManager memberManager;
	/**
	 * Assigned in getTitleView and needed by refreshCategory, which runs after each load or
	 * successful action.
	 */
	private AllianceManageTitleBar titleBar;
	private AchieveListPopupWindow categoryPopup;

	/**
	 * Holds the most recent alias or delete dialog.
	 */
	private CommonDialog dialog;

	/**
	 * Kept so that hideProgress can dismiss it and showProgress can avoid stacking a second
	 * dialog.
	 */
	private BandProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both callback fields are set by field initializers when the instance is constructed, so
		// they are non-null by the time they are passed here.
		memberManager = new AllianceMemberManager(getActivity(), getRefactorController(), listLoadListener,
				memberOpListener);
	}

	@Override
	public void initView() {
		super.initView();
		Drawable listSelector = AppContext.getDrawable(R.drawable.transparent);
		Drawable divider = AppContext.getDrawable(R.drawable.bg_item_list);
		// The transparent drawable is passed as the divider, together with the
		// alliance_manage_item_margin dimension, and bg_item_list is used as the list selector.
		setDivider(listSelector, AppContext.getDimen(R.dimen.alliance_manage_item_margin));
		setListSelector(divider);
		setupCategoryPopup();
	}

	private void setupCategoryPopup() {
		View contentView = LayoutInflater.from(mBaidubandApplication).inflate(R.layout.common_listview, null);
		// The popup lists the manager's status items, and statusItemClickListener handles a
		// choice.
		categoryPopup = new AchieveListPopupWindow(contentView, 0, 0);
		categoryPopup.setAdapter(new MemberStatusAdapter(mBaidubandApplication, R.layout.textview_item, memberManager
				.getStatusItems()));
		categoryPopup.setItemClickListener(statusItemClickListener);
	}

	private void refreshCategory() {
		categoryPopup.notifyDataSetChanged();
		// The spinner text shows the name of the manager's current status.
		titleBar.updateCategorySpinnerText(memberManager.getCurrentStatus().mStatusName);
	}

	@Override
	public ViewBindingAdapter initAdapter() {
		return new AllianceMemberAdapter(getActivity(), itemListener);
	}

	@Override
	public View getTitleView() {
		titleBar = new AllianceManageTitleBar(getActivity());
		titleBar.setCategorySpinnerClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				categoryPopup.showAsDropDown(titleBar.getCategorySpinner());
			}
		});

		titleBar.setBackBtnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		return titleBar;
	}

	@Override
	public int getContentLayout() {
		return super.getContentLayout();
	}

	@Override
	public void registerListener() {
		super.registerListener();
	}

	@Override
	public void onPullDownToRefresh() {
		// Direction 0 reloads from the start and 1 loads more. initBusiness starts with the
		// pull-down load.
		memberManager.loadMembers(0);
	}

	@Override
	public void onPullUpToRefresh() {
		memberManager.loadMembers(1);
	}

	@Override
	public void initBusiness() {
		onPullDownToRefresh();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	private AllianceMemberItemView.MemberActionListener itemListener = new AllianceMemberItemView.MemberActionListener() {

		@Override
		public void onMemberAction(int actionCode, Object data) {
			// Data that is not an AllianceMember is ignored. Codes 0 and 5 ask for input or
			// confirmation first, codes 1 to 4 call the manager at once behind a progress dialog,
			// and any other code does nothing.
			if (data instanceof AllianceMember) {
				AllianceMember member = (AllianceMember) data;
				member.getAllianceMemberUid();
				switch (actionCode) {
				case 0:
					showEditAliasDialog(member);
					break;
				case 1:
					showProgress();
					memberManager.refuseJoin(member);
					break;
				case 2:
					showProgress();
					memberManager.cancelQuit(member);
					break;
				case 3:
					showProgress();
					memberManager.approveJoin(member);
					break;
				case 4:
					showProgress();
					memberManager.confirmQuit(member);
					break;
				case 5:
					showDeleteDialog(member);
					break;
				}
			}
		}
	};

	@Override
	public boolean onBackPressed() {
		// Pending requests are cancelled before leaving, so their callbacks do not arrive after
		// the screen closes.
		memberManager.cancelRequests();
		return super.onBackPressed();
	}

	private AllianceMemberManager.ListLoadCallback listLoadListener = new AllianceMemberManager.ListLoadCallback() {

		@Override
		public void onListResult(int successCode, String message, Entity<?> object, int loadDirection) {
			// A result that is not an AllianceMemberList, such as a failure, only ends the refresh
			// state and hides progress, leaving the list as it was.
			onComplete();
			if (object instanceof AllianceMemberList) {
				fillList(loadDirection, ((AllianceMemberList) object).getList());
				refreshCategory();
			}
			hideProgress();
		}
	};

	private AllianceMemberManager.MemberActionCallback memberOpListener = new AllianceMemberManager.MemberActionCallback() {

		@Override
		public void onActionResult(int successCode, String message, Entity<?> object, AllianceMember operateMember,
				int actionCode) {
			onComplete();
			hideProgress();
			// A non-zero code only ends the refresh and hides progress. On success, codes 1 to 5
			// drop the member from the list unless the current status code is 255, in which case
			// it stays. Every success, including other codes, refreshes the filter label.
			if (successCode == 0) {
				switch (actionCode) {
				case 1:
					if (memberManager.getCurrentStatusCode() != 255) {
						removeMemberFromList(operateMember);
					}
					break;
				case 2:
					if (memberManager.getCurrentStatusCode() != 255) {
						removeMemberFromList(operateMember);
					}
					break;
				case 3:
					if (memberManager.getCurrentStatusCode() != 255) {
						removeMemberFromList(operateMember);
					}
					break;
				case 4:
					if (memberManager.getCurrentStatusCode() != 255) {
						removeMemberFromList(operateMember);
					}
					break;
				case 5:
					if (memberManager.getCurrentStatusCode() != 255) {
						removeMemberFromList(operateMember);
					}
					break;
				}
				refreshCategory();
			}
		}
	};

	private AdapterView.OnItemClickListener statusItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			MemberStatusItem item = (MemberStatusItem) parent.getItemAtPosition(position);
			// Choosing the status already in use does nothing. A different status updates the
			// adapter's selection and the manager's status, then reloads from the start behind a
			// progress dialog.
			if (item.mStatusCode != memberManager.getCurrentStatus().mStatusCode) {
				((MemberStatusAdapter) categoryPopup.getAdapter()).setSelectedPosition(position);
				memberManager.setCurrentStatus(item);
				onPullDownToRefresh();
				showProgress();
			}
		}
	};

	private void showEditAliasDialog(final AllianceMember member) {
		if (member == null) {
			return;
		}

		// A null alias is treated as "" so that the comparison on confirm works.
		final String originalAlias;
		if (member.getAllianceMemberAlias() != null) {
			originalAlias = member.getAllianceMemberAlias();
		} else {
			originalAlias = "";
		}

		final AlertEditTextPanelView editTextPanel = new AlertEditTextPanelView(getActivity());
		editTextPanel.setMessage(R.string.p_a_member_note_tip);
		editTextPanel.setInputContent(originalAlias);
		// The positive button, labelled cancel, only closes the dialog. The negative button,
		// labelled confirm, submits the alias.
		dialog = new CommonDialog.Builder(getActivity()).setCustomView(editTextPanel)
				.setPositiveButton(R.string.app_cancle, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setNegativeButton(R.string.app_confirm, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// A request is sent only when the text changed. For example, a null alias
						// left empty is equal to "", so nothing is sent.
						if (!editTextPanel.getEditTextContent().toString().equals(originalAlias)) {
							String content = (String) editTextPanel.getEditTextContent();
							memberManager.updateAlias(member, content);
							showProgress();
						}
					}
				}).show();
	}

	private void showDeleteDialog(final AllianceMember member) {
		// Unlike the alias dialog, this method does not check member for null.
		String memberName = member.getAllianceMemberName();
		AlertPanelView alertPanel = new AlertPanelView(getActivity());
		alertPanel.setMessage(getActivity().getResources().getString(R.string.p_a_member_delete_tip, memberName));
		dialog = new CommonDialog.Builder(getActivity()).setCustomView(alertPanel)
				.setPositiveButton(R.string.app_cancle, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setNegativeButton(R.string.app_confirm, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						memberManager.removeMember(member);
						showProgress();
					}
				}).show();
	}

	private void showProgress() {
		// A new dialog is shown if none exists yet, or if the last one is hidden and the activity
		// is alive. This means a dialog that is already showing is never duplicated.
		if (progressDialog == null || (!progressDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()))
			progressDialog = BandProgressDialog.show(getActivity(), R.string.tips_loading);
	}

	private void hideProgress() {
		// The dialog is dismissed only while the activity is alive; otherwise it is left alone.
		if (progressDialog != null && getActivity() != null && !getActivity().isFinishing()) {
			progressDialog.dismiss();
		}
	}

	private void removeMemberFromList(AllianceMember operateMember) {
		getAdapter().remove(operateMember);
		getAdapter().notifyDataSetChanged();
		// When the last row is removed, fillList(0, null) is called as a start-of-list fill with
		// no data.
		if (getAdapter().getCount() == 0) {
			fillList(0, null);
		}
	}
}
