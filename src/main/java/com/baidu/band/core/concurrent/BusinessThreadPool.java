/*
 * Extends ThreadPoolExecutor with a workload kind and a tag, which together name its threads, plus
 * a pause gate checked before every task and per-pool timing statistics. ThreadPoolFactory builds
 * instances and ThreadPoolManager caches them by kind and tag. When an ExtendedAsyncTask records
 * stats, it calls recordTime and then printStats on the main thread after its result is delivered.
 * Both methods are synchronized on the pool, so a printout never sees a half-updated record.
 */
package com.baidu.band.core.concurrent;

import android.os.HandlerThread;
import android.util.Log;

import com.baidu.band.core.concurrent.AsyncUtils.Business;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BusinessThreadPool extends ThreadPoolExecutor {

	private final ThreadGroup threadGroup;
	private final ThreadFactory threadFactory;
	private Business business = Business.HIGH_IO;
	private String tag = "default";
	private PauseGate pauseGate;
	/**
	 * Changed only inside the synchronized recordTime and read only in the synchronized
	 * printStats.
	 */
	private AsyncTaskDataRecord record = new AsyncTaskDataRecord();
	public static final HandlerThread scheduleThread = new HandlerThread("asyntask schedule handler");

	public BusinessThreadPool(int corePoolSize, int maximumPoolSize,
			long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
			Business business, String tag) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
		this.business = business;
		this.tag = tag;
		pauseGate = new PauseGate();
		// Every worker thread of this pool goes into one group named after the workload kind, e.g.
		// "Group # CPU".
		threadGroup = new ThreadGroup(new StringBuilder("Group # ")
				.append(business.name())
				.toString());
		threadFactory = new ThreadFactory() {
			// The counter belongs to this pool and starts at 1, so the first worker of a HIGH_IO
			// pool tagged default is named "HIGH_IO # default#1".
			private final AtomicInteger counter = new AtomicInteger(1);
			@Override
			public Thread newThread(Runnable r) {
				return new Thread(threadGroup,
						r,
						new StringBuilder(business.name())
								.append(" # ")
								.append(tag)
								.append("#")
								.append(counter.getAndIncrement())
								.toString());
			}
		};
		// Installed after the super constructor runs. ThreadPoolExecutor creates workers on
		// demand, so threads made for later submissions come from this factory and its group.
		setThreadFactory(threadFactory);
	}

	/**
	 * Runs on the worker thread just before each task. While the gate is paused, the worker blocks
	 * here instead of starting the task.
	 */
	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		try {
			// An interrupt while paused is kept on the worker thread; the task still runs afterwards.
			pauseGate.waitIfPaused();
		} catch (InterruptedException e) {
			t.interrupt();
		}
		super.beforeExecute(t, r);
	}

	public AsyncUtils.Business getBusiness() {
		return this.business;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * Takes the task's start timestamp in milliseconds. Example: the earliest start so far is
	 * 1000, this task started at 1200 and it is now 1500. The task time is 300, the max rises to
	 * 300 if it was lower, the min drops to 300 if it was higher, the resume time becomes 1500 -
	 * 1000 = 500, and 300 is added to the running total.
	 */
	public synchronized void recordTime(long beforeTime) {
		if (beforeTime < record.getThreadPoolStartTime()) {
			record.setThreadPoolStartTime(beforeTime);
		}
		long currentTaskTime = System.currentTimeMillis() - beforeTime;
		record.setTaskExecuteTime(currentTaskTime);
		if (currentTaskTime > record.getMaxExecuteTime()) {
			record.setMaxExecuteTime(currentTaskTime);
		}
		if (currentTaskTime < record.getMinExecuteTime()) {
			record.setMinExecuteTime(currentTaskTime);
		}
		// Measures wall time from the earliest recorded start to now, not a sum of task times.
		record.setTotalResumeTime(System.currentTimeMillis()
				- record.getThreadPoolStartTime());
		record.setTotalExecuteTime(currentTaskTime + record.getTotalExecuteTime());
	}

	/**
	 * Logs at error level under the tag ThreadAsyncTask. The counts come from ThreadPoolExecutor
	 * and are snapshots that can change while logging.
	 */
	protected synchronized void printStats() {
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append("------------------")
						.append(business.name())
						.append("#")
						.append(tag)
						.append("------------------begin")
						.append(this)
						.toString());
		// The total is completed plus currently active tasks; tasks still waiting in the queue are
		// not counted.
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append(business.name())
						.append("-->Total task:")
						.append(getCompletedTaskCount()
								+ getActiveCount())
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append(business.name())
						.append("-->Task completed:")
						.append(getCompletedTaskCount())
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append(business.name())
						.append("-->Thread number now:")
						.append(getActiveCount())
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append(business.name())
						.append("-->Max threads in pool:")
						.append(getLargestPoolSize())
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append("-->Execute time of this task:")
						.append(record.getTaskExecuteTime())
						.append("ms")
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append("-->Max Execute time of one task:")
						.append(record.getMaxExecuteTime())
						.append("ms")
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append("-->Min Execute time of one task:")
						.append(record.getMinExecuteTime())
						.append("ms")
						.toString());
		// Both averages divide by the completed count plus one, so the divisor is at least 1 even
		// before any task has finished.
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append("-->Ave Execute time of one task:")
						.append(record.getTotalExecuteTime()
								/ (getCompletedTaskCount() + 1))
						.append("ms")
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append("-->Resume time of all tasks:")
						.append(record.getTotalResumeTime())
						.append("ms")
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append("-->Ave Resume time of one task:")
						.append(record.getTotalResumeTime()
								/ (getCompletedTaskCount() + 1))
						.append("ms")
						.toString());
		Log.e("ThreadAsyncTask",
				new StringBuilder()
						.append("------------------")
						.append(business.name())
						.append("#")
						.append(tag)
						.append("------------------end")
						.append(this)
						.toString());

	}
}
