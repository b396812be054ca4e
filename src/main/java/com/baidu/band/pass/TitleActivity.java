/*
 * Base activity for screens whose title bar has a title text and left and right buttons, plus a
 * loading dialog and a tips dialog. Subclasses call setupViews after setting a content view that
 * contains the title ids. Clicks on either button go to onLeftBtnClick or onRightBtnClick, which
 * do nothing unless overridden. The setters check for null, so calling them before setupViews has
 * no effect.
 */
package com.baidu.band.pass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.band.R;

public abstract class TitleActivity extends Activity implements View.OnClickListener {
    protected Button mLeftBtn;
    protected Button mRightBtn;
    protected TextView mTitle;
    protected View progressingView;
    protected AlertDialog progressingDialog;
    protected Dialog tipsDialog;

    /**
     * Must run after setContentView; otherwise findViewById returns null and the
     * setOnClickListener calls throw.
     */
    protected void setupViews() {
        mTitle = (TextView) findViewById(R.id.title);
        mLeftBtn = (Button) findViewById(R.id.title_btn_left);
        mRightBtn = (Button) findViewById(R.id.title_btn_right);

        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);

        progressingView = getLayoutInflater().inflate(R.layout.layout_sapi_dialog_loading, null);
        // Built non-cancelable, so the back key cannot close the loading dialog; it is created
        // here but not shown.
        progressingDialog = new AlertDialog.Builder(this).setCancelable(false).setView(progressingView)
                .create();

        // The tips dialog gets its content layout here but is not shown.
        tipsDialog = new Dialog(this, R.style.BeautyDialog);
        tipsDialog.setContentView(R.layout.layout_sapi_dialog_tips);
    }

    protected void onLeftBtnClick() {

    }

    protected void onRightBtnClick() {

    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference to the fields, so any other view using this listener is
        // ignored.
        if (v == mLeftBtn) {
            onLeftBtnClick();
        } else if (v == mRightBtn) {
            onRightBtnClick();
        }
    }

    public void setTitleText(String text) {
        if (mTitle != null) {
            mTitle.setText(text);
        }
    }

    public void setBtnVisibility(int leftVisibility, int rightVisibility) {
        if (mLeftBtn != null) {
            mLeftBtn.setVisibility(leftVisibility);
        }
        if (mRightBtn != null) {
            mRightBtn.setVisibility(rightVisibility);
        }
    }

    /**
     * Both arguments are string resource ids, applied to the left and right buttons respectively.
     */
    public void setBtnText(int leftText, int rightText) {
        if (mLeftBtn != null) {
            mLeftBtn.setText(leftText);
        }
        if (mRightBtn != null) {
            mRightBtn.setText(rightText);
        }
    }

    public void setTitleText(int titleid) {
        if (mTitle != null) {
            mTitle.setText(titleid);
        }
    }
}
