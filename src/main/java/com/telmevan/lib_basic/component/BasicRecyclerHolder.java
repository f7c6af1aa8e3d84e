/*
 * Row holder bound through bindViewHolder with each item and position; BasicRecyclerAdapter builds
 * it through a constructor that takes the View.
 */
package com.telmevan.lib_basic.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a BasicRecyclerAdapter.
 */
public abstract class BasicRecyclerHolder<T> extends RecyclerView.ViewHolder {

    public BasicRecyclerHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewHolder(T item, int position);
}
