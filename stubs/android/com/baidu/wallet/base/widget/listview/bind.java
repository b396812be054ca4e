// Stand-in for the wallet SDK's view binding annotation: the field gets the view whose id has
// this name (see ViewMappingUtil).
package com.baidu.wallet.base.widget.listview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface bind {
    String value();
}
