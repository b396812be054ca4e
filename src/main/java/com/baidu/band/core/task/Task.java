/*
 * A unit of work with a cancelled flag, which ExecutorScheduler resets before calling execute.
 */
package com.baidu.band.core.task;

public interface Task {
	
	public boolean isCancelled();
	public void setCancelled(boolean v);
	public void execute();

}
