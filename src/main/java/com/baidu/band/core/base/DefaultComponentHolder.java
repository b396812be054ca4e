/*
 * Keeps the configuration given at construction and creates the scheduler lazily, passing this
 * holder to the scheduler's constructor.
 */
package com.baidu.band.core.base;

import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.task.ExecutorScheduler;
import com.baidu.band.core.task.Scheduler;

public class DefaultComponentHolder implements ComponentHolder {

    private AppEnvironment config;

    private ExecutorScheduler manager;

    public DefaultComponentHolder(AppEnvironment config) {
        this.config = config;
    }

    /**
     * The first call creates the scheduler, and later calls return that same instance.
     */
    public Scheduler getManager() {
        if (this.manager == null) {
            this.manager = new ExecutorScheduler(this);
        }
        return this.manager;
    }

    public AppEnvironment getConfig() {
        return this.config;
    }
}
