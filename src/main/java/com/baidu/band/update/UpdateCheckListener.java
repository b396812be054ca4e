package com.baidu.band.update;

import com.baidu.band.update.model.Update;

/**
 * 检查更新结果监听器
 *
 */
public interface UpdateCheckListener {
	/**
	 * 开始检查
	 */
	void onCheckStart();
	
	/**
	 * 检查成功，是否最新以及更新实体对象 
	 * @param isLatest
	 * @param update
	 */
	void onCheckResult(boolean isLatest, Update update);
	
	/**
	 * 检查失败，错误信息
	 * @param error
	 */
	void onCheckError(String error);
}
