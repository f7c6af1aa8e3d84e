/*
 * Bar chart of daily weather: each day is rated 0 to 4 from its weather text, and a rated day gets
 * a bar level quarters of the chart height. A base line is drawn after the bars, and the date
 * labels are handed to TempChartView.drawDates with the same slot width.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.ColorUtils;

/**
 * 40日降水趋势
 * A bar on each rainy day, higher for heavier rain (小/阵, 中, 大, 暴), over a base line with the
 * first, middle and last dates below.
 */
public class RainChartView extends DataChartView<WeatherDataBean> {

    public RainChartView(Context context) {
        this(context, null);
    }

    public RainChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        paint.setTextSize(DisplayUtils.sp2px(11f));
        float bottom = getHeight() - paint.getTextSize() - DisplayUtils.dp2px(6f);
        float step = (float) getWidth() / dataList.size();
        paint.setColor(ColorUtils.getColor(R.color.colorPrimary));
        for (int i = 0; i < dataList.size(); i++) {
            int level = rainLevel(dataList.get(i).realmGet$wea());
            // Days rated 0, which are not rainy, leave an empty slot.
            if (level > 0) {
                // The bar fills the middle half of its slot, with its top at bottom × (1 −
                // level/4): level 4 reaches the top of the view and level 2 reaches halfway.
                canvas.drawRect(step * i + step / 4, bottom - bottom * level / 4, step * i + step * 3 / 4, bottom, paint);
            }
        }
        paint.setColor(ColorUtils.getColor(R.color.text_color_light));
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        TempChartView.drawDates(canvas, paint, dataList, step, getHeight());
    }

    private static int rainLevel(String wea) {
        if (!WeatherUtils.isRainy(wea)) {
            return 0;
        }
        // 暴 is checked before 大, so a text containing both counts as the heaviest.
        return wea.contains("暴") ? 4 : wea.contains("大") ? 3 : wea.contains("中") ? 2 : 1;
    }
}
