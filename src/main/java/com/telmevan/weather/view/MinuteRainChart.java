/*
 * Precipitation line chart: setData supplies the readings and two colours. onDraw scales the
 * readings against their largest value, joins them into a path spread evenly across the width,
 * fills under the path, strokes it, and places three time labels at the left edge, centre and
 * right edge.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import lib.basic.common.utils.DisplayUtils;

/**
 * 分钟级降水图
 * The next two hours' precipitation, one value a minute, as a filled line with time labels.
 */
public class MinuteRainChart extends View {
    private static final String[] LABELS = {"现在", "1小时后", "2小时后"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Double> rain;
    private int lineColor;
    private int fillColor;

    public MinuteRainChart(Context context) {
        super(context);
    }

    public MinuteRainChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Double> rain, int lineColor, int fillColor) {
        this.rain = rain;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At least two readings are needed, since the spacing divides by the count less one.
        if (rain == null || rain.size() < 2) {
            return;
        }
        paint.setTextSize(DisplayUtils.sp2px(11f));
        float bottom = getHeight() - paint.getTextSize() - DisplayUtils.dp2px(4f);
        float top = DisplayUtils.dp2px(4f);
        // At least 1 mm high, so light rain does not fill the chart.
        double max = 1;
        for (Double value : rain) {
            max = Math.max(max, value == null ? 0 : value);
        }
        // The first reading sits at x 0 and the last at the right edge; 121 readings across 600 px
        // are 5 px apart.
        float step = (float) getWidth() / (rain.size() - 1);
        Path line = new Path();
        for (int i = 0; i < rain.size(); i++) {
            // A null reading is drawn as 0.
            double value = rain.get(i) == null ? 0 : rain.get(i);
            float y = (float) (bottom - (bottom - top) * value / max);
            if (i == 0) {
                line.moveTo(0, y);
            } else {
                line.lineTo(i * step, y);
            }
        }
        // The fill copies the line, then closes along the base from right to left.
        Path fill = new Path(line);
        fill.lineTo(getWidth(), bottom);
        fill.lineTo(0, bottom);
        fill.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        // setAlpha comes after setColor, because setColor replaces the alpha as well.
        paint.setAlpha(80);
        canvas.drawPath(fill, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dp2px(1.5f));
        paint.setColor(lineColor);
        canvas.drawPath(line, paint);
        // The labels are drawn filled, in the line colour still set on the paint.
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < LABELS.length; i++) {
            float width = paint.measureText(LABELS[i]);
            // Each label is centred on 0, half or full width, then clamped inside the view: at
            // width 600, labels 60 px wide start at 0, 270 and 540.
            float x = Math.min(Math.max(0, getWidth() * i / 2f - width / 2), getWidth() - width);
            canvas.drawText(LABELS[i], x, getHeight() - paint.descent(), paint);
        }
    }
}
