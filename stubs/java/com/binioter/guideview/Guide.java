package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the guideview library (not served): a dimmed cover over the activity with a hole
 * at the target and the builder's components beside it; a tap on it closes it.
 */
public class Guide {
    private final GuideBuilder builder;
    private boolean inWindow;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** Whether the target's place is read in the window (true) or on the screen. */
    public void setShouldCheckLocInWindow(boolean inWindow) {
        this.inWindow = inWindow;
    }

    /**
     * A tap on the cover is the only way to close it here; the library's Guide also has dismiss()
     * for the app to close it.
     */
    public void show(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Rect target = new Rect();
        int[] at = new int[2];
        if (inWindow) {
            builder.target.getLocationInWindow(at);
        } else {
            builder.target.getLocationOnScreen(at);
        }
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (builder.highlightPadding * density);
        target.set(at[0] - padding, at[1] - padding, at[0] + builder.target.getWidth() + padding,
                at[1] + builder.target.getHeight() + padding);
        Cover cover = new Cover(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            cover.addView(view, place(component, view, target, density));
        }
        cover.setOnClickListener(v -> {
            decor.removeView(cover);
            if (builder.listener != null) {
                builder.listener.onDismiss();
            }
        });
        cover.setClickable(!builder.outsideTouchable);
        decor.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    private static FrameLayout.LayoutParams place(Component component, View view, Rect target, float density) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int x;
        int y;
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                x = target.left - width;
                y = fit(component, target.top, target.bottom, height);
                break;
            case Component.ANCHOR_RIGHT:
                x = target.right;
                y = fit(component, target.top, target.bottom, height);
                break;
            case Component.ANCHOR_TOP:
                x = fit(component, target.left, target.right, width);
                y = target.top - height;
                break;
            case Component.ANCHOR_BOTTOM:
                x = fit(component, target.left, target.right, width);
                y = target.bottom;
                break;
            default:
                x = fit(component, target.left, target.right, width);
                y = fit(component, target.top, target.bottom, height);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x + (int) (component.getXOffset() * density);
        params.topMargin = y + (int) (component.getYOffset() * density);
        return params;
    }

    private static int fit(Component component, int start, int end, int size) {
        if (component.getFitPosition() == Component.FIT_START) {
            return start;
        }
        if (component.getFitPosition() == Component.FIT_END) {
            return end - size;
        }
        return (start + end - size) / 2;
    }

    private class Cover extends FrameLayout {
        private final RectF hole;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Cover(Context context, Rect target) {
            super(context);
            hole = new RectF(target);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
            if (!builder.overlayTarget) {
                if (builder.roundHighlight) {
                    canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2, clear);
                } else {
                    canvas.drawRect(hole, clear);
                }
            }
        }
    }
}
