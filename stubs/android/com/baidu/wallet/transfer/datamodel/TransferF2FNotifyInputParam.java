// Stand-in for the wallet SDK's face-to-face transfer notice.
package com.baidu.wallet.transfer.datamodel;

public class TransferF2FNotifyInputParam {

    public String order_no;
    public String qrcode;
    public String transfer_state;
}
