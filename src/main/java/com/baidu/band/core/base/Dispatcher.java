package com.baidu.band.core.base;

/**
 * Hands arguments to a handler, with a cancelled flag that callers can set and check.
 */
public interface Dispatcher {

    public void setCancelled(boolean cancelled);

    public void post2(Object... args);

    public boolean isCancelled();
}
