/*
 * Runs an AsyncTask-style lifecycle on a BusinessThreadPool. execute calls onPreExecute on the
 * calling thread, then submits a TaskFuture that runs doInBackground on a pool thread. When the
 * future completes, TaskFuture posts a message to a Handler on the main looper, which calls either
 * onPostExecute through finish2 or onCancelled. Status moves from PENDING to RUNNING in execute
 * and to FINISHED in finish2, and a second execute call throws IllegalStateException.
 */
package com.baidu.band.core.concurrent;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class ExtendedAsyncTask<Params, Progress, Result> {
	/**
	 * Volatile because it is written on the calling thread and the main thread and read from
	 * others, such as AsyncUtils.cancelIfRunning.
	 */
	private volatile Status status = Status.PENDING;

	static abstract class WorkerCallable<Params, Result> implements
			Callable<Result> {
		Params[] params;
		int priority = 10;
	}

	// 工作线程优先级设置
	private int priority = Process.THREAD_PRIORITY_DEFAULT;
	/** Params **/
	Params[] taskParams;
	/** 是否记录运行状态 **/
	private boolean recordStats = false;
	/** 开始时间 **/
	private long startTime;

	Handler handler = new Handler(Looper.getMainLooper()) {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// msg.what 1 carries the result in data[0], 2 carries progress values, and 3 marks
			// cancellation with null data. Any other code is ignored.
			TaskMessage taskMessage = (TaskMessage) msg.obj;
			switch (msg.what) {
			case 1:
				taskMessage.task.finish2(taskMessage.data[0]);
				msg.obj = null;
				break;
			case 2:
				taskMessage.task.onProgressUpdate((Progress[]) taskMessage.data);
				break;
			case 3:
				// The cancel path does not go through finish2, so status stays RUNNING here and no
				// stats are recorded.
				taskMessage.task.onCancelled();
				break;
			}
		}
	};

	protected void onPreExecute() {
	}

	protected abstract Result doInBackground(Params... params);

	protected void onPostExecute(Result result) {
	}

	protected void onProgressUpdate(Progress... values) {
	}

	protected void onCancelled() {
	}

	// 在线程池中设置线程优先级并执行doInBackground
	private final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>() {
		public Result call() throws Exception {
			// Inside this anonymous subclass, priority and params resolve to the inherited
			// WorkerCallable fields, which execute sets just before submitting.
			Process.setThreadPriority(priority);
			return doInBackground(params);
		}
	};

	// 调 用FutureTask的run()方法。 通过get()方法获取执行结果
	private final FutureTask<Result> future = new TaskFuture(this, worker);

	@SuppressWarnings("unchecked")
	static class TaskMessage<Data> {
		final ExtendedAsyncTask task;
		final Data[] data;

		TaskMessage(ExtendedAsyncTask task, Data... data) {
			this.task = task;
			this.data = data;
		}
	}

	public abstract class PriorityFutureTask extends FutureTask<Result>
			implements Comparable<Object> {

		int priority;

		@SuppressWarnings("unchecked")
		public PriorityFutureTask(WorkerCallable callable) {
			super(callable);
			// Captured once, at construction. For the task's future field this happens during
			// field initialization, while the worker still holds its initial value 10. Later
			// assignments to worker.priority in execute therefore change the thread priority but
			// not this queue-ordering value.
			priority = callable.priority;
		}
	}

	/**
	 * 获取该任务的优先级
	 */
	private int getPriority() {
		return priority;
	}

	/**
	 * 获取参数列表
	 */
	private Params[] getParams() {
		return taskParams;
	}

	/**
	 * 是否能够退出当前执行的任务
	 * 
	 * @param interrupt
	 *            true表示将强制退出 否则只是设置一个是否放弃的状态
	 * 
	 * @return 如果任务能取消返回true 如果任务不能取消或以完成返回false
	 */

	public final boolean cancel(boolean interrupt) {
		return future.cancel(interrupt);
	}

	public final ExtendedAsyncTask<Params, Progress, Result> execute(
			BusinessThreadPool executor) {
		if (status != Status.PENDING) {
			switch (status) {
			case RUNNING:
				throw new IllegalStateException(
						"Cannot execute task:"
								+ " the task is already running.");
			case FINISHED:
				throw new IllegalStateException(
						"Cannot execute task:"
								+ " the task has already been executed "
								+ "(a task can be executed only once)");
			}
		}
		// Status is set before onPreExecute and before submission, so an execute call made from
		// inside onPreExecute also throws.
		status = Status.RUNNING;
		onPreExecute();
		worker.params = getParams();
		worker.priority = getPriority();
		// The pool is remembered only when stats are on; finish2 later uses it together with
		// startTime.
		if (recordStats) {
			this.executor = executor;
			startTime = System.currentTimeMillis();
		}
		executor.execute(future);// Runnable 的 run()执行
		return this;
	}

	/**
	 * Runs on the main thread via the handler. onPostExecute runs before status becomes FINISHED.
	 */
	private void finish2(Result result) {
		onPostExecute(result);
		status = Status.FINISHED;
		if (recordStats) {
			executor.recordTime(startTime);
			executor.printStats();
		}
	}

	/**
	 * Indicates the current status of the task. Each status will be set only
	 * once during the lifetime of a task.
	 */
	public static enum Status {
		PENDING, RUNNING, FINISHED // 挂起，运行，完成
	}

	public final Status getStatus() {
		return status;
	}

	/** 执行任务的线程池 **/
	BusinessThreadPool executor;
}
