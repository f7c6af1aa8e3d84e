/*
 * RecyclerView whose add methods attach a Divider decoration. Divider reserves gaps in
 * getItemOffsets, and onDraw recomputes those same gaps for each visible child and fills them with
 * the drawable beneath the items.
 */
package com.telmevan.lib_basic.uikit.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that draws dividers between its items.
 */
public class BLRecyclerView extends RecyclerView {

    public BLRecyclerView(Context context) {
        super(context);
    }

    public BLRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A line of size px after each item but the last, across the list's direction.
     */
    public void addDivider(int color, int size) {
        addDivider(new ColorDrawable(color), size);
    }

    public void addDivider(Drawable drawable, int size) {
        addItemDecoration(new Divider(drawable, size, false));
    }

    /**
     * Gaps of size px between the cells of a grid, filled with color.
     */
    public void addGridDivider(int color, int size) {
        addItemDecoration(new Divider(new ColorDrawable(color), size, true));
    }

    /**
     * grid selects the per-cell rules, which apply only under a GridLayoutManager; otherwise the
     * linear rule is used.
     */
    private static class Divider extends ItemDecoration {
        private final Drawable drawable;
        private final int size;
        private final boolean grid;

        Divider(Drawable drawable, int size, boolean grid) {
            this.drawable = drawable;
            this.size = size;
            this.grid = grid;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            LayoutManager manager = parent.getLayoutManager();
            if (grid && manager instanceof GridLayoutManager) {
                int spans = ((GridLayoutManager) manager).getSpanCount();
                // Assumes every item takes one span. Example with 3 spans and 7 items: positions 2
                // and 5 get no right gap, since (position+1)%3 is 0. Only position 6 sits in the
                // last row, since 6/3 == (7-1)/3, so it alone gets no bottom gap.
                outRect.right = (position + 1) % spans == 0 ? 0 : size;
                outRect.bottom = position / spans == (count - 1) / spans ? 0 : size;
            } else if (position < count - 1) {
                if (manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).getOrientation() == HORIZONTAL) {
                    outRect.right = size;
                } else {
                    outRect.bottom = size;
                }
            }
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, State state) {
            Rect offsets = new Rect();
            // Drawn in onDraw, so the gaps are painted under the children; only attached children
            // are visited.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                getItemOffsets(offsets, child, parent, state);
                if (offsets.right > 0) {
                    // The right strip runs down through the bottom gap too, which fills the corner
                    // where a right gap meets a bottom gap.
                    drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom);
                    drawable.draw(canvas);
                }
                if (offsets.bottom > 0) {
                    drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom);
                    drawable.draw(canvas);
                }
            }
        }
    }
}
