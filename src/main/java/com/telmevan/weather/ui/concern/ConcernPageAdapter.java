/*
 * Shows each followed location's weather as a horizontally sized card, bound through data binding
 * from a list of ConcernResults. Each bind fills the card from the realtime and first daily
 * weather entries, or from fixed sample values when that chain is incomplete. It then wires clicks
 * that open the detail, air quality, alert, add and edit screens, passing the location's
 * coordinates and city in a Bundle. The first card also triggers a one-time guide overlay on the
 * add icon, and a preference flag records that it was dismissed. The context is cast to Activity
 * for the guide, so the adapter needs an Activity context.
 */
package com.telmevan.weather.ui.concern;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ItemConcernPageBinding;
import com.telmevan.weather.entity.original.ConcernResults;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.ui.weather.AirQualityActivity;
import com.telmevan.weather.ui.weather.WeatherAlertActivity;
import com.telmevan.weather.ui.weather.WeatherDetailActivity;
import com.telmevan.weather.utils.WeatherUtils;
import com.telmevan.weather.view.ComplexViewMF;
import com.telmevan.weather.view.GuideHighlightView;
import com.gongwen.marqueen.MarqueeFactory;
import com.umeng.analytics.MobclickAgent;

import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.DisplayUtils;
import base.lib.core.utils.PrefsUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.List;

public class ConcernPageAdapter extends RecyclerView.Adapter<ConcernPageAdapter.ConcernHolder> {

    /**
     * Null until setData is called, and getItemCount then reports 0, so no bind reads it early.
     */
    private List<ConcernResults> mData;
    /**
     * Used for inflation, navigation, analytics and preferences, and cast to Activity in
     * showAddGuide.
     */
    Context mContext;

    public ConcernPageAdapter(Context context) {
        mContext = context;
    }

    /**
     * Runs only for position 0 and only while the "guide_concern_add" flag is unset. Posting to
     * the add icon delays the guide until that view has been laid out, so the highlight has a real
     * position and size to target.
     */
    private void guideConcernAdd(ConcernHolder holder, int position) {
        if (position == 0 && !PrefsUtils.getBoolean(mContext, "guide_concern_add")) {
            holder.itemView.findViewById(R.id.iamge_add).post(() -> showAddGuide(holder));
        }
    }

