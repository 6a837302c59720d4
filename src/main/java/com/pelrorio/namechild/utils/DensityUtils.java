/*
 * Converts dp to pixels by multiplying by the display density, without rounding; with density
 * 2.75, 16 dp gives 44.0 px.
 */
package com.pelrorio.namechild.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    public static float dpToPx(Resources resources, int dp) {
        return dp * resources.getDisplayMetrics().density;
    }

    public static float dpToPx(Context context, int dp) {
        return dpToPx(context.getResources(), dp);
    }

    /**
     * Same formula as dpToPx, but it accepts fractional dp.
     */
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
