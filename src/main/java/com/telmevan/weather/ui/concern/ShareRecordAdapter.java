/*
 * Shows text records in a list in which at most one row carries a selection mark. The selected
 * index is kept in mPosition, and setSelected redraws every row to move the mark. A row tap
 * reports its position to the listener, which is attached only if it was set before binding.
 */
package com.telmevan.weather.ui.concern;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telmevan.lib_basic.component.BasicRecyclerAdapter;
import com.telmevan.lib_basic.component.BasicRecyclerHolder;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemShareRecordBinding;

import lib.basic.common.utils.ViewUtils;

public class ShareRecordAdapter extends BasicRecyclerAdapter<String, ShareRecordAdapter.RecordHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row is marked until setSelected is called. A value of -1 clears
     * the mark from every row.
     */
    private int mPosition;
    Context mContext;

    public ShareRecordAdapter(Context context) {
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
        return R.layout.item_share_record;
    }

    public class RecordHolder extends BasicRecyclerHolder<String> {

        public RecordHolder(View itemView) {
            super(itemView);
        }

        private void onRecordClicked(int position, View v) {
            onItemClickListener.onClick(position);
        }

        @Override
        public void bindViewHolder(String model, int position) {
            ItemShareRecordBinding binding = DataBindingUtil.bind(itemView);
            ViewUtils.setText(binding.tvRecord, model);
            // INVISIBLE keeps the mark's space, so row layout does not shift when the selection
            // moves.
            binding.ivSelected.setVisibility(mPosition != -1 && mPosition == position ? View.VISIBLE : View.INVISIBLE);
            if (onItemClickListener != null) {
                // The captured position stays current because setSelected and the base adapter's
                // data changes rebind rows.
                ViewUtils.setOnClickListener(binding.layoutRecord, v -> onRecordClicked(position, v));
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
