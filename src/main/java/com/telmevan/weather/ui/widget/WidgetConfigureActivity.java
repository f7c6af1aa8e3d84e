/*
 * Configuration screen for a widget that previews it with the reminder city's current weather and
 * lets the user choose a background colour and a transparency, stored under "WidgetBg" and
 * "WidgetAlpha". onCreate fills the preview, restores the saved values and only then attaches
 * listeners, so restoring writes nothing back. Each committed change saves the preference, then
 * redraws the preview through applyAlpha, which reads the colour back via getBgColorRes. It then
 * calls WidgetUpdater.update with the city.
 */
package com.telmevan.weather.ui.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.databinding.ActivityWidgetConfigureBinding;
import com.telmevan.weather.entity.original.City;
import com.telmevan.weather.entity.original.weathers.WeatherBean;
import com.telmevan.weather.entity.original.weathers.WeatherDataBean;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.utils.WeatherUtils;

import base.lib.core.utils.PrefsUtils;
import lib.basic.core.util.ColorUtils;
import lib.basic.common.utils.DisplayUtils;
import lib.basic.common.utils.ViewUtils;

public class WidgetConfigureActivity extends BasicActivity {
    /**
     * Assigned in onCreate from getBindView; the listeners and applyAlpha use it, so none of them
     * may run before that assignment.
     */
    ActivityWidgetConfigureBinding binding;
    /**
     * Reminder city from CityManager, possibly null; it is passed to every WidgetUpdater.update
     * call made from this screen.
     */
    private City city;

    @Override
    public int getContentLayout() {
        return R.layout.activity_widget_configure;
    }

    @Override
    public int getTransitionMode() {
        return TRANSITION_FADE;
    }


    @Override
    public boolean enableNavigation() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarTransparentForWindow();
        binding = (ActivityWidgetConfigureBinding) getBindView();

        if (getIntent() != null) {
            // A missing id falls back to -1, and only positive ids are looked up below.
            int appWidgetId = getIntent().getIntExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            if (appWidgetId>0){
                // The forecast rows stay visible unless the provider class name is exactly
                // WeatherWidgetProvider under the app's package name, so WeatherWidgetProvider2
                // ids or null provider info keep them.
                AppWidgetProviderInfo appWidgetProviderInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId);
                // The small widget has no forecast rows, so hide them in the preview
                if (appWidgetProviderInfo != null && appWidgetProviderInfo.provider!=null && !TextUtils.isEmpty(appWidgetProviderInfo.provider.getClassName()))
                    ViewUtils.setVisible(binding.layoutForecast,!appWidgetProviderInfo.provider.getClassName().equals(getPackageName()+".ui.widget.WeatherWidgetProvider"));
            }

