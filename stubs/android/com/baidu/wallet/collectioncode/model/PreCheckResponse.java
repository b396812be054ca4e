// Stand-in for the wallet SDK's payment code answer: the code's content.
package com.baidu.wallet.collectioncode.model;

import android.text.TextUtils;

public class PreCheckResponse implements Cloneable {

    public QrCodeInfo qrcode;

    public static class QrCodeInfo {
        public String content;
    }

    public boolean checkResponseValidity() {
        return qrcode != null && !TextUtils.isEmpty(qrcode.content);
    }

    /** A copy whose code can be changed without touching this one. */
    @Override
    public Object clone() {
        try {
            PreCheckResponse copy = (PreCheckResponse) super.clone();
            if (qrcode != null) {
                copy.qrcode = new QrCodeInfo();
                copy.qrcode.content = qrcode.content;
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