    private void showAddGuide(ConcernHolder holder) {
        GuideBuilder builder = new GuideBuilder();
        // The highlight is a circle around the add icon with a dim overlay of alpha 150.
        builder.setTargetView(holder.itemView.findViewById(R.id.iamge_add))
                .setAlpha(150)
                .setHighTargetGraphStyle(Component.CIRCLE)
                .setHighTargetPadding(1)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // The flag is written only on dismiss, so position 0 keeps posting the guide on
                // each bind until the user closes it once.
                PrefsUtils.putBoolean(mContext, "guide_concern_add", true);
            }
        });
        // Adds the hint layout anchored below the highlighted icon.
        builder.addComponent(new GuideHighlightView(R.layout.guide_add_concern,
                Component.ANCHOR_BOTTOM, Component.FIT_CENTER, 5));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        // Throws ClassCastException if the adapter was built with a context that is not an
        // Activity.
        guide.show((Activity) mContext);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Stores the caller's list as given and redraws every card; later changes to that list appear
     * on the next bind.
     */
    public void setData(List<ConcernResults> values) {
        mData = values;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ConcernHolder holder, int position) {
        holder.bindHolder(mData.get(position));
        guideConcernAdd(holder, position);
    }

    @NonNull
    @Override
    public ConcernHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        View v = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        // Each card is the screen width minus 40dp; on a 1080px screen where dp2px(40) is 120, a
        // card is 960px wide.
        v.getLayoutParams().width = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(40);
        return new ConcernHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single card type, and its layout id serves as the view type.
        return R.layout.item_concern_page;
    }

    public class ConcernHolder extends RecyclerView.ViewHolder {

        public ConcernHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The marquee passes the clicked alarm's index, and it goes to the alert screen as
         * "position" together with the location and city name.
         */
        private void openWeatherAlert(ConcernResults results, View v, Object item, int position) {
            Bundle bundle = new Bundle();
            bundle.putDouble("care_lng", results.care_lng);
            bundle.putDouble("care_lat", results.care_lat);
            bundle.putInt("position", position);
            bundle.putString("cityName", results.care_city);
            ActivityNavigator.startActivity(mContext, WeatherAlertActivity.class, bundle);
        }

        private void openWeatherDetail(ConcernResults results, View v) {
            // A longitude of exactly 0 is treated as having no location, and the click does
            // nothing.
            if (results.care_lng != 0) {
                // 关注跳转
                MobclickAgent.onEvent(mContext, "dh_gx_tq");
                Bundle bundle = new Bundle();
                bundle.putDouble("care_lng", results.care_lng);
                bundle.putDouble("care_lat", results.care_lat);
                bundle.putString("care_city", results.care_city);
                ActivityNavigator.startActivity(mContext, WeatherDetailActivity.class, bundle);
            }
        }

        /**
         * Uses the same zero-longitude guard as openWeatherDetail.
         */
        private void openAirQuality(ConcernResults results, View v) {
            if (results.care_lng != 0) {
                Bundle bundle = new Bundle();
                bundle.putDouble("care_lng", results.care_lng);
                bundle.putDouble("care_lat", results.care_lat);
                bundle.putString("care_city", results.care_city);
                ActivityNavigator.startActivity(mContext, AirQualityActivity.class, bundle);
            }
        }

        private void openAddConcern(View v) {
            // The analytics event is sent before the add screen opens.
            MobclickAgent.onEvent(mContext, "dh_gx_tj");
            ActivityNavigator.startActivity(mContext, AddConcernActivity.class);
        }

        private void openEditConcern(View v) {
            MobclickAgent.onEvent(mContext, "dh_gx_bjlb");
            ActivityNavigator.startActivity(mContext, EditConcernActivity.class);
        }

        public void bindHolder(ConcernResults results) {
            // On a recycled holder this returns the binding already attached to itemView rather
            // than creating a new one.
            ItemConcernPageBinding binding = DataBindingUtil.bind(itemView);
            // The no-data marker checks only data, result and weather. A card whose weather exists
            // but whose daily list or realtime data is missing shows the sample values without
            // that marker.
            ViewUtils.setVisible(binding.ivNoData, results.data == null || results.data.result == null || results.data.result.realmGet$weather() == null);
            // The whole chain down to a non-empty daily list and the realtime data must exist.
            // Otherwise the card shows the fixed sample values in the else branch.
            if (results.data != null && results.data.result != null && results.data.result.realmGet$weather() != null &&
                    results.data.result.realmGet$weather().realmGet$weatherday() != null && results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null &&
                    results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() > 0 && results.data.result.realmGet$weather().realmGet$weatherrealtime() != null &&
                    results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
                // Any exception here is logged, and the remaining fields in this block are left as
                // they were.
                try {
                    // The realtime entry drives the large day/night icon (chosen from its sunrise
                    // and sunset) and the air values. The daily entry drives the small icon, the
                    // temperatures and the wind.
                    WeatherDataBean realTime = results.data.result.realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
                    // Index 0 of the daily list is taken as today.
                    WeatherDataBean today = results.data.result.realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0);
                    ViewUtils.setImageResource(binding.ivWeather, WeatherUtils.getConcernIconByDayNight(realTime.realmGet$wea(), realTime.realmGet$sunrise(), realTime.realmGet$sunset()));
                    ViewUtils.setImageResource(binding.ivWeatherIcon, WeatherUtils.getWeatherIcon(today.realmGet$wea()));
                    // The maximum comes first; for example, maxtem 31 and mintem 27 give "31/27℃".
                    ViewUtils.setText(binding.tvTemperature, today.realmGet$maxtem() + "/" + today.realmGet$mintem() + "℃");
                    ViewUtils.setText(binding.tvWeather, today.realmGet$wea() + "\t\t" + today.realmGet$win() + "\t\t" + today.realmGet$win_speed());

                    ViewUtils.setImageResource(binding.ivAir, WeatherUtils.getAqiOvalRes(realTime.realmGet$air_level()));
                    // The empty-string concatenation turns the value into text and shows a null as
                    // "null".
                    ViewUtils.setText(binding.tvAirLevel, "" + realTime.realmGet$air_level());
                    ViewUtils.setText(binding.tvAir, "" + realTime.realmGet$air());

                    // The alarm strip needs at least one alarm, and the count badge needs at least
                    // two.
                    ViewUtils.setVisible(binding.layoutAlarm, results.data.result.realmGet$alarms() != null && results.data.result.realmGet$alarms().size() > 0);
                    ViewUtils.setVisible(binding.tvAlarmCount, results.data.result.realmGet$alarms() != null && results.data.result.realmGet$alarms().size() > 1);
                    // A new marquee factory is built on every bind, so a recycled card gets this
                    // row's alarms. Flipping starts only when there is more than one alarm to
                    // rotate.
                    if (results.data.result.realmGet$alarms() != null && results.data.result.realmGet$alarms().size() > 0) {
                        ViewUtils.setText(binding.tvAlarmCount, String.valueOf(results.data.result.realmGet$alarms().size()));
                        MarqueeFactory marqueeFactory = new ComplexViewMF(mContext);
                        marqueeFactory.setData(results.data.result.realmGet$alarms());
                        binding.marqueeAlarm.setMarqueeFactory(marqueeFactory);
                        if (results.data.result.realmGet$alarms().size() > 1) {
                            binding.marqueeAlarm.startFlipping();
                        }
                    }

                    // The click handler is set whether or not any alarms exist.
                    binding.marqueeAlarm.setOnItemClickListener((v, item, position) -> openWeatherAlert(results, v, item, position));
                } catch (Exception e) {
                    // The failure is only logged: views set before the throwing line keep their
                    // new values, and the rest keep whatever the recycled card showed.
                    e.printStackTrace();
                }
            } else {
                // Fixed sunny sample values are used when the weather chain is missing, and a
                // recycled card's alarms and air values are cleared.
                ViewUtils.setImageResource(binding.ivWeather, R.drawable.ic_concern_sun);
                ViewUtils.setImageResource(binding.ivWeatherIcon, R.drawable.icon_qing_bai);
                ViewUtils.setText(binding.tvTemperature, "27/31℃");
                ViewUtils.setText(binding.tvWeather, "晴\t\t东南风\t\t3级");
                ViewUtils.setVisible(binding.layoutAlarm, false);
                ViewUtils.setImageResource(binding.ivAir, 0);
                ViewUtils.setText(binding.tvAirLevel, "");
                ViewUtils.setText(binding.tvAir, "");
            }
            // Listeners are reset on every bind so they capture this row's results instead of a
            // recycled card's.
            ViewUtils.setOnClickListener(binding.layoutWeather, v -> openWeatherDetail(results, v));
            ViewUtils.setOnClickListener(binding.layoutAirQuality, v -> openAirQuality(results, v));
            ViewUtils.setOnClickListener(binding.btnAddConcern, this::openAddConcern);
            ViewUtils.setOnClickListener(binding.btnEditConcern, this::openEditConcern);
        }
    }
}
