/*
 * Converts dp to pixels using the system display density, plus 0.5 for rounding.
 */
package com.baidu.band.common.util;

import android.content.res.Resources;

/**
 * 分辨率帮助类
 */
public class DensityUtils {

    public static float dp2px(float dp) {
        return Resources.getSystem().getDisplayMetrics().density * dp + 0.5f;
    }

}
