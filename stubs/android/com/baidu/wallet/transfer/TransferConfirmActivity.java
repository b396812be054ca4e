// Stand-in for the wallet SDK's transfer confirm screen: a plain screen naming the payee of the
// transfer request it finds in the request cache.
package com.baidu.wallet.transfer;

import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.core.PlainScreenActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;

public class TransferConfirmActivity extends PlainScreenActivity {

    @Override
    protected String screenTitle() {
        return "确认转账";
    }

    @Override
    protected String screenText() {
        Object request = BeanRequestCache.getInstance().getBeanRequestFromCache(new TransferRequest().getRequestId());
        if (!(request instanceof TransferRequest)) {
            return "";
        }
        TransferRequest transfer = (TransferRequest) request;
        return (transfer.mPayeeSpName == null ? "" : transfer.mPayeeSpName + " ")
                + (transfer.mPayeeName == null ? "" : transfer.mPayeeName);
    }
}
