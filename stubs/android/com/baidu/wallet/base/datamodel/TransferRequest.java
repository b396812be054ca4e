// Stand-in for the wallet SDK's transfer request, handed to the transfer screens through the
// request cache under getRequestId().
package com.baidu.wallet.base.datamodel;

import com.baidu.wallet.transfer.datamodel.TransferArriveInfo;

public class TransferRequest {

    public int mTransferType;
    public String mPayeeMobile;
    public String mPayee_type;
    public String mAccount;
    public String mAccountToDisplay;
    public String mPayeeName;
    public String mSuggetNotifyPayeeMobileShow;
    public String mSuggetNotifyPayeeMobileBack;
    public String mIconShow;
    public String mPayeeIsAuthod;
    public String mPayeeCanCheck;
    public String mPayeeSpName;
    public String mChannelNo;
    public String mOrderIdExt;
    public String qrcode;
    public TransferArriveInfo mTransferArriveInfo = new TransferArriveInfo();

    public String getRequestId() {
        return "request_id_transfer";
    }
}
