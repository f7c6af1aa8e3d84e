/*
 * Adds spacing between the cells of a RecyclerView grid and draws dashed divider lines over them.
 * A Builder collects pixel spacings, a colour and an includeEdge flag and passes them to the
 * private constructor. getItemOffsets spreads the horizontal spacing across the columns and gives
 * each item a bottom gap, dropping it on the last line when includeEdge is off. onDrawOver then
 * draws horizontal dashes along children's bottoms and vertical dashes between columns. Both steps
 * use getSpanCount and isLastInLine, which read the span count and the line position from a
 * GridLayoutManager or a StaggeredGridLayoutManager.
 */
package com.telmevan.weather.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格间隔装饰
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * When false, items on the last line (for a horizontal staggered grid, every spanCount-th
     * position) get no bottom gap and no horizontal dash.
     */
    private boolean includeEdge;           //是否留有空隙
    private int dividerColor;
    private int verticalSpacing;
    private int horizontalSpacing;

    public static class Builder {
        private boolean includeEdge;
        private int verticalSpacing;
        private int horizontalSpacing;
        private int dividerColor;
        private Context context;
        private Resources resources;

        /**
         * Defaults: no spacing, white dividers, includeEdge on.
         */
        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            includeEdge = true;
            verticalSpacing = 0;
            horizontalSpacing = 0;
            dividerColor = Color.WHITE;
        }

        public Builder setVerticalSpacing(float verticalSpacing) {
            // COMPLEX_UNIT_PX returns the value unchanged, so the argument is taken as pixels and
            // truncated to int; 12.7 gives 12.
            this.verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, verticalSpacing, resources.getDisplayMetrics());
            return this;
        }

        public Builder setVerticalSpacingRes(@DimenRes int dimenRes) {
            // getDimensionPixelSize converts the dimension resource to whole pixels.
            this.verticalSpacing = resources.getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setHorizontalSpacing(float horizontalSpacing) {
            this.horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, horizontalSpacing, resources.getDisplayMetrics());
            return this;
        }

        public Builder setHorizontalSpacingRes(@DimenRes int dimenRes) {
            this.horizontalSpacing = resources.getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setDividerColor(@ColorInt int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setDividerColorRes(@ColorRes int colorRes) {
            // Resolves the colour resource against the builder's context and stores the resulting
            // colour int.
            setDividerColor(ContextCompat.getColor(context, colorRes));
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(verticalSpacing, horizontalSpacing, dividerColor, includeEdge);
        }
    }

    private GridItemDecoration(int verticalSpacing, int horizontalSpacing, int dividerColor, boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        this.dividerColor = dividerColor;
    }

    /**
     * 设置item间隔：水平间隔按列均分到左右，最后一行仅在includeEdge时留底部间隔
     */
    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent,
                               RecyclerView.State state) {
        final int spanCount = getSpanCount(parent);
        final int itemCount = parent.getAdapter().getItemCount();
        final int position = ((RecyclerView.LayoutParams) itemView.getLayoutParams()).getViewLayoutPosition();
        // A child with no layout position (RecyclerView.NO_POSITION, -1) gets no offsets set here.
        if (position < 0) return;
        // A staggered grid places each item in the span it has room in, which it reports itself.
        int column = itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams ? ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).getSpanIndex() : position % spanCount;
        // Column c gets left = c·h/span and right = h - (c+1)·h/span, so neighbouring gaps add up
        // to h; with h=30 and 3 spans, column 0 gets 0/20, column 1 gets 10/10 and column 2 gets
        // 20/0, and each gap is 20 + 10 = 30.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.top = 0;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        int bottom;
        // Lines other than the last always get verticalSpacing below them; the last line gets it
        // only with includeEdge.
        if (isLastInLine(parent, position, spanCount, itemCount)) {
            if (includeEdge) {
                bottom = verticalSpacing;
            } else {
                bottom = 0;
            }
        } else {
            bottom = verticalSpacing;
        }
        outRect.bottom = bottom;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children are drawn, so the dashes appear on top of them.
        if (parent.getLayoutManager() != null) {
            //从布局管理器判断列数
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // The last row is judged by adapter position, so rows that are not attached still count.
            if (!isLastInLine(parent, parent.getChildAdapterPosition(child), getSpanCount(parent), parent.getAdapter().getItemCount()) || includeEdge) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line follows the child's bottom edge including margins, from its left edge
                // to its right edge, not the middle of the gap below it.
                final int left = child.getLeft() - params.leftMargin;
                final int right = child.getRight() + params.rightMargin;
                final int bottom = child.getBottom() + params.bottomMargin;

                // 设置画笔属性
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(dividerColor);

                // 绘制虚线
                Path path = new Path();
                // Dashes are 10px on and 10px off with a phase of 5.
                path.moveTo(left, bottom);
                path.lineTo(right, bottom);
                // 设置虚线效果
                paint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 5));
                canvas.drawPath(path, paint);

            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
            // Every span-th adapter position is skipped, so no vertical line is drawn after the
            // last column; with 3 spans, positions 2, 5 and 8 get none.
            if ((viewHolder.getAdapterPosition() + 1) % getSpanCount(parent) == 0) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            // The path runs straight down the middle of the gap to the next column, from the
            // child's top to verticalSpacing past its bottom.
            final int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
            final int left = child.getRight() + params.rightMargin;
            int right = child.getRight() + params.rightMargin + horizontalSpacing;
            // For the last attached child the right bound is pulled back by the gap, so its line
            // sits on its own right edge; a right edge of 300 with spacing 30 puts the line at
            // x=315 normally but at x=300 for that child.
            if (i == childCount - 1) {
                right -= horizontalSpacing;
            }

            // 设置画笔属性
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(dividerColor);

            // 绘制虚线
            Path path = new Path();
            path.moveTo((left + right) / 2, top);
            path.lineTo((left + right) / 2, bottom);
            // 设置虚线效果
            paint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 5));
            canvas.drawPath(path, paint);
        }
    }


    /**
     * 根据 LayoutManager 类型获取 SpanCount
     */
    private int getSpanCount(RecyclerView parent) {
        // Any other layout manager gets -1.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isLastInLine(RecyclerView parent, int position, int spanCount, int itemCount) {
        // 根据 LayoutManager 类型，判断是否是每行/列最后一个 Item
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isLastRow(position, spanCount, itemCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isLastRow(position, spanCount, itemCount);
            } else {
                // In a horizontal staggered grid a line is a run of spanCount positions, so the
                // last one in each run is every span-th position.
                return (position + 1) % spanCount == 0;
            }
        }
        return false;
    }

    private boolean isLastRow(int pos, int spanCount, int itemCount) {
        // The last row holds the leftover items, or a full row when the count divides evenly: with
        // 3 spans, 10 items make only position 9 last, and 9 items make positions 6 to 8 last.
        int remainCount = itemCount % spanCount;
        if (remainCount == 0) {
            if (pos >= itemCount - spanCount) {
                return true;
            }
        } else {
            if (pos >= itemCount - remainCount) {
                return true;
            }
        }
        return false;
    }
}
