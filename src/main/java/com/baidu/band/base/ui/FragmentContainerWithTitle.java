/*
 * Fixes every subclass to one layout that has a title bar area and a content container, and fills
 * both in initView. The title comes from getTitleView, else from getTitleLayout, else an
 * IllegalArgumentException is thrown. The content is inflated from getContentLayout when that is
 * set.
 */
package com.baidu.band.base.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.band.R;

public abstract class FragmentContainerWithTitle extends AbstractBaseNewFragment {
	@Override
	public final int getLayoutId() {
		return R.layout.activity_no_tabbar;
	}

	@Override
	public void initView() {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		final ViewGroup title = (ViewGroup) getView().findViewById(R.id.fragment_titleBar);
		final ViewGroup fragment_conent = (ViewGroup) getView().findViewById(
				R.id.fragment_container);
		if (getTitleView() != null) {
			title.addView(getTitleView(), new ViewGroup.LayoutParams(
					 ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT));
		} else if (getTitleLayout() != -1) {
			inflater.inflate(getTitleLayout(), title);

		} else {
			throw new IllegalArgumentException("you must set a layout for title");
		}
		// -1 means there is no content layout, so the container is left empty.
		if (getContentLayout() != -1)
			inflater.inflate(getContentLayout(), fragment_conent);
	}

	public int getTitleLayout() {
		return -1;
	}

	public View getTitleView() {
		return null;
	}

	public int getContentLayout() {
		return -1;
	}
}
