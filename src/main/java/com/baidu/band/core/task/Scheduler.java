/*
 * Three ways to run a Task: now, asynchronously, or after delayMs milliseconds.
 */
package com.baidu.band.core.task;

public interface Scheduler {
	
	public void runNow(Task task);
	public void runAsync(Task task);
	public void runDelayed(Task task, long delayMs);
	
}
