/*
 * Schedules the widget refresh with WorkManager, running WidgetWorker either once on demand or on
 * a repeating timer. Both kinds are unique work, so repeated scheduling under one name replaces or
 * keeps a single entry instead of stacking duplicates.
 */
package com.telmevan.weather.ui.service;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class WidgetWorkScheduler {
    /**
     * Ready-made unique names for schedulePeriodicWork and cancelUniqueWork, giving one periodic
     * chain per name.
     */
    public static final String PERIODIC_WORK_PROVIDER1 = "PERIODIC_WORK_PROVIDER1";
    public static final String PERIODIC_WORK_PROVIDER2 = "PERIODIC_WORK_PROVIDER2";
    private static WidgetWorkScheduler sInstance;


    public static WidgetWorkScheduler getInstance() {
        if (sInstance == null) {
            synchronized (WidgetWorkScheduler.class) {
                if (sInstance == null) {
                    sInstance = new WidgetWorkScheduler();
                }
            }
        }
        return sInstance;
    }

    /**
     * Cancels whatever is queued under the name; a name with nothing queued has no effect.
     */
    public void cancelUniqueWork(Context context, String uniqueWorkName) {
        WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName);
    }


    public void scheduleOneTimeWork(Context context, boolean isClickUpdate, String providerClassName) {

        // These keys match what WidgetWorker.doWork reads. A null providerClassName makes the
        // worker skip the provider refresh.
        Data inputData = new Data.Builder()
                .putBoolean("clickUpdate", isClickUpdate)
                .putString("providerName", providerClassName)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WidgetWorker.class)
                .setInputData(inputData)
                .build();

        // Every one-time request shares the name "oneTimeWork", and REPLACE cancels a pending or
        // running one. Several taps in quick succession therefore end in one run carrying the
        // latest provider name.
        WorkManager.getInstance(context)
                .enqueueUniqueWork("oneTimeWork", ExistingWorkPolicy.REPLACE, request);
    }

    // 要注意PeriodicWorkRequest 的最小重复间隔是 15 分钟
    // 此次定为50分钟
    public void schedulePeriodicWork(Context context, String uniqueWorkName) {
        // With a 50-minute period and the 40-minute freshness limit in WidgetWorker, a run that
        // comes a full period after the previous fetch normally finds the data stale and fetches.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(WidgetWorker.class, 50, TimeUnit.MINUTES)
                // 第一次启动时，延迟 10 分钟执行，否则，默认首次立即执行。
                .setInitialDelay(10, TimeUnit.MINUTES)
                .build();


        // KEEP leaves an existing chain and its timing untouched, so calling this again does not
        // restart the schedule or its initial delay.
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                        uniqueWorkName,
                        ExistingPeriodicWorkPolicy.KEEP,//已有同名任务时保留原任务
                        request);
    }

}
