/*
 * Draws a chart of daily temperatures across the full width on top of DataChartView, which
 * supplies dataList and paint. onDraw scales every day's high and low into a band between text
 * margins and builds two paths. It hands them to drawLines, labels the two extremes, then calls
 * drawDates. Both static helpers draw with the caller's Paint and leave its style at FILL, so text
 * drawn afterwards on the same Paint is not stroked.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;

import java.util.List;

import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.ColorUtils;

/**
 * 40日温度趋势
 * The days' highest and lowest temperatures as two lines, the hottest and coldest marked with
 * their values, and the first, middle and last dates below.
 */
public class TempChartView extends DataChartView<WeatherDataBean> {

    public TempChartView(Context context) {
        this(context, null);
    }

    public TempChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With fewer than two days there is no line to draw, so nothing is painted.
        if (dataList == null || dataList.size() < 2) {
            return;
        }
        // These are the first day with the highest maximum and the first with the lowest minimum;
        // the strict comparisons keep the earliest on ties, and these indices place the two value
        // labels.
        int hottest = 0, coldest = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).realmGet$maxtem() > dataList.get(hottest).realmGet$maxtem()) hottest = i;
            if (dataList.get(i).realmGet$mintem() < dataList.get(coldest).realmGet$mintem()) coldest = i;
        }
        int high = dataList.get(hottest).realmGet$maxtem();
        int low = dataList.get(coldest).realmGet$mintem();
        paint.setTextSize(DisplayUtils.sp2px(11f));
        float textHeight = paint.getTextSize() + DisplayUtils.dp2px(4f);
        // One and a half text lines are kept above the band for the high label, and two and a half
        // below it for the low label and the date row.
        float top = textHeight * 1.5f;
        float bottom = getHeight() - textHeight * 2.5f;
        float step = (float) getWidth() / dataList.size();
        // This is pixels per degree, and max(1, ...) stops a flat series from dividing by zero.
        // With high 30, low 10 and a 200 px band, the scale is 10 px per degree, so 20° sits 100
        // px above bottom.
        float scale = (bottom - top) / Math.max(1, high - low);
        Path maxLine = new Path();
        Path minLine = new Path();
        for (int i = 0; i < dataList.size(); i++) {
            // Each day is plotted at the centre of an equal slot; 40 days on a 400 px view give
            // points at 5, 15, ... 395.
            float x = step * i + step / 2;
            float maxY = bottom - (dataList.get(i).realmGet$maxtem() - low) * scale;
            float minY = bottom - (dataList.get(i).realmGet$mintem() - low) * scale;
            if (i == 0) {
                maxLine.moveTo(x, maxY);
                minLine.moveTo(x, minY);
            } else {
                maxLine.lineTo(x, maxY);
                minLine.lineTo(x, minY);
            }
        }
        drawLines(canvas, paint, maxLine, minLine);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(ColorUtils.getColor(R.color.aqi_quality_orange));
        canvas.drawText(high + "°", step * hottest + step / 2, top - DisplayUtils.dp2px(4f), paint);
        paint.setColor(ColorUtils.getColor(R.color.colorPrimary));
        canvas.drawText(low + "°", step * coldest + step / 2, bottom + textHeight, paint);
        drawDates(canvas, paint, dataList, step, getHeight());
    }

    /**
     * The highest temperatures' line in orange and the lowest's in blue; WeatherTrendView uses it
     * too.
     */
    static void drawLines(Canvas canvas, Paint paint, Path maxLine, Path minLine) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dp2px(1.5f));
        paint.setColor(ColorUtils.getColor(R.color.aqi_quality_orange));
        canvas.drawPath(maxLine, paint);
        paint.setColor(ColorUtils.getColor(R.color.colorPrimary));
        canvas.drawPath(minLine, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The first, middle and last dates (MM/dd) along the bottom; RainChartView uses it too.
     */
    static void drawDates(Canvas canvas, Paint paint, List<WeatherDataBean> days, float step, int height) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.getColor(R.color.text_color_light));
        // The middle index is size/2, which is day 20 of 40. The first date is left-aligned at 0
        // and the last right-aligned at the right edge, so neither is clipped.
        int[] positions = {0, days.size() / 2, days.size() - 1};
        Paint.Align[] aligns = {Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT};
        float[] xs = {0, step * positions[1] + step / 2, step * days.size()};
        for (int i = 0; i < positions.length; i++) {
            paint.setTextAlign(aligns[i]);
            // The baseline is lifted by the descent so that descenders stay inside the view.
            canvas.drawText(DateUtils.formatDate(days.get(positions[i]).realmGet$date(), "yyyy/MM/dd", "MM/dd"),
                    xs[i], height - paint.descent(), paint);
        }
    }
}
