/*
 * Gives components shared access to a task scheduler and the app configuration.
 */
package com.baidu.band.core.base;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.task.Scheduler;

public interface ComponentHolder {
    
    public Scheduler getManager();
    
    public AppEnvironment getConfig();
}
