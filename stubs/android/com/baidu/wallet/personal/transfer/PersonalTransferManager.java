// Stand-in for the wallet SDK's transfer receiving flow: both steps open the plain receive screen,
// which shows the receive request cached under "request_id_tranfer_recv".
package com.baidu.wallet.personal.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class PersonalTransferManager {

    private static final PersonalTransferManager sInstance = new PersonalTransferManager();

    public static PersonalTransferManager getInstance() {
        return sInstance;
    }

    public void startReceive(Context context, Object extra) {
        open(context, false);
    }

    public void showReceiveResult(Context context, Object extra) {
        open(context, true);
    }

    private void open(Context context, boolean result) {
        Intent intent = new Intent(context, TransferReceiveActivity.class);
        intent.putExtra(TransferReceiveActivity.EXTRA_RESULT, result);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
