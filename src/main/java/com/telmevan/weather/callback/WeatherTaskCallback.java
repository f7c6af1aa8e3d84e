/*
 * Adapts TaskProgressCallback for weather requests: subclasses implement handleSuccess, and
 * failures become a toast. Progress display is off by default, so onStart and onTaskFinish reach
 * the superclass only when a subclass overrides canShowProgress to return true. Both hooks consult
 * that same method, which keeps showing and hiding the progress paired.
 */
package com.telmevan.weather.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.telmevan.lib_basic.data.TaskProgressCallback;

import lib.basic.core.app.helper.ActivityHelper;
import common.base.core.view.BaseView;

public abstract class WeatherTaskCallback<T> extends TaskProgressCallback<T> {
    /**
     * The cast throws ClassCastException at construction if the activity does not implement
     * BaseView.
     */
    @Deprecated
    public WeatherTaskCallback(Activity activity) {
        super((BaseView) activity);
    }

    public WeatherTaskCallback(BaseView baseView) {
        super(baseView);
    }

    public abstract void handleSuccess(T res);

    public boolean canShowProgress() {
        return false;
    }

    /**
     * Override this to return false to keep failures silent.
     */
    public boolean canShowToast() {
        return true;
    }

    @Override
    public void onTaskSuccess(T res) {
        handleSuccess(res);
    }

    @Override
    public void onStart() {
        if (canShowProgress()) {
            super.onStart();
        }
    }

    @Override
    public void onTaskDestroy() {
        super.onTaskDestroy();
    }

    @Override
    public void onTaskFailure(String msg) {
        // Failures only produce a toast, so a subclass that needs other handling must override
        // this method.
        showFailureToast(msg);
    }

    @Override
    public void onTaskFinish() {
        if (canShowProgress()) {
            super.onTaskFinish();
        }
    }

    public void showFailureToast(String msg) {
        // A null or empty message shows nothing, even when toasts are enabled.
        if (canShowToast() && !TextUtils.isEmpty(msg)) {
            ActivityHelper.getInstance().showToast(getContext(), msg);
        }
    }

    @Override
    public void onTaskReload() {
        super.onTaskReload();
    }
}
