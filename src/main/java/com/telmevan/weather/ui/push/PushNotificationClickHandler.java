/*
 * Before the push SDK opens the app, copies the main screen's three keys from the message's extra
 * map into prefs.
 */
package com.telmevan.weather.ui.push;

import android.content.Context;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import base.lib.core.utils.PrefsUtils;

/**
 * A tapped push notification opens the app. What the message asks for is kept under the keys
 * MainActivity reads when it resumes: "pushType" (1 concern tab, 2 web page "pushUrl", 3 weather
 * alert "alertjosn", 4 opinion screen).
 */
public class PushNotificationClickHandler extends UmengNotificationClickHandler {

    private static final String[] KEYS = {"pushType", "pushUrl", "alertjosn"};

    @Override
    public void launchApp(Context context, UMessage msg) {
        for (String key : KEYS) {
            // If the message lacks a key, or its extra map is null, that pref keeps the value an
            // earlier message stored.
            if (msg.extra != null && msg.extra.containsKey(key)) {
                PrefsUtils.putString(context, key, msg.extra.get(key));
            }
        }
        // Called last, so the values are already stored when the opened screen resumes and reads
        // them.
        super.launchApp(context, msg);
    }
}
