// Stand-in for the wallet SDK's bean constants.
package com.baidu.wallet.core.beans;

public class BeanConstants {

    /** Whether the wallet was entered through its home screen. */
    public static boolean mHasHomePage = false;
}
