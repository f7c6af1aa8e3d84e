/*
 * Records where each gesture began, and on every move compares sideways travel with vertical
 * travel. A mostly sideways move is never intercepted, so the child keeps it.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 竖向滚动
 * A ScrollView that takes a drag only when it runs more up or down than sideways, so the
 * horizontal charts inside keep their own drags.
 */
public class VerticalScrollView extends ScrollView {
    private float downX, downY;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
            // Returning false leaves this move with the child; equal travel falls through to
            // ScrollView's own decision.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
