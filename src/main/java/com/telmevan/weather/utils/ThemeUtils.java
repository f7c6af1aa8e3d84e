/*
 * Turns colour resources into colour values through ColorUtils, either as a view's background or
 * as one colour per minute of a precipitation list.
 */
package com.telmevan.weather.utils;

import android.view.View;

import java.util.List;

import lib.basic.core.util.ColorUtils;

/**
 * 主题颜色
 */
public class ThemeUtils {

    /**
     * Paints the view's background with the colour resource.
     */
    public static void applyColor(View view, int colorRes) {
        view.setBackgroundColor(ColorUtils.getColor(colorRes));
    }

    /**
     * The colour of each minute of the precipitation forecast: rainColorRes where it rains,
     * dryColorRes where it does not.
     */
    public static int[] applyRainColors(List<Double> rain, int rainColorRes, int dryColorRes) {
        // There is one colour per list entry, matched by index, and an empty list gives an empty
        // array.
        int[] colors = new int[rain.size()];
        for (int i = 0; i < colors.length; i++) {
            // A null or zero reading counts as dry.
            colors[i] = ColorUtils.getColor(rain.get(i) != null && rain.get(i) > 0 ? rainColorRes : dryColorRes);
        }
        return colors;
    }
}
