// Stand-in for the wallet SDK's face-to-face (collection QR code) precheck answer.
package com.baidu.wallet.transfer.datamodel;

import android.text.TextUtils;

public class TransferF2FPrecheckResponse {

    public TransferPreCheckResponse pre_check_result;
    public QRCodeCollectionPayeeParams payee_params;

    public static class QRCodeCollectionPayeeParams {
        public String order_no;
        public String recv_merchant_name;
        public String channel_no;

        /** A collection code must name its order. */
        public boolean isDataValid() {
            return !TextUtils.isEmpty(order_no);
        }
    }
}
