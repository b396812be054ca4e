/*
 * Builds BusinessThreadPool instances sized by workload kind. Each call returns a new pool;
 * ThreadPoolManager does the caching. The factory itself is a lazily created singleton held in a
 * nested class, and getInstance refreshes the processor count used for CPU pools on every call.
 */
package com.baidu.band.core.concurrent;

import com.baidu.band.core.concurrent.AsyncUtils.Business;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 
 * 
 *         <p>
 *         单例延迟加载初始化多个（根据：类型、模块等）线程池<br>
 */
public class ThreadPoolFactory {

	/**
	 * 单实例模式，内部类java的特点,在被引用时加载,所以需要时再加载 <br>
	 * <br>
	 */
	private static class InstanceHolder {
		/**
		 * 生成单例父线程(只生成一次，后续不再生生成)
		 */
		private static final ThreadPoolFactory instance = new ThreadPoolFactory();
	}

	/** core的线程数 **/
	private static int cpuNum = 2;
	
	public static int LOW_IO_CORE_NUM = 10;

	/**
	 * 获取当前父线程的实例
	 */
	public static ThreadPoolFactory getInstance() {
		// 初始化cpuNum的值
		cpuNum = Runtime.getRuntime()
				.availableProcessors();
		// The holder class is loaded, and the instance built, only on the first call here. JVM
		// class initialization ensures a single instance even when first calls are concurrent.
		return InstanceHolder.instance;
	}

	/**
	 * 
	 * @param type
	 *            线程池类型
	 * @param tag
	 *            线程池标识
	 */

	public BusinessThreadPool createThreadPollInstance(Business type, String tag) {
		// NULL 点休验证. 处理 type 或 tag 出现NULL点时，由默认值赋值
		if (null == type) {
			type = Business.HIGH_IO;// 默认值设置为IO类型
		}
		if (null == tag) {
			tag = "default";
		}

		BusinessThreadPool threadPool;
		switch (type) {
			case CPU: // cpu密集型
				// Example: with 4 processors reported, core and max are both 5. The
				// PriorityBlockingQueue is unbounded, so extra tasks wait in it in priority order.
				threadPool = new BusinessThreadPool(cpuNum + 1, cpuNum + 1,// //设定core和max，加1作为缓冲任务调度
						0l, TimeUnit.MILLISECONDS,
						new PriorityBlockingQueue<Runnable>(), type, tag);
				break;
			case HIGH_IO: // 读写IO任务 IO密集型,core和max设置为一样
				threadPool = new BusinessThreadPool(5, 5,// //设定core和max
						0l, TimeUnit.MILLISECONDS,
						new PriorityBlockingQueue<Runnable>(), type, tag);
				break;
			// The 10 passed to this queue is only its initial capacity; a PriorityBlockingQueue
			// grows as needed.
			case LOW_IO: // 少量的读写IO活动,大量的对象数据的访问
				// 没有需要执行的任务时可以自动回收线程
				threadPool = new BusinessThreadPool(LOW_IO_CORE_NUM, 150,// //最小活动的,corePoolSize最大限制,活动队列的线程
						60L, TimeUnit.SECONDS,// 当线程数大于核心最小活动线程时,多余线程60秒会销毁
						new PriorityBlockingQueue<Runnable>(10),// 等待的任务队列
						type, tag);
				threadPool
						.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy());// 对拒绝任务不抛弃，而是抛弃队列里面等待最久的一个线程，然后把拒绝任务加到队列。
				// allowCoreThreadTimeOut is invoked by name with true through the Reflection
				// helper, which together with the 60-second keep-alive lets idle core threads end
				// too. If the call throws, the stack trace is printed and the pool is still
				// returned.
				Reflection rfc = new Reflection();
				try {
					rfc.invokeMethod(threadPool, "allowCoreThreadTimeOut",new Class[] { boolean.class },new Object[] { true });
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Not reached for the three current Business values; it uses the HIGH_IO settings.
			default:
				threadPool = new BusinessThreadPool(5, 5,// //设定core和max
						0l, TimeUnit.MILLISECONDS,
						new PriorityBlockingQueue<Runnable>(), type, tag);
		}
		return threadPool;
	}
}
