/*
 * Shared helpers for the task and pool classes: a cancel-if-running helper, task priority levels,
 * and the workload kinds that ThreadPoolFactory maps to pool sizes.
 */
package com.baidu.band.core.concurrent;

import java.io.Serializable;

public class AsyncUtils {

	public static void cancelIfRunning(
			ExtendedAsyncTask<?, ?, ?> asyncTask) {
		// Null tasks and tasks in PENDING or FINISHED status are left alone. A running task is
		// cancelled and its worker thread interrupted.
		if (asyncTask != null
				&& asyncTask.getStatus() == ExtendedAsyncTask.Status.RUNNING) {
			asyncTask.cancel(true);
		}
	}

	public enum Priority implements Serializable {
		NORM_PRIORITY, /** 表示norm优先级,默认 级的线程 **/
		MIN_PRIORITY, /** 表示最低优先级 **/
		MAX_PRIORITY, /** 表示最高优先级 **/
	}

	/**
	 * 任务类型CPU:CPU密集型,计算型,最好是任务都是运算性的,没有阻塞的部分.IO:IO密集型,存在I/O阻塞,线程应该多一点.
	 * 
	 */
	public enum Business implements Serializable {
		CPU, HIGH_IO, LOW_IO
	}

}
