/*
 * Base for started, unbound services that keep themselves in the foreground. onStartCommand calls
 * showForeground, which either posts the notification from NotificationFactory under the
 * subclass's getNotificationId, or starts in the foreground with the notification hidden.
 * Subclasses choose between the two through isNeedNotification, but from API 25 on the visible
 * path is always taken. Hidden starts on API 18+ hand this instance to
 * BaseForegroundEnablingService and start ForegroundEnablingService; older versions use an empty
 * Notification.
 */
package com.telmevan.weather.ui.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telmevan.weather.ui.notification.NotificationFactory;

import java.util.List;

public abstract class ServiceSupport  extends Service {

    public static final int DEFAULT_NOTIFICATION_ID = 12;


    /**
     * Compares serviceName with the class name of each service ActivityManager reports as running.
     * A null or empty list gives false.
     */
    private boolean isServiceRunning(String serviceName){
        ActivityManager activityManager=(ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList=activityManager.getRunningServices(Integer.MAX_VALUE);
        if(serviceList==null || serviceList.size()==0){
            return false;
        }
        for(ActivityManager.RunningServiceInfo info:serviceList){
            if(serviceName.equals(info.service.getClassName())){
                return true;
            }
        }
        return false;
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so these services live only through start
        // calls.
        return null;
    }


    public void onCreate() {
        super.onCreate();
    }


    /**
     * 返回Service默认的Notification id
     * @return
     */
    public abstract int getNotificationId();


    /**
     * if return false will hide startForeground
     * @return
     */
    public boolean isNeedNotification(){
        return false;
    }


    /**
     * Starts a ServiceSupport service, on Android 8+ as a foreground service, which onStartCommand
     * moves to the foreground. A start the system refuses is printed and dropped.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        try {
            ContextCompat.startForegroundService(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showForeground();
        // START_STICKY asks the system to recreate the service after it is killed, and it then
        // calls onStartCommand with a null intent.
        return START_STICKY;
    }

    /**
     * Shows the notification when it is needed or on API 25+, otherwise starts in the foreground with it hidden.
     */
    public  void showForeground(){
        if(isNeedNotification() || Build.VERSION.SDK_INT>=Build.VERSION_CODES.N_MR1){
            startForeground(this);
        }else{
            startHideForeground();
        }
    }

    protected void startForeground(Service service){
        Notification notification= NotificationFactory.getInstance().createNotification(this);
        try {
            // A null notification skips startForeground entirely, and any exception it throws is
            // printed and dropped.
            if(notification!=null){
                service.startForeground(getNotificationId(),notification);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    protected void startHideForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //start show Service
            BaseForegroundEnablingService.setService(this);
            Intent intent=new Intent(this, ForegroundEnablingService.class);
            startService(intent);
        } else {
            // Below API 18 the service enters the foreground with a bare Notification under the
            // subclass's id.
            startForeground(getNotificationId(), new Notification());
        }

    }


}
