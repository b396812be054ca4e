package com.baidu.band.core.task;

public interface Task {
	
	public boolean isStarted();
	public void setStarted(boolean v);
	public void execute();

}
