/*
 * Builds a QR code bitmap with a logo from a request bundle. Type byte 0 encodes the current
 * user's URL, falling back to a fixed download link. Type 1 encodes a download URL built from the
 * string under "qr_create_local_url_key". Any other type leaves the bitmap null. A null or
 * recycled bitmap becomes an error response wrapping AppException; otherwise the bitmap is the
 * response data.
 */
package com.baidu.band.download.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.band.R;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.base.controller.BandController;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.core.exception.AppException;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.main.update.ApkUpdateHelper;

public class QrCodeAction implements BandController {

    @Override
    public String getName() {
        return QrCodeAction.class.getCanonicalName();
    }

    @Override
    public BaiduBandResponse execute(Context context, ControllerRequest request) {
        Bitmap qrBitmap = null;
        Bundle requestBundle = request.getBundle();

        // type 0: download link of the current user, type 1: link built from a local url
        if (requestBundle.getByte("qr_create_type_key") == 0) {
            // Bundle.getByte returns 0 for a missing key, so a bundle without the type key also
            // takes this path.
            UserInfo user = AccountManager.getInstance(context).getCurrentUser();
            String url = null;
            if (user != null) {
                url = user.bainuoDimentionUrl;
            }
            // TextUtils.isEmpty treats both a null user URL and "" as absent, choosing the fixed
            // link.
            qrBitmap = QrCodeUtil.createQrCodeWithLogo(context, TextUtils.isEmpty(url) ?
                    "http://download.shop.example/download?sign=tuan_Android_web_2&from=PcCodeClick" : url,
                    R.drawable.ic_nuomi_qr_logo);
        } else if (requestBundle
                .getByte("qr_create_type_key") == 1) {
            qrBitmap = QrCodeUtil.createQrCodeWithLogo(context,
                    ApkUpdateHelper.buildDownloadUrl(requestBundle
                            .getString("qr_create_local_url_key")),
                    R.drawable.ic_nuomi_qr_logo);
        }

        // Also covers an unrecognised type byte, which never assigns the bitmap.
        if (qrBitmap == null || qrBitmap.isRecycled()) {
            return new BaiduBandResponse.Builder().setException(new AppException("create qr code fail")).build();
        }

        return new BaiduBandResponse.Builder().setData(qrBitmap).build();
    }
}