            // The widget host keeps a newly added widget only if its configuration activity
            // returns RESULT_OK with the id, so the result is set here and the back and confirm
            // buttons only need to finish.
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        }

        city = CityManager.getInstance().getRemindCity();
        // Without a city id the preview keeps its layout defaults; the temperature fields also
        // need realtime data, and the weather text needs a first daily entry.
        if (city != null && !TextUtils.isEmpty(city.realmGet$city_id())) {
            ViewUtils.setText(binding.tvCityName, city.realmGet$city_name() + "");
            WeatherBean weatherBean = city.realmGet$weatherResults() != null ? city.realmGet$weatherResults().realmGet$weather() : null;
            if (null != weatherBean && weatherBean.realmGet$weatherrealtime() != null && weatherBean.realmGet$weatherrealtime().realmGet$weatherdata() != null) {
                WeatherDataBean dataBean = weatherBean.realmGet$weatherrealtime().realmGet$weatherdata();
                ViewUtils.setImageResource(binding.ivWeatherIcon, WeatherUtils.getWeatherIconByDayNight(dataBean.realmGet$wea(), dataBean.realmGet$sunrise(), dataBean.realmGet$sunset()));
                ViewUtils.setText(binding.tvTemperature, dataBean.realmGet$tem() + "°");
                // Example: mintem 18 and maxtem 26 show as "18~26°C".
                ViewUtils.setText(binding.tvTempRange, dataBean.realmGet$mintem() + "~" + dataBean.realmGet$maxtem() + "°C");
                if (weatherBean.realmGet$weatherday() != null && weatherBean.realmGet$weatherday().realmGet$weatherdatas() != null && weatherBean.realmGet$weatherday().realmGet$weatherdatas().size() > 0) {
                    ViewUtils.setText(binding.tvWeather, weatherBean.realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea());
                }
            }
            // Depends on the visibility chosen above from the provider class; hidden rows are not
            // filled.
            if (binding.layoutForecast.getVisibility() == View.VISIBLE) {
                // Entries 1 to 3 fill the three forecast rows, so at least four entries are
                // needed; with fewer, the rows keep their defaults.
                if (null != weatherBean && weatherBean.realmGet$weatherday() != null && weatherBean.realmGet$weatherday().realmGet$weatherdatas() != null && weatherBean.realmGet$weatherday().realmGet$weatherdatas().size() > 3) {
                    bindDayWeather(binding.ivDay1Icon, binding.tvDay1Week, binding.tvDay1Temp, weatherBean.realmGet$weatherday().realmGet$weatherdatas().get(1));
                    bindDayWeather(binding.ivDay2Icon, binding.tvDay2Week, binding.tvDay2Temp, weatherBean.realmGet$weatherday().realmGet$weatherdatas().get(2));
                    bindDayWeather(binding.ivDay3Icon, binding.tvDay3Week, binding.tvDay3Temp, weatherBean.realmGet$weatherday().realmGet$weatherdatas().get(3));
                }
            }
        }
        // The value is stored as text; empty or absent gives 75, and a non-numeric stored value
        // makes Integer.parseInt throw. No listener is attached yet, so setting progress saves
        // nothing and the next two lines apply it by hand.
        binding.sbAlpha.setProgress(TextUtils.isEmpty(PrefsUtils.getString(this, "WidgetAlpha")) ? 75 :
                Integer.parseInt(PrefsUtils.getString(this, "WidgetAlpha")));
        ViewUtils.setText(binding.tvAlpha, binding.sbAlpha.getProgress() + "%");
        // The colour comes from the saved "WidgetBg" inside applyAlpha, so the preview is right
        // even before restoreBgSelection checks a button.
        applyAlpha(binding.sbAlpha.getProgress());
        // This runs before the RadioGroup listener is attached, so checking the saved button
        // neither rewrites the preference nor triggers another widget update.
        restoreBgSelection();
        WidgetUpdater.update(city);
        binding.sbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the preview follows the drag; the value is saved and the widget updated
                // once in onStopTrackingTouch, so a drag does not push an update per step.
                ViewUtils.setText(binding.tvAlpha, progress + "%");
                applyAlpha(progress);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved as a string to match the string read in onCreate.
                PrefsUtils.putString(WidgetConfigureActivity.this, "WidgetAlpha", String.valueOf(seekBar.getProgress()));
                WidgetUpdater.update(city);
            }
        });
        binding.rgWidgetBg.setOnCheckedChangeListener((radioGroup, checkedId) -> onBgCheckedChanged(radioGroup, checkedId));

        // Both buttons only close the screen: each setting was saved when it changed and the
        // result was set earlier in onCreate.
        ViewUtils.setOnClickListener(binding.btnBack, view -> onBackClick(view));
        ViewUtils.setOnClickListener(binding.btnConfirm, view -> onConfirmClick(view));
    }

    /**
     * Fills one forecast row with an icon chosen from the weather and sunrise/sunset, the week
     * label and the min~max range; a null entry leaves the row unchanged.
     */
    private static void bindDayWeather(ImageView iconView, TextView dateView, TextView tempView, WeatherDataBean weatherDataBean) {
        if (null == weatherDataBean) return;
        ViewUtils.setImageResource(iconView, WeatherUtils.getWeatherIconByDayNight(weatherDataBean.realmGet$wea(), weatherDataBean.realmGet$sunrise(), weatherDataBean.realmGet$sunset()));
        ViewUtils.setText(dateView, weatherDataBean.realmGet$week());
        ViewUtils.setText(tempView, weatherDataBean.realmGet$mintem() + "~" + weatherDataBean.realmGet$maxtem() + "°C");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        finish();
    }

    /**
     * All four colour buttons are handled the same way, and the isChecked guard skips a button
     * that is not checked. The preference is written before applyAlpha because applyAlpha reads
     * the colour back from preferences, so swapping the two would draw the old colour.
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
     * Maps the stored background name to its radio button, and empty, missing or unknown names
     * check black to match getBgColorRes. The names must stay in step with those written in
     * onBgCheckedChanged.
     */
    public void restoreBgSelection() {
        // The ternary turns a null preference into "" so the String switch cannot throw
        // NullPointerException.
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
        // A new drawable is built on each call so colour, 10dp corners and alpha are reapplied
        // together.
        GradientDrawable colorDrawable = new GradientDrawable();
        colorDrawable.setColor(ColorUtils.getColor(getBgColorRes()));
        colorDrawable.setCornerRadius(DisplayUtils.dp2px(10f));
        // Opacity is the complement of the progress scaled to 0–255. Progress 75 gives
        // round(25*255/100) = round(63.75) = 64, progress 0 gives 255 (opaque) and progress 100
        // gives 0.
        colorDrawable.setAlpha(Math.round((100 - progress) * 255 * 1f / 100f));
        binding.viewWidgetBg.setBackground(colorDrawable);
    }

    /**
     * Re-reads the preference on each call so it follows the latest selection, and any
     * unrecognised name falls back to black.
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
