/*
 * All the work happens in the constructor, which asks NoticeUtils to show the notification for the
 * remind city as read at that moment. context is not read either.
 */
package com.telmevan.weather.ui.notification;

import android.content.Context;

import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.service.NoticeUtils;

/**
 * Reposts the ongoing weather notification of the remind city from its stored weather. The flag
 * is the caller's click state; nothing here depends on it.
 */
public class ForecastNotification {

    public ForecastNotification(Context context, boolean clickUpdate) {
        NoticeUtils.getInstance().showNotification(CityManager.getInstance().getRemindCity());
    }
}
