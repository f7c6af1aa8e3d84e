/*
 * Dot indicator for a ViewPager: setViewPager records the pager and starting page and registers a
 * listener whose onPageSelected updates the current index and redraws. onDraw reads the page count
 * from the adapter at every draw, so a changed adapter shows on the next redraw, and nothing is
 * drawn without a pager or adapter.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import lib.basic.common.utils.DisplayUtils;

/**
 * 页面指示器
 * One dot per page of the pager, centred; the current page's dot is solid white.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A single listener instance, so it can be removed from a previous pager.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };
    private ViewPager viewPager;
    private int current;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Follows the pager from now on; called again after the pages change, it is not added twice.
     */
    public void setViewPager(ViewPager viewPager, int current) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        // The starting index is taken as given and is not checked against the pager's current
        // page.
        this.current = current;
        viewPager.addOnPageChangeListener(pageListener);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        float radius = DisplayUtils.dp2px(3f);
        float gap = DisplayUtils.dp2px(10f);
        // The first dot's centre sits half the row's length left of the middle: 5 pages at 10dp
        // spacing start 20dp left.
        float x = getWidth() / 2f - (count - 1) * gap / 2;
        for (int i = 0; i < count; i++) {
            // Dots for the other pages use translucent white.
            paint.setColor(i == current ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
