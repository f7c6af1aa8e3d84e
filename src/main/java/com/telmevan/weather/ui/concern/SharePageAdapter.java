/*
 * Builds the pages of a shareable weather card, one page per photo string. The weather fields and
 * caption text are shared by all pages and are set through setWeatherData and setData or
 * updateTextData. The first page can instead show a photo Uri supplied through setPhoto. Each page
 * is sized to the screen width minus 40dp. A tap on the photo area reports to a single listener
 * with no arguments.
 */
package com.telmevan.weather.ui.concern;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemSharePageBinding;
import com.telmevan.weather.utils.WeatherUtils;

import base.app.core.media.image.ImageLoader;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.List;

public class SharePageAdapter extends RecyclerView.Adapter<SharePageAdapter.PageHolder> {

    private List<String> mData;
    /**
     * This Uri affects only page 0 and takes priority over that page's URL.
     */
    private Uri mUri;
    /**
     * These are null until setWeatherData runs, and the string concatenations in bindHolder then
     * show "null".
     */
    private String maxTemperature, minTemperature, city, air, airLevel, skycon, text;
    private OnItemClickListener onItemClickListener;
    Context mContext;

    public SharePageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<String> values, String text) {
        mData = values;
        this.text = text;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setPhoto(Uri uri) {
        mUri = uri;
        // Only page 0 uses mUri, so only that page is rebound.
        notifyItemChanged(0);
    }

    /**
     * Stores the values shared by every page and redraws all of them.
     */
    public void setWeatherData(String  max, String min, String city, String air, String airLevel, String  skycon) {
        maxTemperature = max;
        minTemperature = min;
        this.city = city;
        this.air = air;
        this.airLevel = airLevel;
        this.skycon = skycon;
        notifyDataSetChanged();
    }

    public void updateTextData(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.bindHolder(mData.get(position), position);
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType.
        View v = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        v.getLayoutParams().width = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(40);
        return new PageHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_share_page;
    }

    public class PageHolder extends RecyclerView.ViewHolder {

        public PageHolder(View itemView) {
            super(itemView);
        }

        private void onShareClicked(View v) {
            // Attached only when a listener existed at bind time; pages bound before
            // setOnItemClickListener get it only after a rebind.
            onItemClickListener.onClick();
        }

        public void bindHolder(String photoUrl, int position) {
            ItemSharePageBinding binding = DataBindingUtil.bind(itemView);
            // Page 0 uses, in order, the picked Uri, then a non-empty URL, then a default
            // drawable. Other pages load their URL directly, with 14 as the rounding value.
            if (position == 0) {
                if (SharePageAdapter.this.mUri != null) {
                    ImageLoader.getInstance().loadRounded(SharePageAdapter.this.mUri, binding.ivPhoto, 14);
                } else if (!TextUtils.isEmpty(photoUrl)) {
                    ImageLoader.getInstance().loadRounded(photoUrl, binding.ivPhoto, 14);
                } else {
                    ViewUtils.setImageResource(binding.ivPhoto, R.drawable.ic_share_photo_defult);
                }
            } else {
                ImageLoader.getInstance().loadRounded(photoUrl, binding.ivPhoto, 14);
            }
            ViewUtils.setImageResource(binding.ivAirIcon, WeatherUtils.getLeafIconRes(SharePageAdapter.this.airLevel));
            ViewUtils.setText(binding.tvAir, SharePageAdapter.this.airLevel + " " + SharePageAdapter.this.air);
            ViewUtils.setText(binding.tvCity, SharePageAdapter.this.city);
            // The maximum comes first, for example "31/27°".
            ViewUtils.setText(binding.tvTemperature, SharePageAdapter.this.maxTemperature + "/" + SharePageAdapter.this.minTemperature + "°");
            // Shows the date as of the bind, in yyyy-MM-dd form.
            ViewUtils.setText(binding.tvDate, DateUtils.format(DateUtils.now(),"yyyy-MM-dd"));
            ViewUtils.setText(binding.tvWeather, SharePageAdapter.this.skycon);
            ViewUtils.setText(binding.tvText, text);
            if (onItemClickListener != null) {
                ViewUtils.setOnClickListener(binding.layoutPhoto, this::onShareClicked);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick();
    }
}
