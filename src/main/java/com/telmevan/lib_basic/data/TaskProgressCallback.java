/*
 * Retrofit callback base: each reply ends in exactly one of onTaskSuccess or onTaskFailure, except
 * for a cancelled call, which gets neither. onTaskFinish always runs afterwards. onStart,
 * onTaskDestroy and onTaskReload are empty hooks for subclasses.
 */
package com.telmevan.lib_basic.data;

import android.content.Context;

import common.app.util.AppHolder;
import common.base.core.view.BaseView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives one server reply for a screen: unwraps the TaskResponse envelope and reports the data
 * to onTaskSuccess, or the server's or network's message to onTaskFailure, then onTaskFinish.
 */
public abstract class TaskProgressCallback<T> implements Callback<TaskResponse<T>> {

    private final BaseView baseView;

    public TaskProgressCallback(BaseView baseView) {
        this.baseView = baseView;
    }

    public void onStart() {
    }

    public abstract void onTaskSuccess(T res);

    public void onTaskFailure(String msg) {
    }

    public void onTaskFinish() {
    }

    public void onTaskDestroy() {
    }

    public void onTaskReload() {
    }

    /**
     * Falls back to the application context when there is no view or its activity is gone.
     */
    public Context getContext() {
        if (baseView != null && baseView.getActivity() != null) {
            return baseView.getActivity();
        }
        return AppHolder.getApp();
    }

    @Override
    public void onResponse(Call<TaskResponse<T>> call, Response<TaskResponse<T>> response) {
        TaskResponse<T> body = response.body();
        // A non-2xx status or an empty body is a failure whose message carries the HTTP code, e.g.
        // 500; a 2xx envelope with a code other than 200 reports the server's msg.
        if (!response.isSuccessful() || body == null) {
            onTaskFailure("服务器错误(" + response.code() + ")");
        } else if (!body.isSuccess()) {
            onTaskFailure(body.msg);
        } else {
            onTaskSuccess(body.data);
        }
        onTaskFinish();
    }

    @Override
    public void onFailure(Call<TaskResponse<T>> call, Throwable t) {
        // A cancelled call reports no failure but still finishes.
        if (!call.isCanceled()) {
            onTaskFailure("网络连接失败，请检查网络");
        }
        onTaskFinish();
    }
}
