package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Stand-in for the marqueen library (not served): a ViewFlipper showing its factory's views in
 * turn (every 3 s once started); a tap reports the shown item.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClickListener(View view, Object item, int position);
    }

    private MarqueeFactory<?, ?> factory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        this.factory = factory;
        removeAllViews();
        for (View view : factory.getViews()) {
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnClickListener(v -> {
            int position = getDisplayedChild();
            if (factory != null && position < factory.getData().size()) {
                listener.onItemClickListener(getCurrentView(), factory.getData().get(position), position);
            }
        });
    }
}
