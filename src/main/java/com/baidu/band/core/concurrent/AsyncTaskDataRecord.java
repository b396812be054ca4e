/*
 * Holds the timing statistics for one thread pool: the earliest task start, the latest task's run
 * time, the minimum, maximum and summed run times, and the time elapsed since the earliest start.
 * BusinessThreadPool.recordTime writes it and printStats reads it, both under the pool's lock, so
 * the record has no synchronization of its own.
 */
package com.baidu.band.core.concurrent;

import java.io.Serializable;

public class AsyncTaskDataRecord implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts at Long.MAX_VALUE so that the first start time passed to recordTime is smaller and
	 * replaces it.
	 */
	private long threadPoolStartTime = Long.MAX_VALUE;
	
	private long taskExecuteTime = -1;
	
	private long totalResumeTime = -1;
	
	/**
	 * The -1 here and the Long.MAX_VALUE below are sentinels. The first measured time, zero or
	 * more, is greater than -1 and less than Long.MAX_VALUE, so it becomes both the max and the
	 * min.
	 */
	private long maxExecuteTime = -1;
	
	private long minExecuteTime = Long.MAX_VALUE;
	
	private long totalExecuteTime = -1;

	public long getThreadPoolStartTime() {
		return threadPoolStartTime;
	}

	public void setThreadPoolStartTime(long threadPoolStartTime) {
		this.threadPoolStartTime = threadPoolStartTime;
	}
	
	public long getTaskExecuteTime() {
		return taskExecuteTime;
	}

	public void setTaskExecuteTime(long taskExecuteTime) {
		this.taskExecuteTime = taskExecuteTime;
	}

	public long getTotalResumeTime() {
		return totalResumeTime;
	}

	public void setTotalResumeTime(long totalResumeTime) {
		this.totalResumeTime = totalResumeTime;
	}

	public long getMaxExecuteTime() {
		return maxExecuteTime;
	}

	public void setMaxExecuteTime(long maxExecuteTime) {
		this.maxExecuteTime = maxExecuteTime;
	}

	public long getMinExecuteTime() {
		return minExecuteTime;
	}

	public void setMinExecuteTime(long minExecuteTime) {
		this.minExecuteTime = minExecuteTime;
	}

	public long getTotalExecuteTime() {
		return totalExecuteTime;
	}

	public void setTotalExecuteTime(long totalExecuteTime) {
		this.totalExecuteTime = totalExecuteTime;
	}
	
	

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Equality uses only taskExecuteTime, totalResumeTime, maxExecuteTime and minExecuteTime
		// and ignores threadPoolStartTime and totalExecuteTime. hashCode mixes the same four
		// fields, so equal records hash equally.
		AsyncTaskDataRecord other = (AsyncTaskDataRecord) obj;
		if (this.taskExecuteTime != other.taskExecuteTime)
			return false;
		if (this.totalResumeTime != other.totalResumeTime)
			return false;
		if (this.maxExecuteTime!=other.maxExecuteTime)
			return false;
		if (this.minExecuteTime != other.minExecuteTime)
			return false;
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = 1;
		// Each long is cast to int, which keeps its low 32 bits, before it is mixed in with the
		// multiplier 31.
		result=31*result+(int) taskExecuteTime;
		result=31*result+(int) totalResumeTime;
		result=31*result+(int) maxExecuteTime;
		result=31*result+(int) minExecuteTime;
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints the four fields that equals compares, in the order taskExecuteTime,
		// totalResumeTime, maxExecuteTime, minExecuteTime.
		StringBuilder builder = new StringBuilder();
		builder.append("AsynTaskRecord Information [");
		builder.append("MaxThreadNum=");
		builder.append(taskExecuteTime);
		builder.append("ms, TotalExecuteTime=");
		builder.append(totalResumeTime);
		builder.append("ms, MaxExecuteTime=");
		builder.append(maxExecuteTime);
		builder.append("ms, MinExecuteTime=");
		builder.append(minExecuteTime);
		builder.append("]");
		return builder.toString();
	}

	

	
}
