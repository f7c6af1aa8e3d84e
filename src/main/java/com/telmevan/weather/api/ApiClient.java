/*
 * Builds one shared Retrofit instance on first use. It wraps calls so that their TaskResponse
 * data, or a failure message, reaches simple callbacks on the main thread.
 */
package com.telmevan.weather.api;

import android.os.Handler;
import android.os.Looper;

import com.telmevan.lib_basic.data.TaskResponse;
import com.telmevan.weather.BasicApp;
import com.telmevan.weather.R;
import com.telmevan.weather.callback.WeatherTaskCallback;

import common.base.core.view.BaseView;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client. The server's address is the string resource api_base_url, and
 * replies are handed to the main thread, as Retrofit does on a device.
 */
public class ApiClient {

    /**
     * Created inside the synchronized create, so concurrent first callers build it only once;
     * later calls reuse it, and the base URL is read only that once.
     */
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> api) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BasicApp.appContext.getString(R.string.api_base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        // Each call returns a new interface implementation; all of them share the one client.
        return retrofit.create(api);
    }

    public interface Result<T> {
        void deliver(T value);
    }

    /**
     * Sends the call: its data goes to onSuccess; a failure is toasted and, when onFailure is
     * given, reported to it.
     */
    public static <T> void send(Call<TaskResponse<T>> call, BaseView view, Result<T> onSuccess, Result<String> onFailure) {
        call.enqueue(new WeatherTaskCallback<T>(view) {
            @Override
            public void handleSuccess(T res) {
                onSuccess.deliver(res);
            }

            @Override
            public void onTaskFailure(String msg) {
                // The base failure handling runs before onFailure, so the toast shows even when
                // onFailure is given.
                super.onTaskFailure(msg);
                if (onFailure != null) {
                    onFailure.deliver(msg);
                }
            }
        });
    }
}
