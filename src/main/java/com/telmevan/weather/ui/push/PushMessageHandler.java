package com.telmevan.weather.ui.push;

import com.umeng.message.UmengMessageHandler;

/**
 * Arriving push messages show as notifications, the push service's own way; a tapped one goes to
 * PushNotificationClickHandler.
 */
public class PushMessageHandler extends UmengMessageHandler {
}
