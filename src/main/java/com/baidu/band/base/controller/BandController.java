/*
 * Contract for a named handler: AppController keys it by getName and calls execute synchronously
 * for requests carrying that name.
 */
package com.baidu.band.base.controller;

import android.content.Context;

/**
 * 业务控制器: 以名字注册到 AppController, 同步处理一个请求
 */
public interface BandController {

    String getName();

    BaiduBandResponse execute(Context context, ControllerRequest request);
}
