/*
 * Callbacks the host activity must implement, since AbstractBaseNewFragment casts its activity to
 * this type on attach.
 */
package com.baidu.band.base.ui;

import android.os.Bundle;

public interface FragmentNotificationListener
{
	public void beforeFragmentView();

	public void afterFragmentView();

	void onFragmentNotificated(String fromFragmentTag, String type, Bundle arg);
}
