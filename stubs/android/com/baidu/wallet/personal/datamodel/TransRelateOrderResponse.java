// Stand-in for the wallet SDK's related orders answer.
package com.baidu.wallet.personal.datamodel;

public class TransRelateOrderResponse {

    public TransOrderListResponse.TransDataBean[] trans_info;
}
