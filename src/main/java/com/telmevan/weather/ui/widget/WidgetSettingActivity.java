/*
 * Widget settings screen that previews the widget with the reminder city's current weather and
 * lets the user pick a background colour and transparency. Both are saved under the same
 * "WidgetBg" and "WidgetAlpha" keys that WidgetConfigureActivity uses, so the two screens show and
 * change one shared setting. onCreate fills the preview, restores the saved values and only then
 * attaches listeners. Each committed change saves the preference, redraws the preview via
 * applyAlpha and calls WidgetUpdater.update with the city.
 */
package com.telmevan.weather.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.RouteConfig;
import com.telmevan.weather.databinding.ActivityWidgetSettingBinding;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.utils.WeatherUtils;
import com.umeng.analytics.MobclickAgent;

import lib.basic.common.utils.ActivityNavigator;
import base.lib.core.utils.PrefsUtils;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

public class WidgetSettingActivity extends BasicActivity {


    /**
     * Assigned in onCreate; the listeners and applyAlpha use it.
     */
    ActivityWidgetSettingBinding binding;
    /**
     * Reminder city, possibly null; passed to each WidgetUpdater.update call.
     */
    private City city;


    @Override
    public int getContentLayout() {
        return R.layout.activity_widget_setting;
    }

    @Override
    public int getPageMode() {
        return PAGE_SCROLL;
    }


    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Read from the extras bundle with -1 when absent; returning RESULT_OK with this id
            // lets a widget host keep a widget this screen was opened for.
            int appWidgetId = getIntent().getExtras().getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        }
        StatusBarTransparentForWindow();
        binding = (ActivityWidgetSettingBinding) getBindView();
        // The status bar is made transparent above, so the title bar is padded by its height to
        // keep the title content below it.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(this);
        binding.titleBar.setPadding(0, statusBarHeight, 0, 0);
        city = CityManager.getInstance().getRemindCity();
        // The preview text is filled only when the realtime weather data is present; otherwise the
        // layout defaults stay.
        if (city != null && city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
            WeatherDataBean dataBean = city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            ViewUtils.setText(binding.tvCityName, city.realmGet$city_name() + "");
            ViewUtils.setImageResource(binding.ivWeatherIcon, WeatherUtils.getWeatherIconByDayNight(dataBean.realmGet$wea(), dataBean.realmGet$sunrise(), dataBean.realmGet$sunset()));
            ViewUtils.setText(binding.tvTemperature, dataBean.realmGet$tem() + "°");
            ViewUtils.setText(binding.tvTempRange, dataBean.realmGet$mintem() + "~" + dataBean.realmGet$maxtem() + "°C");
            // The weather text comes from the first daily entry, and only when the list is
            // non-empty.
            if (null != city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() > 0) {
                ViewUtils.setText(binding.tvWeather, city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea());
            }
        }
        // An empty or absent stored alpha gives 75. The listener is attached later, so this
        // neither saves nor updates, and the next two lines apply the value by hand.
        binding.sbAlpha.setProgress(TextUtils.isEmpty(PrefsUtils.getString(this, "WidgetAlpha")) ? 75 : Integer.parseInt(PrefsUtils.getString(this, "WidgetAlpha")));
        ViewUtils.setText(binding.tvAlpha, binding.sbAlpha.getProgress() + "%");
        applyAlpha(binding.sbAlpha.getProgress());
        // Called before the RadioGroup listener is set, so restoring the checked button writes no
        // preference and triggers no update.
        restoreBgSelection();
        WidgetUpdater.update(city);
        binding.sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging only updates the preview; saving and the widget update wait for
                // onStopTrackingTouch.
                ViewUtils.setText(binding.tvAlpha, progress + "%");
                applyAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PrefsUtils.putString(WidgetSettingActivity.this, "WidgetAlpha", String.valueOf(seekBar.getProgress()));
                WidgetUpdater.update(city);
            }
        });
        binding.rgWidgetBg.setOnCheckedChangeListener((radioGroup, checkedId) -> onBgCheckedChanged(radioGroup, checkedId));
        // The guide button logs an analytics event and then opens RouteConfig.WIDGET_GUIDE as a
        // web page with a fixed title.
        ViewUtils.setOnClickListener(binding.btnGuide, view -> onOpenSettingClick(view));
        ViewUtils.setOnClickListener(binding.btnConfirm, view -> onConfirmClick(view));
    }

    private void onOpenSettingClick(View view) {
        MobclickAgent.onEvent(this, "dh_wo_xbj_rhtj");
        ActivityNavigator.openWeb(getActivity(), RouteConfig.WIDGET_GUIDE, "小部件开启设置");
    }

    private void onConfirmClick(View view) {
        // Closing is enough because every setting was saved as it changed.
        finish();
    }

    /**
     * Each colour button writes its name before applyAlpha, which reads the colour back from
     * preferences. The isChecked guard skips a button that is not checked.
     */
    private void onBgCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_black:
                if (binding.rbBlack.isChecked()) {
                    PrefsUtils.putString(this, "WidgetBg", "widget_black");
                    applyAlpha(binding.sbAlpha.getProgress());
                    WidgetUpdater.update(city);
                }
                break;
            case R.id.rb_blue:
                if (binding.rbBlue.isChecked()) {
                    PrefsUtils.putString(this, "WidgetBg", "widget_blue");
                    applyAlpha(binding.sbAlpha.getProgress());
                    WidgetUpdater.update(city);
                }
                break;
            case R.id.rb_green:
                if (binding.rbGreen.isChecked()) {
                    PrefsUtils.putString(this, "WidgetBg", "widget_green");
                    applyAlpha(binding.sbAlpha.getProgress());
                    WidgetUpdater.update(city);
                }
                break;
            case R.id.rb_orange:
                if (binding.rbOrange.isChecked()) {
                    PrefsUtils.putString(this, "WidgetBg", "widget_orange");
                    applyAlpha(binding.sbAlpha.getProgress());
                    WidgetUpdater.update(city);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empty or unknown stored names check black, matching getBgColorRes; the names must match
     * those written in onBgCheckedChanged.
     */
    public void restoreBgSelection() {
        String bgType = TextUtils.isEmpty(PrefsUtils.getString(this, "WidgetBg")) ? "" : PrefsUtils.getString(this, "WidgetBg");
        switch (bgType) {
            case "widget_black":
                binding.rbBlack.setChecked(true);
                break;
            case "widget_blue":
                binding.rbBlue.setChecked(true);
                break;
            case "widget_green":
                binding.rbGreen.setChecked(true);
                break;
            case "widget_orange":
                binding.rbOrange.setChecked(true);
                break;
            default:
                binding.rbBlack.setChecked(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // The seek bar value is the transparency in percent
    public void applyAlpha(int progress) {
        GradientDrawable colorDrawable = new GradientDrawable();
        colorDrawable.setColor(ColorUtils.getColor(getBgColorRes()));
        colorDrawable.setCornerRadius(DisplayUtils.dp2px(10f));
        // Example: progress 40 gives round(60*255/100) = 153, about 60% opacity.
        colorDrawable.setAlpha(Math.round((100 - progress) * 255 * 1f / 100f));
        // Here the drawable becomes the image of ivWidgetBg instead of a view background as in
        // WidgetConfigureActivity.
        binding.ivWidgetBg.setImageDrawable(colorDrawable);
    }

    /**
     * Re-reads the preference on each call. The ternary maps null to "" so the switch cannot
     * throw, and any unknown name gives black.
     */
    public int getBgColorRes() {
        String bgType = TextUtils.isEmpty(PrefsUtils.getString(this, "WidgetBg")) ? "" : PrefsUtils.getString(this, "WidgetBg");
        switch (bgType) {
            case "widget_black":
                return R.color.widget_black;
            case "widget_blue":
                return R.color.widget_blue;
            case "widget_green":
                return R.color.widget_green;
            case "widget_orange":
                return R.color.widget_orange;
            default:
                return R.color.widget_black;
        }
    }
}
