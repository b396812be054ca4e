// Stand-in for the wallet SDK's transfer arrival info (kept with the transfer request).
package com.baidu.wallet.transfer.datamodel;

import java.io.Serializable;

public class TransferArriveInfo implements Serializable {
}
