package com.baidu.band.my.alliance.fragment;

import android.view.View;

import com.baidu.band.base.ui.AbstractBaseNewFragment;

/**
 * Base of the four child pages that AllianceFragment puts in its container. A child reports a
 * change of the account's alliance state through the listener, and the parent then reloads.
 */
public abstract class AllianceChildrenFragment extends AbstractBaseNewFragment implements View.OnClickListener {

	protected AllianceFragment.StatusChangeListener mOnStatusChangeListener;

	public void setOnStatusChangeListener(AllianceFragment.StatusChangeListener listener) {
		this.mOnStatusChangeListener = listener;
	}

	@Override
	public void onClick(View v) {
	}
}
