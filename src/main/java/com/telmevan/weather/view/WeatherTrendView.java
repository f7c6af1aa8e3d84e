/*
 * A horizontally scrolling forecast chart with one column per day and six columns across the
 * width. All touches go to a GestureDetector. Sideways drags move the content through scrollBy,
 * which ends in the clamped scrollTo override, and taps add the scroll offset to find the column.
 * onDraw paints every column at its unscrolled position, and the view's scroll offset shifts the
 * canvas. setData returns to the first day.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.telmevan.weather.R;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.utils.WeatherUtils;

import java.util.List;

import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.core.util.ColorUtils;

/**
 * 15日天气趋势
 * One column a day (6 on screen, dragged sideways for the rest): the day, its date and icon, the
 * highest and lowest temperatures as two lines with their values, and the weather. Tapping a
 * column reports its position.
 */
public class WeatherTrendView extends DataChartView<WeatherDataBean> {
    private static final int VISIBLE_COUNT = 6;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final GestureDetector gestureDetector;
    private OnItemClickListener listener;

    public WeatherTrendView(Context context) {
        this(context, null);
    }

    public WeatherTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what lets the detector see the moves and the up that
                // follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only mostly sideways drags scroll. The parent is then told not to intercept, so
                // a scrolling parent does not take over the rest of the gesture.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    scrollBy((int) distanceX, 0);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // With a 600 px width the columns are 100 px wide, so a tap at x 250 while
                // scrolled by 300 lands at 550 and picks column 5. A tap past the last column is
                // dropped.
                int position = (int) ((e.getX() + getScrollX()) / getItemWidth());
                if (listener != null && dataList != null && position < dataList.size()) {
                    listener.onItemClick(position);
                }
                return true;
            }
        });
    }

    @Override
    public void setData(List<WeatherDataBean> beans) {
        super.setData(beans);
        scrollTo(0, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private float getItemWidth() {
        return (float) getWidth() / VISIBLE_COUNT;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Keeps the columns between the first and the last.
     */
    @Override
    public void scrollTo(int x, int y) {
        // The furthest scroll is the total column width less the view width. For 15 days on 600 px
        // that is 1500 - 600 = 900. With six days or fewer, or with no data, it is 0 and the chart
        // stays put.
        int maxX = dataList == null ? 0 : (int) Math.max(0, getItemWidth() * dataList.size() - getWidth());
        super.scrollTo(Math.max(0, Math.min(x, maxX)), y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // The range covers all days, not just the visible ones, so the curves keep one scale while
        // scrolling.
        int high = Integer.MIN_VALUE, low = Integer.MAX_VALUE;
        for (WeatherDataBean bean : dataList) {
            high = Math.max(high, bean.realmGet$maxtem());
            low = Math.min(low, bean.realmGet$mintem());
        }
        float itemWidth = getItemWidth();
        // The temperature band runs from 110 dp to 200 dp, below the day, date and icon rows. high
        // maps to the band's top and low to its bottom.
        float top = DisplayUtils.dp2px(110f);
        float scale = (DisplayUtils.dp2px(200f) - top) / Math.max(1, high - low);
        int iconSize = DisplayUtils.dp2px(28f);
        Path maxLine = new Path();
        Path minLine = new Path();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < dataList.size(); i++) {
            WeatherDataBean bean = dataList.get(i);
            float cx = itemWidth * i + itemWidth / 2;
            // Points are measured down from the band's top. With high 30 and 3 px per degree, a
            // 24° maximum sits 18 px below it.
            float maxY = top + (high - bean.realmGet$maxtem()) * scale;
            float minY = top + (high - bean.realmGet$mintem()) * scale;
            if (i == 0) {
                maxLine.moveTo(cx, maxY);
                minLine.moveTo(cx, minY);
            } else {
                maxLine.lineTo(cx, maxY);
                minLine.lineTo(cx, minY);
            }
            // The first three columns get fixed labels, and later columns are formatted from the
            // bean's week field.
            String week = i == 0 ? "今天" : i == 1 ? "明天" : i == 2 ? "后天" : DateUtils.formatWeek(bean.realmGet$week());
            paint.setTextSize(DisplayUtils.sp2px(14f));
            paint.setColor(ColorUtils.getColor(R.color.text_color_de));
            canvas.drawText(week, cx, DisplayUtils.dp2px(20f), paint);
            // Each high label sits 8 dp above its point and each low label 20 dp below its point,
            // so the two labels stay outside the gap between the lines.
            canvas.drawText(bean.realmGet$maxtem() + "°", cx, maxY - DisplayUtils.dp2px(8f), paint);
            canvas.drawText(bean.realmGet$mintem() + "°", cx, minY + DisplayUtils.dp2px(20f), paint);
            canvas.drawText(bean.realmGet$wea() == null ? "" : bean.realmGet$wea(), cx, getHeight() - DisplayUtils.dp2px(12f), paint);
            paint.setTextSize(DisplayUtils.sp2px(12f));
            paint.setColor(ColorUtils.getColor(R.color.text_color_light));
            canvas.drawText(DateUtils.formatDate(bean.realmGet$date(), "yyyy/MM/dd", "MM/dd"), cx, DisplayUtils.dp2px(38f), paint);
            // The icon is chosen from the weather text and drawn 28 dp square from 50 dp down,
            // centred on the column. A null drawable leaves that slot empty.
            Drawable icon = ContextCompat.getDrawable(getContext(), WeatherUtils.getWeatherIcon(bean.realmGet$wea()));
            if (icon != null) {
                icon.setBounds((int) cx - iconSize / 2, DisplayUtils.dp2px(50f), (int) cx + iconSize / 2, DisplayUtils.dp2px(50f) + iconSize);
                icon.draw(canvas);
            }
        }
        TempChartView.drawLines(canvas, paint, maxLine, minLine);
    }
}
