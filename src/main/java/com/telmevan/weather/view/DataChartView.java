/*
 * Base of the bar charts: it holds a shared anti-aliased paint and the list to draw, and setData
 * swaps the list and requests a redraw, so subclasses only implement onDraw.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A chart drawn from a list of data, redrawn whenever the list is set.
 */
abstract class DataChartView<T> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected List<T> dataList;

    DataChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<T> beans) {
        // The list is kept as given, not copied; null is accepted, and the subclasses shown skip
        // drawing when it is null.
        dataList = beans;
        invalidate();
    }
}
