// Stand-in for the wallet SDK's view holder annotation: the holder's layout, by name.
package com.baidu.wallet.base.widget.listview.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindLayout {
    String value();
}
