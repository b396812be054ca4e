/*
 * Shows a full-screen waiting dialog while a QR code is fetched, with a close button that
 * dismisses it. Only the single-argument constructor inflates the layout and wires the button.
 */
package com.baidu.band.recommend.voucher.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.baidu.band.R;

/**
 * 获取二维码时等待效果加载
 * 
 */
public class QRLoadingDialog extends Dialog implements View.OnClickListener {

    private ImageView closeButton;

    /**
     * @param context
     * @param theme
     */
    public QRLoadingDialog(Context context, int theme) {
        // Only the theme is passed on here, so no layout is set and closeButton stays null.
        super(context, theme);
    }

    public QRLoadingDialog(Context context) {
        super(context, R.style.BeautyDialog);
        // -1 is MATCH_PARENT, so the window covers the whole screen.
        getWindow().setLayout(-1, -1);
        // 填充布局
        setContentView(R.layout.view_qr_loading_layout);
        // 初始化界面
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        closeButton = (ImageView) findViewById(R.id.loading_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loading_close:
                // 消失弹出框
                dismiss();
                break;

            default:
                break;
        }
    }
}
