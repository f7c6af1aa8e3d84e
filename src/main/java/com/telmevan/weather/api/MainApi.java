/*
 * Declares the Retrofit endpoints behind the main screens: feedback lists and submissions,
 * trending topics, the city list and city search, themes, video, module switches, icons, retention
 * logging, city sync and release checks. Each method builds an unexecuted Call, and all of them
 * except getModuleSwitch decode into TaskResponse.
 */
package com.telmevan.weather.api;

import com.telmevan.lib_basic.data.TaskResponse;
import com.telmevan.weather.entity.body.LoginBody;
import com.telmevan.weather.entity.body.OpinionBody;
import com.telmevan.weather.entity.body.UserSyncCityBody;
import com.telmevan.weather.entity.original.CitysEntity;
import com.telmevan.weather.entity.original.CitysResults;
import com.telmevan.weather.entity.original.Latest;
import com.telmevan.weather.entity.original.ModuleSwitch;
import com.telmevan.weather.entity.original.OpinionResults;
import com.telmevan.weather.entity.original.SdkIconEntity;
import com.telmevan.weather.entity.original.ThemeResults;
import com.telmevan.weather.entity.original.WeatherVidoResults;
import com.telmevan.weather.entity.original.WeiBoHotResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApi {
    @POST("api/app/opinion_list")
    Call<TaskResponse<List<OpinionResults>>> getOpinionList(@Body LoginBody loginBody);

    /**
     * This is a POST with no body parameter, so Retrofit sends it with an empty request body.
     */
    @POST("api/app/weibo")
    Call<TaskResponse<List<WeiBoHotResults>>> getWeiboHot();

    @POST("api/users/user_sync-city")
    Call<TaskResponse<String>> syncUserCity(@Body UserSyncCityBody userSyncCityBody);

    @GET("api/app/backdrop-themes")
    Call<TaskResponse<ThemeResults>> getBackdropThemes();

    @GET("api/Article/vido")
    Call<TaskResponse<WeatherVidoResults>> getVideo();

    @GET("api/Weather/citrys")
    Call<TaskResponse<CitysResults>> getCityList();

    /**
     * Unlike the other methods here, the response is decoded directly into ModuleSwitch rather
     * than TaskResponse, so code written for TaskResponse results cannot consume this Call. The
     * query keys are channel_codo and app_ver.
     */
    @GET("api/app/module-switch")
    Call<ModuleSwitch> getModuleSwitch(@Query("channel_codo") String channelCode, @Query("app_ver") String appVer);

    /**
     * The leading slash makes Retrofit resolve this path from the host root. Any path segment in
     * the base URL is dropped, which is not the case for the relative paths around it.
     */
    @POST("/api/app/opinion")
    Call<TaskResponse<String>> postOpinion(@Body OpinionBody opinionBody);

    /**
     * Sends the same channel_codo and app_ver query pair as getModuleSwitch.
     */
    @GET("api/Icon/sy_iconinfo")
    Call<TaskResponse<List<SdkIconEntity>>> getSdkIcons(@Query("channel_codo") String channelCode, @Query("app_ver") String appVer);

    /**
     * The keyword goes under the query key keywored. Retrofit URL-encodes it, so non-ASCII city
     * names can be passed as plain strings.
     */
    @GET("api/Weather/citrys/search")
    Call<TaskResponse<List<CitysEntity>>> searchCity(@Query("keywored") String keyword);

    @POST("api/users/user-liucun-log")
    Call<TaskResponse<String>> postLiucunLog(@Body LoginBody loginBody);

    /**
     * All three values become query parameters, with the long user id written in decimal.
     */
    @GET("api/app/android/releases/latest")
    Call<TaskResponse<Latest>> getLatestRelease(@Query("app_market_code") String appMarketCode, @Query("app_ver") String appVer, @Query("user_id") long userId);
}
