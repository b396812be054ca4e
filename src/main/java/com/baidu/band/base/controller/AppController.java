/*
 * Name-keyed registry of BandController instances that runs requests synchronously on the caller's
 * thread. register and the lookup in execute share one HashMap guarded by the instance lock. Each
 * getXxx accessor returns this same object, so all of them reach one registry.
 */
package com.baidu.band.base.controller;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 控制器中心: 按名字注册 BandController, 同步执行请求. 各 getter 返回同一个注册表.
 */
public class AppController {

    private final Map<String, BandController> controllers = new HashMap<String, BandController>();

    public AppController getDispatcher() {
        return this;
    }

    public AppController getCommandCenter() {
        return this;
    }

    public AppController getCommandManager() {
        return this;
    }

    public AppController getActionManager() {
        return this;
    }

    public AppController getActionExecutor() {
        return this;
    }

    public synchronized void register(BandController controller) {
        // A second controller registered under an existing name replaces the earlier one.
        controllers.put(controller.getName(), controller);
    }

    /**
     * Runs the controller named by the request; null when none is registered under that name.
     */
    public BaiduBandResponse execute(Context context, ControllerRequest request) {
        BandController controller;
        // Only the lookup holds the lock, so a slow controller neither blocks registration nor
        // other lookups.
        synchronized (this) {
            controller = controllers.get(request.getCommandName());
        }
        return controller == null ? null : controller.execute(context, request);
    }

    public BaiduBandResponse executeByName(Context context, String name) {
        // The null params become an empty Bundle inside ControllerRequest, so the controller
        // always gets a Bundle.
        return execute(context, new ControllerRequest(name, null));
    }
}
