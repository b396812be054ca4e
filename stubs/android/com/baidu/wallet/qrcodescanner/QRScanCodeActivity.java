// Stand-in for the wallet SDK's screen of the same name: a plain screen.
package com.baidu.wallet.qrcodescanner;

import com.baidu.wallet.core.PlainScreenActivity;

public class QRScanCodeActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "我的二维码";
    }
}
