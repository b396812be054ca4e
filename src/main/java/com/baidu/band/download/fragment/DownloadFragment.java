/*
 * Shows a QR code bitmap produced by QrCodeAction. registerListener adds a QrCodeAction to the
 * controller's dispatcher. initBusiness then sends a type-0 request, addressed by the action's
 * canonical name, and puts the returned bitmap into the ImageView. An error response is logged and
 * toasted instead. The bitmap is kept in a field so onDestroy can recycle it.
 */
package com.baidu.band.download.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.base.controller.BundleBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.download.qrcode.QrCodeAction;

public class DownloadFragment extends FragmentContainerWithTitle {
    private Bitmap qrBitmap;
    private ImageView qrImage;

    @Override
    public View getTitleView() {
        TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setCurrentTitle(R.string.main_tab_download);
        return titleBar;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_download;
    }

    @Override
    public void initView() {
        super.initView();
        qrImage = (ImageView) (getView().findViewById(R.id.download_qrcode));
    }

    @Override
    public void registerListener() {
        QrCodeAction qrCodeAction = new QrCodeAction();
        this.getController().getDispatcher().register(qrCodeAction);
    }

    @Override
    public void initBusiness() {
        // getString needs the fragment attached, so nothing is requested while it is detached.
        if (isAdded()) {
            loadQrCode();
        }
    }

    private void loadQrCode() {
        // The request name matches what QrCodeAction.getName returns; byte 0 selects the
        // current-user link.
        BaiduBandResponse response = this.getController().getDispatcher().execute(mBaidubandApplication,
                new ControllerRequest(QrCodeAction.class.getCanonicalName(),
                        new BundleBuilder().putByte("qr_create_type_key", (byte) 0).build()));
        // A null response, or one with neither result nor error, leaves the image empty without a
        // toast.
        if (response != null) {
            if (response.getResult() != null) {
                qrBitmap = (Bitmap) response.getResult();
                qrImage.setImageBitmap(qrBitmap);
            } else if (response.getError() != null) {
                LogUtil2.printException(response.getError());
				ToastUtils.getInstance().show(mBaidubandApplication, this.getString(R.string.main_fragment_1_create_qrcode_fail), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Frees the bitmap's pixel memory; this runs before super.onDestroy, once the fragment is
        // finishing.
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
        super.onDestroy();
    }

}
