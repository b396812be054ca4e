// Stand-in for the wallet SDK's personal bean factory: makes the bean with the given id and keeps
// it under the caller's tag.
package com.baidu.wallet.personal.beans;

import android.content.Context;

import com.baidu.wallet.core.beans.BaseBean;
import com.baidu.wallet.core.beans.BeanManager;

public class PersonalBeanFactory {

    private static final PersonalBeanFactory sInstance = new PersonalBeanFactory();

    public static PersonalBeanFactory getInstance() {
        return sInstance;
    }

    public BaseBean<?> getBean(Context context, int beanId, String tag) {
        BaseBean<?> bean;
        switch (beanId) {
            case 2:
                bean = new CancelTransBean(context);
                break;
            case 3:
                bean = new RefundTransBean(context);
                break;
            case 9:
                bean = new ReceiveTransferBean(context);
                break;
            case 520:
                bean = new TransListBean(context);
                break;
            case 521:
                bean = new DeleteTransBean(context);
                break;
            case 528:
                bean = new RelateOrderQueryBean(context);
                break;
            default:
                throw new IllegalArgumentException("no personal bean " + beanId);
        }
        BeanManager.getInstance().addBean(tag, bean);
        return bean;
    }
}
