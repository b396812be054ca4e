/*
 * Wraps a Runnable with an int priority so it can share a PriorityBlockingQueue with TaskFuture
 * entries; run delegates to the wrapped runnable.
 */
package com.baidu.band.core.concurrent;

public class PriorityRunnable implements Comparable<Object>, Runnable {

	public int priority;
	private Runnable runnable;

	@Override
	public void run() {
		runnable.run();
	}

	@Override
	public int compareTo(Object another) {
		// Orders ascending by priority, so the queue hands out the lower number first, e.g. 3
		// before 7. Against any other type it reports equality.
		if (another instanceof ExtendedAsyncTask.PriorityFutureTask) {
			return priority < ((ExtendedAsyncTask.PriorityFutureTask) another).priority ? -1
					: (priority > ((ExtendedAsyncTask.PriorityFutureTask) another).priority ? 1
							: 0);
		} else if (another instanceof PriorityRunnable) {
			return priority < ((PriorityRunnable) another).priority ? -1
					: (priority > ((PriorityRunnable) another).priority ? 1 : 0);
		} else {
			return 0;
		}
	}
}
