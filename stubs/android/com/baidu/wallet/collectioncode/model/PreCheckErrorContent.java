// Stand-in for the wallet SDK's payment code error content.
package com.baidu.wallet.collectioncode.model;

public class PreCheckErrorContent {
}
