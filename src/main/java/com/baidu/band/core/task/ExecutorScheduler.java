/*
 * Runs tasks on the calling thread, on a cached thread pool, or after a delay, where a single
 * Timer thread hands the task to the pool. The immediate and async paths clear the task's
 * cancelled flag before running. The delayed path clears it only when the timer fires.
 */
package com.baidu.band.core.task;

import com.baidu.band.core.base.ComponentHolder;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorScheduler implements Scheduler {
	
	private ComponentHolder host;
	private ExecutorService executor;
	private Timer timer;
	
	public ExecutorScheduler(ComponentHolder host) {
		this.host = host;
		// A cached pool creates threads on demand and reuses idle ones, so concurrent async tasks
		// never wait for a free thread.
		this.executor = Executors.newCachedThreadPool();
		this.timer = new Timer();
	}

	@Override
	public void runNow(Task task) {
		task.setCancelled(false);
		task.execute();
	}

	@Override
	public void runAsync(final Task task) {
		task.setCancelled(false);
		try {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					task.execute();
				}
			});
			
		} catch (Exception e) {
			// Submission failures are printed, not rethrown, so the caller cannot tell that the
			// task never ran.
			e.printStackTrace();
		}
	}

	@Override
	public void runDelayed(final Task task, long delayMs) {
		try {
			// The timer thread only dispatches; the task itself still runs on the pool.
			timer.schedule(new TimerTask() {
				public void run() {
					runAsync(task);
				}
			}, delayMs);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
