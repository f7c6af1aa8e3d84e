/*
 * A single shared instance that builds, but does not post, the remind city's weather notification
 * through NoticeUtils.
 */
package com.telmevan.weather.ui.notification;

import android.app.Notification;
import android.content.Context;

import com.telmevan.weather.manager.CityManager;
import com.telmevan.weather.ui.service.NoticeUtils;

/**
 * The notification the widget services run in the foreground with: the remind city's weather
 * notification, under NoticeUtils.NOTIFICATION_ID.
 */
public class NotificationFactory {
    /**
     * Created when the class loads; it holds no state.
     */
    private static final NotificationFactory INSTANCE = new NotificationFactory();

    public static NotificationFactory getInstance() {
        return INSTANCE;
    }

    /**
     * context is not used. The remind city is read on every call, so the notification reflects the
     * current city.
     */
    public Notification createNotification(Context context) {
        return NoticeUtils.getInstance().getNotification(CityManager.getInstance().getRemindCity());
    }
}
