package com.baidu.band.core.base;

/**
 * Hands arguments to a handler, with a running flag that callers can set and check.
 */
public interface Dispatcher {

    public void setRunning(boolean running);

    public void post2(Object... args);

    public boolean isRunning();
}
