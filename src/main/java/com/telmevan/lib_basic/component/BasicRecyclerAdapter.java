/*
 * Adapter base that uses getViewType's layout id as the view type, inflates that layout, and
 * builds the holder by reflection from the subclass's declared type arguments. onBindViewHolder
 * then hands each item and its position to the holder.
 */
package com.telmevan.lib_basic.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown by the layout getViewType names for its position and bound by the
 * holder class H (the second type argument of the subclass's superclass), which the adapter builds
 * through its (View) constructor; an inner holder class is built on this adapter.
 */
public abstract class BasicRecyclerAdapter<T, H extends BasicRecyclerHolder<T>> extends RecyclerView.Adapter<H> {

    private final Context context;
    private List<T> data = new ArrayList<>();

    public BasicRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The layout of the row at position.
     */
    public abstract int getViewType(int position);

    public void setData(List<T> data) {
        // The list is kept, not copied, so later changes by the caller show after the next notify;
        // null becomes an empty list.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        try {
            // Takes the first declared constructor, so the holder class should declare exactly
            // one. Two parameters means a non-static inner class, whose hidden first parameter is
            // the enclosing adapter; one parameter means a static or top-level class that takes
            // the View.
            Constructor<?> constructor = holderClass().getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return (H) (constructor.getParameterTypes().length == 2
                    ? constructor.newInstance(this, view) : constructor.newInstance(view));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the holder of " + getClass().getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        holder.bindViewHolder(data.get(position), position);
    }

    private Class<?> holderClass() {
        // Works only for a direct subclass with concrete type arguments, e.g. Adapter extends
        // BasicRecyclerAdapter<String, Adapter.Row>, where index 1 is Row; a generic or deeper
        // subclass fails the cast.
        return (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }
}
