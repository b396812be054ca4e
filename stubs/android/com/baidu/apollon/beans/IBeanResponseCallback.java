// Stand-in for the wallet base library's bean callback: a request ("bean") reports here.
package com.baidu.apollon.beans;

public interface IBeanResponseCallback {

    void onBeanExecSuccess(int beanId, Object response, String msg);

    void onBeanExecFailure(int beanId, int errorCode, String msg);
}
