/*
 * Holds the notification switch and the links to the widget style and about screens. The switch
 * state lives in the "ISNotification" pref. It is read once when the screen opens and written on
 * every change. Each change also shows or cancels the weather notification at once through
 * NoticeUtils.
 */
package com.telmevan.weather.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;
import com.telmevan.lib_basic.component.BasicActivity;
import com.telmevan.weather.R;
import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.service.NoticeUtils;
import com.telmevan.weather.ui.widget.WidgetSettingActivity;

import base.lib.core.utils.PrefsUtils;
import lib.basic.common.utils.ActivityNavigator;
import lib.basic.common.utils.ViewUtils;

/**
 * 设置: the weather in the notification bar on or off (pref "ISNotification", "open" or "close"),
 * the widget style screen and about.
 */
public class SettingActivity extends BasicActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle("设置");
        SwitchButton swNotification = findViewById(R.id.sw_notification);
        // Unset counts as on, as NoticeUtils reads it.
        String notification = PrefsUtils.getString(this, "ISNotification");
        // So the switch shows off only when a saved value other than "open" is present, such as
        // "close".
        swNotification.setChecked(TextUtils.isEmpty(notification) || "open".equals(notification));
        // The listener is attached after setChecked, so setting the initial state neither writes
        // the pref nor posts a notification.
        swNotification.setOnCheckedChangeListener((buttonView, isChecked) -> onNotificationChanged(isChecked));
        ViewUtils.setOnClickListener(findViewById(R.id.btn_widget_setting), v -> ActivityNavigator.startActivity(this, WidgetSettingActivity.class));
        ViewUtils.setOnClickListener(findViewById(R.id.btn_about), v -> ActivityNavigator.startActivity(this, AboutActivity.class));
    }

    private void onNotificationChanged(boolean isChecked) {
        // The choice is saved before the notification is shown or cancelled.
        PrefsUtils.putString(this, "ISNotification", isChecked ? "open" : "close");
        if (isChecked) {
            // The remind city is read at the moment of the change, so the notification shows the
            // current city.
            NoticeUtils.getInstance().showNotification(CityManager.getInstance().getRemindCity());
        } else {
            NoticeUtils.getInstance().cancelNotification();
        }
    }
}
