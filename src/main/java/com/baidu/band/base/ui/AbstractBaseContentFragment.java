/*
 * Content fragment with onShow and onHide hooks that do nothing unless overridden, plus one
 * loading dialog. The dialog is created on first use and reused by later calls. onDestroyView
 * dismisses it and drops the reference.
 */
package com.baidu.band.base.ui;

import android.os.Bundle;

import com.baidu.band.R;
import com.baidu.band.common.view.BandProgressDialog;

public
abstract
class AbstractBaseContentFragment extends AbstractBaseFragment {

	public void onShow() {
	}

	public void onHide() {
	}

	public void onShow(Bundle data) {
	}



    private BandProgressDialog loadingDialog;

    public void showLoadingDialog() {
        // Created once, with the app_loading text; later calls show the same dialog again.
        if (loadingDialog == null) {
            loadingDialog = BandProgressDialog.show
                    (getActivity(),getActivity().getResources().getString(R.string.app_loading));
        } else {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null &&
                loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the reference is cleared, so the dialog does not stay on screen after
        // the view is gone.
        dismissLoadingDialog();
        loadingDialog = null;
        super.onDestroyView();
    }
}
