/*
 * Shows a strip of image tabs in which the tab at position mPosition is marked. The first tab
 * always shows a fixed drawable and ignores its model. The other tabs load their model string as
 * an image. A tab tap reports its position to the listener, and setSelected redraws every tab to
 * move the mark.
 */
package com.telmevan.weather.ui.concern;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemShareTabBinding;

import base.app.core.media.image.ImageLoader;
import lib.basic.common.utils.ViewUtils;

public class ShareTabAdapter extends BasicRecyclerAdapter<String, ShareTabAdapter.ImageHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the fixed first tab is marked until setSelected is called; an index matching
     * no tab marks none.
     */
    private int mPosition;
    Context mContext;

    public ShareTabAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setSelected(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        return R.layout.item_share_tab;
    }

    public class ImageHolder extends BasicRecyclerHolder<String> {

        public ImageHolder(View itemView) {
            super(itemView);
        }

        private void onTabClicked(int position, View v) {
            onItemClickListener.onClick(position);
        }

        @Override
        public void bindViewHolder(String model, int position) {
            ItemShareTabBinding binding = DataBindingUtil.bind(itemView);
            // Tab 0 uses a fixed drawable, so its model string is never loaded.
            if (position == 0) {
                ViewUtils.setImageResource(binding.ivImage, R.drawable.ic_share_photo);
            } else {
                ImageLoader.getInstance().loadImage(model, binding.ivImage);
            }
            ViewUtils.setVisible(binding.ivSelected, mPosition == position);
            if (onItemClickListener != null) {
                // Attached only when a listener exists at bind time; the position is captured from
                // this bind.
                ViewUtils.setOnClickListener(binding.layoutTab, v -> onTabClicked(position, v));
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
