/*
 * Forwards each candidate point that the ZXing decoder reports during a scan to the viewfinder
 * view, which adds it to its collection of possible result points.
 */
package com.baidu.band.common.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * 二维码扫描临时结果点的监听类
 */
public final class ViewfinderResultPointListener implements ResultPointCallback {
	
	private final ViewfinderView viewfinder;
	
	public ViewfinderResultPointListener(ViewfinderView view) {
		viewfinder = view;
	}

	@Override
	public void foundPossibleResultPoint(ResultPoint point) {
		viewfinder.addPossibleResultPoint(point);
	}

}
