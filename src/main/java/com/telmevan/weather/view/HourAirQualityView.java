/*
 * Bar chart of hourly AQI readings: onDraw first finds the largest reading, then draws one rounded
 * bar per item scaled against it, with the value above the bar and, on every third item, an hour
 * label at the bottom. The hour shown is the item's index.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.AqiDataBean;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.ColorUtils;

/**
 * 逐小时空气质量
 * One bar an hour from midnight, as high as its AQI and in its level's colour, with the value
 * above it and every third hour below.
 */
public class HourAirQualityView extends DataChartView<AqiDataBean> {
    private final RectF bar = new RectF();

    public HourAirQualityView(Context context) {
        this(context, null);
    }

    public HourAirQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // Starting at 1 keeps the divisor nonzero when every reading is 0.
        int max = 1;
        for (AqiDataBean bean : dataList) {
            max = Math.max(max, bean.realmGet$air());
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtils.sp2px(10f));
        // One text line plus a 4dp gap is reserved above the bars for the values and below them
        // for the hour labels.
        float textHeight = paint.getTextSize() + DisplayUtils.dp2px(4f);
        float bottom = getHeight() - textHeight;
        float top = textHeight;
        float itemWidth = (float) getWidth() / dataList.size();
        for (int i = 0; i < dataList.size(); i++) {
            AqiDataBean bean = dataList.get(i);
            float cx = itemWidth * i + itemWidth / 2;
            // Example: with a max of 200, a reading of 100 puts the bar top halfway between top
            // and bottom.
            float y = bottom - (bottom - top) * bean.realmGet$air() / max;
            // The bar spans the middle half of its slot, and its corners round by a quarter of the
            // slot width.
            bar.set(cx - itemWidth / 4, y, cx + itemWidth / 4, bottom);
            paint.setColor(ColorUtils.getColor(WeatherUtils.getAqiColorRes(bean.realmGet$air_level())));
            canvas.drawRoundRect(bar, itemWidth / 4, itemWidth / 4, paint);
            paint.setColor(ColorUtils.getColor(R.color.text_color_de));
            canvas.drawText(String.valueOf(bean.realmGet$air()), cx, y - DisplayUtils.dp2px(3f), paint);
            if (i % 3 == 0) {
                paint.setColor(ColorUtils.getColor(R.color.text_color_light));
                // Indexes 0, 3, 6 and so on get labels, with the baseline raised by the descent so
                // the text stays inside the view.
                canvas.drawText(i + "时", cx, getHeight() - paint.descent(), paint);
            }
        }
    }
}
