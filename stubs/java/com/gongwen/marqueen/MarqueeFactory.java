package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the marqueen library (not served): makes one view per data item for a
 * MarqueeView to flip through.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected final Context mContext;
    private final List<E> data = new ArrayList<>();
    private final List<T> views = new ArrayList<>();

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E item);

    public void setData(List<E> items) {
        data.clear();
        views.clear();
        if (items != null) {
            for (E item : items) {
                data.add(item);
                views.add(generateMarqueeItemView(item));
            }
        }
    }

    List<T> getViews() {
        return views;
    }

    List<E> getData() {
        return data;
    }
}
