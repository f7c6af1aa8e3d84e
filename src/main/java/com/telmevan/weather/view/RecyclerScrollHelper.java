/*
 * Scroll listener that forwards each state change to a single listener and, when the list reaches
 * idle, also reports the state it left, tracked in lastState across calls.
 */
package com.telmevan.weather.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滚动状态
 * Reports each scroll state change of a list, and when the list comes to rest, the state it
 * was in just before (RecyclerView.SCROLL_STATE_SETTLING = 2 after a fling).
 */
public class RecyclerScrollHelper extends RecyclerView.OnScrollListener {

    public interface ScrollHelperListener {
        void onScrollStateChanged(int newState);

        void onScrollSettled(int lastState);
    }

    private ScrollHelperListener listener;
    private int lastState = RecyclerView.SCROLL_STATE_IDLE;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
    }

    public void setListener(ScrollHelperListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (listener != null) {
            listener.onScrollStateChanged(newState);
            // Example: a fling goes 1, 2, 0, so settling reports lastState 2; a drag released
            // without a fling goes 1, 0 and reports 1.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                listener.onScrollSettled(lastState);
            }
        }
        // This is updated after reporting, and even with no listener set, so lastState always
        // holds the previous state.
        lastState = newState;
    }
}
