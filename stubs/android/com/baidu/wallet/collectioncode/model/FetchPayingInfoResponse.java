// Stand-in for the wallet SDK's answer to "has this payment code been paid with": pay_state 0 not
// paid.
package com.baidu.wallet.collectioncode.model;

public class FetchPayingInfoResponse {

    public String qrcode;
    public int pay_state;
}
