// Stand-in for the wallet SDK's base activity.
package com.baidu.wallet.core;

import android.app.Activity;

public class BaseActivity extends Activity {
}
