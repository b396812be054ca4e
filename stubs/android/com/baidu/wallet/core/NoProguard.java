// Stand-in for the wallet SDK's marker interface for classes kept by name.
package com.baidu.wallet.core;

public interface NoProguard {
}
