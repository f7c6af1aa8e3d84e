/*
 * The service to hide is handed over through a static field that setService fills before this one
 * starts. onStartCommand uses it once and clears it, and it always stops itself. A start with no
 * service handed over therefore only stops.
 */
package com.telmevan.weather.ui.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Puts a ServiceSupport service in the foreground without leaving a notification (Android 4.3 to
 * 7.0): both services go foreground under the same id, then this one leaves the foreground with
 * the notification and stops, and the other one stays in the foreground.
 */
public abstract class BaseForegroundEnablingService extends Service {
    private static ServiceSupport service;

    public static void setService(ServiceSupport foregroundService) {
        service = foregroundService;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (service != null) {
            // An empty Notification is enough, because stopForeground(true) removes it again at
            // once.
            Notification notification = new Notification();
            service.startForeground(service.getNotificationId(), notification);
            startForeground(service.getNotificationId(), notification);
            stopForeground(true);
            service = null;
        }
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
