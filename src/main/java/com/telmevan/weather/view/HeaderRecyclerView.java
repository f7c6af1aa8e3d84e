/*
 * RecyclerView that wraps its adapter in a HeaderAdapter whenever headers exist, so the header
 * views take the first positions and the adapter's rows follow, shifted by the header count. The
 * unwrapped adapter is kept so that headers added after setAdapter cause a fresh wrap. Separately,
 * dispatchTouchEvent watches each mostly vertical drag and, while the list's top is at or above
 * maxY on screen, asks the parent not to intercept, which passes nested scrolling from the outer
 * list to this one.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加头部的列表
 * A list that shows header views above its adapter's rows, and that, placed inside another
 * scrolling list, keeps up and down drags for itself once its top has risen to maxY on screen.
 */
public class HeaderRecyclerView extends RecyclerView {
    private final List<View> headers = new ArrayList<>();
    /**
     * The adapter given to setAdapter, unwrapped; it is kept even when there are no headers, so
     * addHeaderView can wrap it later.
     */
    private Adapter<ViewHolder> inner;
    /**
     * A screen y in pixels that starts at 0, so until it is set the list keeps drags only when its
     * top is at or above the top of the screen.
     */
    private int maxY;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used to judge the direction of each move.
     */
    private float downX, downY;

    public HeaderRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HeaderRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The screen y at or above which the list scrolls by itself rather than its scrolling parent.
     */
    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    /**
     * Adds a header view above the rows.
     */
    public void addHeaderView(View header) {
        headers.add(header);
        if (inner != null) {
            // Every added header builds a new wrapper, so the list rebinds with all headers
            // counted.
            super.setAdapter(new HeaderAdapter(inner));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setAdapter(Adapter adapter) {
        inner = adapter;
        // With no headers the adapter is set bare, and a null adapter is passed straight through.
        super.setAdapter(adapter == null || headers.isEmpty() ? adapter : new HeaderAdapter(inner));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getRawX();
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            float dy = ev.getRawY() - downY;
            // Only moves more vertical than horizontal are judged; sideways drags leave the
            // parent's interception flag as it was.
            if (Math.abs(dy) > Math.abs(ev.getRawX() - downX)) {
                int[] location = new int[2];
                getLocationOnScreen(location);
                // Pulling down at the list's own top hands the drag back to the parent.
                boolean atTop = dy > 0 && !canScrollVertically(-1);
                // Example: with maxY 200, the list top at screen y 150 and an upward drag, 150 <=
                // 200, so the parent may not intercept and this list scrolls; with the top at 300
                // the parent can take the same drag.
                getParent().requestDisallowInterceptTouchEvent(location[1] <= maxY && !atTop);
            }
        }
        // The event always continues to normal dispatch; this method only sets the parent's flag.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The headers first, then the inner adapter's rows, told on to this list as they change.
     */
    private class HeaderAdapter extends Adapter<ViewHolder> {
        /**
         * Header i gets view type MIN_VALUE + i; an inner view type inside that low range would be
         * taken for a header.
         */
        private static final int HEADER_TYPE = Integer.MIN_VALUE;
        private final Adapter<ViewHolder> rows;

        HeaderAdapter(Adapter<ViewHolder> rows) {
            this.rows = rows;
            rows.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Whole-set changes and moves are passed on as full refreshes, while range
                    // changes are shifted past the headers.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    // Inner position 0 is list position headers.size().
                    notifyItemRangeChanged(start + headers.size(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + rows.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Example with two headers: positions 0 and 1 get MIN_VALUE and MIN_VALUE + 1, and
            // position 2 asks the inner adapter for its row 0.
            return position < headers.size() ? HEADER_TYPE + position : rows.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
                View header = headers.get(viewType - HEADER_TYPE);
                // A view can have only one parent, so a header still attached from an earlier
                // holder is detached before reuse.
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new ViewHolder(header) {
                };
            }
            return rows.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Headers are fixed views and need no binding.
            if (position >= headers.size()) {
                rows.onBindViewHolder(holder, position - headers.size());
            }
        }
    }
}
