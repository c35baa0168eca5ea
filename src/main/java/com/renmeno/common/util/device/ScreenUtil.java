/*
 * Static conversions from dp and sp to pixels using the display metrics of the given context.
 */
package com.renmeno.common.util.device;

import android.content.Context;

/**
 * 描述：屏幕尺寸换算
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        // The 0.5 rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp转px，跟随系统字体缩放
     */
    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
