/*
 * Custom view that draws an air-quality dial once setAirQuality supplies a value and a level name:
 * a faint full track, then the coloured part for the value, then the number and the level name
 * under the centre. The level name picks the colour through WeatherUtils.getAqiColorRes, which is
 * used for both the arc and the level text.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.telmevan.weather.R;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.ColorUtils;

/**
 * 空气质量仪表盘
 * A 270° dial filled by the AQI value (full at 500) in its level's colour, with the value and
 * the level in the middle.
 */
public class DashBoardView extends View {
    private static final int MAX_AQI = 500;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int air;
    private String level;

    public DashBoardView(Context context) {
        super(context);
    }

    public DashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both values are stored and a redraw is requested; nothing is drawn before the first call,
     * since level starts null.
     */
    public void setAirQuality(int air, String level) {
        this.air = air;
        this.level = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (level == null) {
            return;
        }
        float stroke = DisplayUtils.dp2px(10f);
        // The dial fits the shorter side less one stroke width, and cy = stroke + radius puts its
        // top a stroke below the view's top edge instead of centring it vertically.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = stroke + radius;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#1A000000"));
        // A start of 135° and a sweep of 270°, measured clockwise from three o'clock, run from
        // lower left over the top to lower right, leaving the gap at the bottom.
        canvas.drawArc(arc, 135, 270, false, paint);
        int levelColor = ColorUtils.getColor(WeatherUtils.getAqiColorRes(level));
        paint.setColor(levelColor);
        // The value is clamped to 0..500 before scaling: 250 sweeps 135°, 600 sweeps the full 270°
        // and a negative value sweeps nothing.
        canvas.drawArc(arc, 135, 270f * Math.min(Math.max(air, 0), MAX_AQI) / MAX_AQI, false, paint);

        // Text must be drawn filled, because the stroke style left from the arcs would only
        // outline it.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtils.sp2px(40f));
        paint.setColor(ColorUtils.getColor(R.color.text_color_de));
        canvas.drawText(String.valueOf(air), cx, cy + DisplayUtils.dp2px(10f), paint);
        paint.setTextSize(DisplayUtils.sp2px(16f));
        paint.setColor(levelColor);
        canvas.drawText(level, cx, cy + DisplayUtils.dp2px(40f), paint);
    }
}
