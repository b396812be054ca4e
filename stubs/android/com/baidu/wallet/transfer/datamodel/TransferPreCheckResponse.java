// Stand-in for the wallet SDK's transfer precheck answer.
package com.baidu.wallet.transfer.datamodel;

public class TransferPreCheckResponse {

    public ErrInfo err;
    public TransferPayeeInfo payee_info;
    public TransferArriveInfo arrive_info;

    public static class ErrInfo {
        public String errmsg;
    }

    public static class TransferPayeeInfo {
        public String payee_mobile;
        public String payee_recv_type;
        public String payee_username;
        public String payee_account_display;
        public String payee_true_name;
        public String notify_payee_mobile;
        public String notify_payee_mobile_back;
        public String portrait_sign;
        public String payee_is_authod;
        public String payee_can_check;
    }
}
