// Stand-in for the wallet SDK's activity that receives bean answers: success goes to
// handleResponse, failure to handleFailure. It finds its action bar by the id "bdactionbar" and
// builds the dialogs its subclasses show by id (-1 loading, any other id a prompt).
package com.baidu.wallet.core.beans;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.apollon.beans.IBeanResponseCallback;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.base.widget.LoadingDialog;
import com.baidu.wallet.base.widget.dialog.PromptDialog;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.WalletGlobalUtils;

public class BeanActivity extends BaseActivity implements IBeanResponseCallback {

    protected Activity mAct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAct = this;
    }

    public Activity getActivity() {
        return mAct;
    }

    /** Titles the action bar with the string resource of the given name; its left zone goes back. */
    public void initHomeActionBar(String titleName) {
        BdActionBar bar = getBdActionBar();
        if (bar == null) {
            return;
        }
        bar.setTitle(ResUtils.getString(this, titleName));
        bar.setLeftZoneOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public BdActionBar getBdActionBar() {
        return (BdActionBar) findViewById(ResUtils.id(this, "bdactionbar"));
    }

    @Override
    public void onBeanExecSuccess(int beanId, Object response, String msg) {
        handleResponse(beanId, response, msg);
    }

    @Override
    public void onBeanExecFailure(int beanId, int errorCode, String msg) {
        handleFailure(beanId, errorCode, msg);
    }

    public void handleResponse(int beanId, Object response, String msg) {
    }

    public void handleFailure(int beanId, int errorCode, String msg) {
        LogUtil.d("BeanActivity", "bean " + beanId + " failed: " + errorCode + " " + msg);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == -1) {
            return new LoadingDialog(this);
        }
        return new PromptDialog(this);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        if (dialog instanceof LoadingDialog) {
            String message = WalletGlobalUtils.getDialogMessage();
            if (!TextUtils.isEmpty(message)) {
                ((LoadingDialog) dialog).setMessage(message);
            }
        }
    }
}
