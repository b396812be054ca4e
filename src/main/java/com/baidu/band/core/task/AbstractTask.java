package com.baidu.band.core.task;

import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.net.RequestParams;

public abstract class AbstractTask implements Task {
	
	private volatile boolean started = false;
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
		
		if (this.listener != null) {
			this.listener.setRunning(started);
		}
	}
	
	@Override
	public boolean isStarted() {
		return this.started;
	}

	@Override
	public void setStarted(boolean v) {
		this.started = v;
		
		if (this.listener != null) {
			this.listener.setRunning(v);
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
