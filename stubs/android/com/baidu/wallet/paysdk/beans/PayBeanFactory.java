// Stand-in for the payment SDK's bean factory: makes the bean with the given id and keeps it
// under the caller's tag.
package com.baidu.wallet.paysdk.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

public class PayBeanFactory {

    public static final int BEAN_ID_USER_INFO = 6;

    private static final PayBeanFactory sInstance = new PayBeanFactory();

    public static PayBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean<?> getBean(Context context, int beanId, String tag) {
        BaseBean<?> bean;
        switch (beanId) {
            case BEAN_ID_USER_INFO:
                bean = new UserInfoBean(context);
                break;
            default:
                throw new IllegalArgumentException("no pay bean " + beanId);
        }
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
