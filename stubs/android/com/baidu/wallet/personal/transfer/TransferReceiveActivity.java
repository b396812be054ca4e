// Part of the wallet SDK stand-in: the transfer receiving screen, plain. It shows the cached
// receive request: the amount, and whether it was received.
package com.baidu.wallet.personal.transfer;

import com.baidu.wallet.core.PlainScreenActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.personal.datamodel.TransfRecvRequest;

public class TransferReceiveActivity extends PlainScreenActivity {

    static final String EXTRA_RESULT = "receive_result";

    @Override
    protected String screenTitle() {
        return "收款";
    }

    @Override
    protected String screenText() {
        Object cached = BeanRequestCache.getInstance().getBeanRequestFromCache("request_id_tranfer_recv");
        if (!(cached instanceof TransfRecvRequest)) {
            return "";
        }
        TransfRecvRequest request = (TransfRecvRequest) cached;
        String state = getIntent().getBooleanExtra(EXTRA_RESULT, false)
                ? (request.isGatheringSuccess ? "已收款" : "收款未完成") : "待收款";
        return state + " " + (request.recvAmount == null ? "" : request.recvAmount);
    }
}
