/*
 * Base for tasks that holds the host, the request params and an optional dispatcher. It keeps the
 * dispatcher's cancelled flag in step with the task's own. Subclasses implement execute and read
 * these values through the final getters.
 */
package com.baidu.band.core.task;

import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;

public abstract class AbstractTask implements Task {
	
	/**
	 * Volatile, so a cancel set from another thread is seen by the thread running execute.
	 */
	private volatile boolean cancelled = false;
	private ComponentHolder host;
	private RequestParams request;
	private Dispatcher listener;
	
	public AbstractTask(ComponentHolder host) {
		this(host, null);
	}
	
	public AbstractTask(ComponentHolder host, RequestParams request) {
		this(host, request, null);		
	}
	
	public AbstractTask(ComponentHolder host, RequestParams request, Dispatcher listener) {
		this.host = host;
		this.request = request;
		this.listener = listener;
		
		// Pushes the initial false state so the dispatcher starts out uncancelled.
		if (this.listener != null) {
			this.listener.setCancelled(cancelled);
		}
	}
	
	@Override
	public boolean isCancelled() {
		return this.cancelled;
	}

	@Override
	public void setCancelled(boolean v) {
		// Every change is mirrored to the listener, so code holding only the dispatcher still sees
		// cancellation.
		this.cancelled = v;
		
		if (this.listener != null) {
			this.listener.setCancelled(v);
		}
	}
	
	public final ComponentHolder getHost() {
		return host;
	}
	
	public final RequestParams getRequest() {
		return request;
	}
	
	public final Dispatcher getListener() {
		return listener;
	}

}
