/*
 * Blocks worker threads while a paused flag is set, using a lock and condition so that waiters
 * sleep until they are signalled.
 */
package com.baidu.band.core.concurrent;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 
 * 
 *         <p>
 *         暂停执行线程
 *         </p>
 */
public class PauseGate {

	private boolean paused;
	private ReentrantLock lock = new ReentrantLock();
	private Condition resumed = lock.newCondition();

	public void waitIfPaused() throws InterruptedException {

		// The unlocked check skips locking when the gate is not paused. The loop re-checks after
		// each wakeup because await can return spuriously or before the flag is cleared.
		if (paused) {
			lock.lock();
			try {
				while (paused) {
					resumed.await();
				}
			} finally {
				lock.unlock();
			}
		}
	}
}
