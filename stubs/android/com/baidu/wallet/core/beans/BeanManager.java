// Stand-in for the wallet SDK's bean registry: beans are kept under their caller's tag, and
// removing the tag's beans cancels them, so answers that arrive later are dropped.
package com.baidu.wallet.core.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeanManager {

    private static final BeanManager sInstance = new BeanManager();

    private final Map<String, List<BaseBean<?>>> mBeans = new HashMap<String, List<BaseBean<?>>>();

    public static BeanManager getInstance() {
        return sInstance;
    }

    public synchronized void addBean(String tag, BaseBean<?> bean) {
        List<BaseBean<?>> list = mBeans.get(tag);
        if (list == null) {
            list = new ArrayList<BaseBean<?>>();
            mBeans.put(tag, list);
        }
        list.add(bean);
    }

    public synchronized void removeAllBeans(String tag) {
        List<BaseBean<?>> list = mBeans.remove(tag);
        if (list != null) {
            for (BaseBean<?> bean : list) {
                bean.cancel();
            }
        }
    }
}
