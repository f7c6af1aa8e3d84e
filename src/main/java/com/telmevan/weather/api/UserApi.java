/*
 * Declares the Retrofit endpoints for accounts: device and wx login, user info, wx unbinding, and
 * the icon catalogue. Device login, user info, unbinding and wx login all post a LoginBody. Each
 * method returns an unexecuted Call wrapped in TaskResponse.
 */
package com.telmevan.weather.api;

import com.telmevan.lib_basic.data.TaskResponse;
import com.telmevan.weather.entity.body.LoginBody;
import com.telmevan.weather.entity.original.Icons;
import com.telmevan.weather.entity.original.IconsType;
import com.telmevan.weather.entity.original.UserInfoResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    @POST("api/users/device_login")
    Call<TaskResponse<UserInfoResults>> deviceLogin(@Body LoginBody loginBody);

    @GET("api/Icon/icon")
    Call<TaskResponse<List<IconsType>>> getIconTypes();

    /**
     * Icons are fetched one type at a time, with the int id sent as icon_typeid.
     */
    @GET("api/Icon/iconinfo")
    Call<TaskResponse<List<Icons>>> getIconInfo(@Query("icon_typeid") int iconTypeId);

    @POST("api/users/user_info")
    Call<TaskResponse<UserInfoResults>> getUserInfo(@Body LoginBody loginBody);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path, unlike the other paths in this interface.
     */
    @POST("/api/users/unbind_wx")
    Call<TaskResponse<String>> unbindWx(@Body LoginBody loginBody);

    @POST("api/users/wx_login_v2")
    Call<TaskResponse<UserInfoResults>> wxLogin(@Body LoginBody loginBody);
}
