/*
 * Binds an ExtendedAsyncTask's worker callable to a FutureTask. On completion it reports back to
 * the task's main-thread handler, and it orders itself by priority in the pool queue.
 */
package com.baidu.band.core.concurrent;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

class TaskFuture extends ExtendedAsyncTask.PriorityFutureTask {

	@SuppressWarnings("unchecked")
	TaskFuture(ExtendedAsyncTask aTask, ExtendedAsyncTask.WorkerCallable callable) {
		// A qualified super call is needed because PriorityFutureTask is an inner class, so the
		// owning task must be its enclosing instance.
		aTask.super(callable);
		owner = aTask;
	}

	final ExtendedAsyncTask owner;

	@SuppressWarnings("unchecked")
	@Override
	protected void done() {
		Object p = null;
		try {
			// done runs once the future has completed, normally or by cancellation, so get returns
			// or throws without waiting.
			p = get();
		} catch (InterruptedException e) {
			Log.w("ExtendedAsyncTask", e);
		} catch (ExecutionException e) {
			// An exception from doInBackground is rethrown, wrapped, on the thread that completed
			// the future, and no message is posted.
			throw new RuntimeException("An error occured while executing "
					+ "doInBackground()", e.getCause());
		} catch (CancellationException e) {
			// Cancellation posts code 3 with no data, which the handler turns into onCancelled.
			owner.handler.obtainMessage(3,
					new ExtendedAsyncTask.TaskMessage(owner, (Object[]) null))
					.sendToTarget();
			return;
		} catch (Throwable t) {
			throw new RuntimeException("An error occured while executing "
					+ "doInBackground()", t);
		}
		owner.handler
				.obtainMessage(1, new ExtendedAsyncTask.TaskMessage(owner, (Object[]) new Object[] { p }))
				.sendToTarget();
	}

	@Override
	public int compareTo(Object another) {
		// Uses the same ascending ordering as PriorityRunnable, so both kinds of queue entry
		// compare by their priority field.
		if (another instanceof ExtendedAsyncTask.PriorityFutureTask) {
			return priority < ((ExtendedAsyncTask.PriorityFutureTask) another).priority
					? -1
					: (
							priority > ((ExtendedAsyncTask.PriorityFutureTask)
									another).priority ? 1 : 0);
		} else if (another instanceof PriorityRunnable) {
			return priority < ((PriorityRunnable)
					another).priority ? -1 : (
							priority > ((PriorityRunnable) another).priority ? 1 : 0);
		} else {
			return 0;
		}
	}
}
