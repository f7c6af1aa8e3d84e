/*
 * Configures the look of the weather widgets. It previews the remind city's current weather and
 * lets the user pick one of four background colours and a transparency on a seek bar; the choices
 * are stored in preferences under "WidgetBg" and "WidgetAlpha". The widget id from the launching
 * intent decides which preview sections are visible, and that id is returned with RESULT_OK.
 * applyAlpha redraws the preview background and reads the stored colour, so each colour choice is
 * saved before the preview is redrawn. After each saved change the three notification objects are
 * constructed again; their instances are not kept.
 */
package com.telmevan.weather.ui.notification;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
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
import com.telmevan.weather.databinding.ActivityWidgetConfigureBinding;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.service.WeatherWidgetService;
import com.telmevan.weather.utils.WeatherUtils;

import lib.basic.core.util.ColorUtils;
import base.lib.core.utils.DateUtils;
import lib.basic.common.utils.DisplayUtils;
import base.lib.core.utils.PrefsUtils;
import lib.basic.core.utils.StatisticsUtils;
import lib.basic.common.utils.ViewUtils;

import java.util.Date;

/**
 * 小部件配置界面
 */
public class WidgetConfigureActivity extends BasicActivity {
    ActivityWidgetConfigureBinding binding;
    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_widget_configure;
    }

    @Override
    public int getTransitionMode() {
        return TRANSITION_FADE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        binding = (ActivityWidgetConfigureBinding) getBindView();
        if (getIntent() != null) {
            // A missing id reads as -1 and fails the > 0 check, so the sections keep their layout
            // defaults; the result is still set and carries -1.
            int appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

            if (appWidgetId > 0) {
                /** 获得Widget的信息 */
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
                AppWidgetProviderInfo widgetProviderInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
                // The provider's class name is compared with each widget provider's
                // package-qualified name. WeatherWidgetProvider2 shows only the distance row,
                // WeatherWidgetProvider3 shows the forecast row and its divider, and any other
                // provider hides all three.
                if (widgetProviderInfo != null && widgetProviderInfo.provider != null && !TextUtils.isEmpty(widgetProviderInfo.provider.getClassName())) {
                    /** 根据某Widget显示不同内容 */
                    if (widgetProviderInfo.provider.getClassName().equals(getPackageName() + ".ui.notification.WeatherWidgetProvider2")) {
                        ViewUtils.setVisible(binding.layoutDistance, true);
                        ViewUtils.setVisible(binding.layoutForecast, false);
                        ViewUtils.setVisible(binding.viewForecastLine, false);
                    } else if (widgetProviderInfo.provider.getClassName().equals(getPackageName() + ".ui.notification.WeatherWidgetProvider3")) {
                        ViewUtils.setVisible(binding.layoutDistance, false);
                        ViewUtils.setVisible(binding.layoutForecast, true);
                        ViewUtils.setVisible(binding.viewForecastLine, true);
                    } else {
                        ViewUtils.setVisible(binding.layoutDistance, false);
                        ViewUtils.setVisible(binding.layoutForecast, false);
                        ViewUtils.setVisible(binding.viewForecastLine, false);
                    }
                }
            }

            /** 设置结果 */
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        }

        City city = CityManager.getInstance().getRemindCity();
        // Every level of the realm chain is checked for null before use; if any level is missing,
        // the whole preview keeps its layout defaults.
        if (city != null && city.realmGet$weatherResults() != null && city.realmGet$weatherResults().realmGet$weather() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {
            WeatherDataBean weatherDataBean = city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata();
            /** 城市 */
            ViewUtils.setText(binding.tvCityName, city.realmGet$city_name() + "");

            /** 发布时间 */
            long lastUpdateTime = PrefsUtils.getLong(WeatherWidgetService.LAST_UPDATE_TIME_KEY, -1);
            // A stored -1 means no update time was saved, so the current time is shown instead.
            // For example, a saved time of 08:05 is shown as "08:05" with the publish suffix.
            Date date = lastUpdateTime == -1 ? new Date() : new Date(lastUpdateTime);
            ViewUtils.setText(binding.tvPublishTime, DateUtils.format(date, "HH:mm") + "发布");

            /** 定位样式 */
            ViewUtils.setVisible(binding.ivLocation, city.realmGet$city_id().equals("location"));

            /** 设置天气图标 */
            ViewUtils.setImageResource(binding.ivWeatherIcon, WeatherUtils.getWeatherIconByDayNight(weatherDataBean.realmGet$wea(), weatherDataBean.realmGet$sunrise(), weatherDataBean.realmGet$sunset()));

            /** 天气温度 */
            ViewUtils.setText(binding.tvTemperature, weatherDataBean.realmGet$tem() + "°");//设置天气温度

            /** 最高温度，最低温度 */
            ViewUtils.setText(binding.tvTempRange, weatherDataBean.realmGet$mintem() + "°/" + weatherDataBean.realmGet$maxtem() + "°");

            /** 天气描述 */
            ViewUtils.setText(binding.tvWeather, weatherDataBean.realmGet$wea());//设置天气描述

            // The distance is filled in only if the widget-id block above made its row visible, so
            // this must run after that block.
            if (binding.layoutDistance.getVisibility() == View.VISIBLE) {
                ViewUtils.setText(binding.tvDistance, city.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$distance() + "");
            }

            /** 明日和后三日预报 */
            if (binding.layoutForecast.getVisibility() == View.VISIBLE && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday() != null && city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null) {
                try {
                    /** 未来一天至后三天的天气icon  */
                    ViewUtils.setImageResource(binding.ivDay1Icon, WeatherUtils.getWeatherIcon(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea()));
                    ViewUtils.setImageResource(binding.ivDay2Icon, WeatherUtils.getWeatherIcon(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$wea()));
                    ViewUtils.setImageResource(binding.ivDay3Icon, WeatherUtils.getWeatherIcon(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$wea()));
                    ViewUtils.setImageResource(binding.ivDay4Icon, WeatherUtils.getWeatherIcon(city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$wea()));
                    /** 未来一天至后三天的天气温度区间描述  */
                    ViewUtils.setText(binding.tvDay1Temp, city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$mintem() + "°~" + city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$maxtem() + "°");
                    ViewUtils.setText(binding.tvDay2Temp, city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$mintem() + "°~" + city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$maxtem() + "°");
                    ViewUtils.setText(binding.tvDay3Temp, city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$mintem() + "°~" + city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$maxtem() + "°");
                    ViewUtils.setText(binding.tvDay4Temp, city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$mintem() + "°~" + city.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$maxtem() + "°");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Progress defaults to 75 when nothing is saved; Integer.parseInt throws
        // NumberFormatException if the saved text is not a number.
        binding.sbAlpha.setProgress(TextUtils.isEmpty(PrefsUtils.getString(this, "WidgetAlpha")) ? 75 : Integer.parseInt(PrefsUtils.getString(this, "WidgetAlpha")));
        ViewUtils.setText(binding.tvAlpha, binding.sbAlpha.getProgress() + "%");
        applyAlpha(binding.sbAlpha.getProgress());
        // The saved selection is restored before the radio listener is attached, so setChecked
        // here neither writes preferences nor constructs the notification objects.
        restoreBackgroundSelection();
        new WeatherWidgetNotification(this, false);
        new ForecastNotification(this, false);
        new AlarmNotification(this, false);

        binding.sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ViewUtils.setText(binding.tvAlpha, progress + "%");
                // The preview follows the thumb while it is dragged, but the value is written to
                // preferences only when the drag ends.
                applyAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved as a string, matching how the value is read back in onCreate.
                PrefsUtils.putString(WidgetConfigureActivity.this, "WidgetAlpha", String.valueOf(seekBar.getProgress()));
                new WeatherWidgetNotification(WidgetConfigureActivity.this, false);
                new ForecastNotification(WidgetConfigureActivity.this, false);
                new AlarmNotification(WidgetConfigureActivity.this, false);
                StatisticsUtils.onEvent("seekBar 设置完毕");
            }
        });

        //设置天气卡片背景选择监听，则会监听到实际选中项
        binding.rgWidgetBg.setOnCheckedChangeListener((radioGroup, checkedId) -> onBackgroundChecked(radioGroup, checkedId));
        ViewUtils.setOnClickListener(binding.btnBack, view -> onCancelClick(view));
        ViewUtils.setOnClickListener(binding.btnConfirm, view -> onConfirmClick(view));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 背景选择改变时调用
     */
    private void onBackgroundChecked(RadioGroup group, int checkedId) {
        applyBackground(checkedId);
    }

    /**
     * 应用选择背景到widget
     */
    private void applyBackground(int checkedId) {
        // The RadioGroup reports each newly checked id, and each branch runs only if its button is
        // now checked. The key is saved before applyAlpha, which reads it back through
        // getBackgroundColorRes, so the preview picks up the new colour.
        switch (checkedId) {
            case R.id.rb_black:
                if (binding.rbBlack.isChecked()) {
                    PrefsUtils.putString(this, "WidgetBg", "widget_black");
                    applyAlpha(binding.sbAlpha.getProgress());
                    new WeatherWidgetNotification(this, false);
                    new ForecastNotification(this, false);
                    new AlarmNotification(this, false);
                }
                break;
            case R.id.rb_orange:
                if (binding.rbOrange.isChecked()) {
                    PrefsUtils.putString(this, "WidgetBg", "widget_orange");
                    applyAlpha(binding.sbAlpha.getProgress());
                    new WeatherWidgetNotification(this, false);
                    new ForecastNotification(this, false);
                    new AlarmNotification(this, false);
                }
                break;
            case R.id.rb_green:
                if (binding.rbGreen.isChecked()) {
                    PrefsUtils.putString(this, "WidgetBg", "widget_green");
                    applyAlpha(binding.sbAlpha.getProgress());
                    new WeatherWidgetNotification(this, false);
                    new ForecastNotification(this, false);
                    new AlarmNotification(this, false);
                }
                break;
            case R.id.rb_blue:
                if (binding.rbBlue.isChecked()) {
                    PrefsUtils.putString(this, "WidgetBg", "widget_blue");
                    applyAlpha(binding.sbAlpha.getProgress());
                    new WeatherWidgetNotification(this, false);
                    new ForecastNotification(this, false);
                    new AlarmNotification(this, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps the stored background key to a colour resource; an empty or unknown key falls back to
     * black.
     */
    public int getBackgroundColorRes() {
        String backgroundType = TextUtils.isEmpty(PrefsUtils.getString(this, "WidgetBg")) ? "" : PrefsUtils.getString(this, "WidgetBg");
        switch (backgroundType) {
            case "widget_blue":
                return R.color.widget_blue;
            case "widget_green":
                return R.color.widget_green;
            case "widget_orange":
                return R.color.widget_orange;
            case "widget_black":
            default:
                return R.color.widget_black;
        }
    }

    /**
     * 根据存储的背景设置信息恢复选择状态
     */
    public void restoreBackgroundSelection() {
        String backgroundType = TextUtils.isEmpty(PrefsUtils.getString(this, "WidgetBg")) ? "" : PrefsUtils.getString(this, "WidgetBg");
        switch (backgroundType) {
            case "widget_black":
                binding.rbBlack.setChecked(true);
                break;
            case "widget_orange":
                binding.rbOrange.setChecked(true);
                break;
            case "widget_green":
                binding.rbGreen.setChecked(true);
                break;
            case "widget_blue":
                binding.rbBlue.setChecked(true);
                break;
            // The black default matches getBackgroundColorRes, so the checked button and the
            // preview colour agree when nothing is saved.
            default:
                binding.rbBlack.setChecked(true);
                break;
        }
    }

    //取消小部件配置界面逻辑
    private void onCancelClick(View view) {
        finish();
    }

    //确认小部件配置界面逻辑
    private void onConfirmClick(View view) {
        finish();
    }

    /**
     * Progress is a transparency percentage: alpha = round((100 - progress) * 255 / 100). At 75
     * this gives 25 * 255 / 100 = 63.75, rounded to 64; 0 gives fully opaque 255, and 100 gives 0.
     */
    public void applyAlpha(int progress) {
        GradientDrawable drawable = new GradientDrawable();
        // The colour comes from preferences at each call, so a new background choice must be
        // stored before this runs.
        drawable.setColor(ColorUtils.getColor(getBackgroundColorRes()));
        drawable.setCornerRadius(DisplayUtils.dp2px(10));
        drawable.setAlpha(Math.round((100 - progress) * 255 * 1.0f / 100));
        binding.viewWidgetBg.setBackground(drawable);
    }
}
