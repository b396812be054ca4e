/*
 * Keeps one process-wide list of pools and returns the pool for a given workload kind and tag,
 * creating it through ThreadPoolFactory on first request. A HIGH_IO pool tagged default is created
 * together with the manager. shutdownAll stops every pool and drops the list, after which getPool
 * starts a fresh list.
 */
package com.baidu.band.core.concurrent;

import com.baidu.band.core.concurrent.AsyncUtils.Business;

import java.util.ArrayList;

public class ThreadPoolManager {

	private static ThreadPoolManager instance;

	private boolean shutdown = false;

	private ArrayList<BusinessThreadPool> pools = new ArrayList<BusinessThreadPool>();

	private ThreadPoolManager() {
		createPool(Business.HIGH_IO, "default");
	}

	public static ThreadPoolManager getInstance() {
		if (instance == null) {
			synchronized (ThreadPoolManager.class) {
				if (instance == null) {
					instance = new ThreadPoolManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 为任务分配线程池(IO 密集型,tag为default)
	 * 
	 * @param task
	 */
	public void execute(ExtendedAsyncTask task) {
		// Uses the HIGH_IO pool tagged default, because getPool maps both nulls to those values.
		task.execute(getPool(null, null));
	}

	/**
	 * 为任务分配线程池
	 * 
	 * @param business
	 *            线程池类型
	 * @param tag
	 *            线程池类型标识
	 */
	public synchronized BusinessThreadPool getPool(Business business, String tag) {
		if (null == business) {
			business = AsyncUtils.Business.HIGH_IO;
		}
		// Null and empty tags both map to default, so getPool(null, "") returns the pool built in
		// the constructor.
		if (null == tag || tag.isEmpty()) {
			tag = "default";
		}
		// A linear search by kind and tag. The first match is reused, so each pair has at most one
		// pool for as long as the list lives.
		if (pools != null) {
			for (BusinessThreadPool aPool : pools) {
				if (aPool.getBusiness()
						.equals(business) && aPool.getTag()
						.equals(tag)) {
					return aPool;
				}
			}
			return createPool(business, tag);
		} else {
			// Reached after shutdownAll has set the list to null.
			pools = new ArrayList<BusinessThreadPool>();
			return createPool(business, tag);
		}
	}

	/**
	 * 创建线程池
	 * 
	 * @param business
	 *            线程池类型
	 * @param tag
	 *            线程池类型标识
	 */
	private BusinessThreadPool createPool(Business business, String tag) {
		// Callers either hold the manager's lock or are the constructor, so the list is never
		// added to concurrently.
		BusinessThreadPool aPool = ThreadPoolFactory.getInstance()
				.createThreadPollInstance(business, tag);
		pools.add(aPool);
		return aPool;
	}

	/**
	 * Shutdown all thread pools!!!
	 */
	public synchronized void shutdownAll() {
		if (pools != null) {
			for ( BusinessThreadPool aPool : pools ) {
				// shutdownNow interrupts running workers and drops queued tasks without running
				// them.
				aPool.shutdownNow();
			}
		}
		pools = null;
	}
}
