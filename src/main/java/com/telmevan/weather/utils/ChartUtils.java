/*
 * The colour arguments are resource ids, resolved to colours before they reach the chart. Rain
 * data given before any initChart is dropped.
 */
package com.telmevan.weather.utils;

import com.telmevan.weather.view.MinuteRainChart;

import java.util.List;

import lib.basic.core.util.ColorUtils;

/**
 * 降水图表
 * Sets up the home page's minute rain chart; setRainData then fills the chart set up last.
 */
public class ChartUtils {
    /**
     * Shared by all callers; a second initChart replaces the first chart.
     */
    private static MinuteRainChart chart;

    public static void initChart(MinuteRainChart rainChart, int backgroundColorRes) {
        chart = rainChart;
        chart.setBackgroundColor(ColorUtils.getColor(backgroundColorRes));
    }

    public static void setRainData(List<Double> rain, int lineColorRes, int fillColorRes) {
        if (chart != null) {
            chart.setData(rain, ColorUtils.getColor(lineColorRes), ColorUtils.getColor(fillColorRes));
        }
    }
}
