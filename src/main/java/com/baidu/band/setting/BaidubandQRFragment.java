/*
 * Shows a QR code with the band icon as its logo, under a title bar whose back button finishes the
 * host activity. The code image is built and shown as soon as initView runs, after the base class
 * has laid out the content from getContentLayout. The listener and business hooks are left empty.
 */
package com.baidu.band.setting;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.baidu.band.R;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.util.QrCodeUtil;

public class BaidubandQRFragment extends FragmentContainerWithTitle {
    private ImageView qrImageView;

    @Override
    public void initView() {
        super.initView();
        qrImageView = (ImageView)getView().findViewById(R.id.baiduband_qr);
        logLifecycle("http://portal.example/app");
    }

    /**
     * Renders the given URL as a QR bitmap and puts it in qrImageView, so initView must have
     * looked that view up first.
     */
    private void logLifecycle(String url) {
        Bitmap bmp = QrCodeUtil.createQrCodeWithLogo(getActivity(), url, R.drawable.ic_bandicon);
        qrImageView.setImageBitmap(bmp);
    }

    @Override
    public View getTitleView() {
        TitleBar hp = new TitleBar(getActivity());
        hp.setBackBtnEnable(true);
        hp.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        hp.setCurrentTitle(R.string.setting_baiduband_qr);
        return hp;
    }

    @Override
    public void registerListener() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_qr_baiduband;
    }

    @Override
    public void initBusiness() {

    }
}
