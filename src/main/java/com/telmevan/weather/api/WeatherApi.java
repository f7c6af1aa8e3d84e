/*
 * Declares the Retrofit endpoints for weather data: the air-quality ranking, full and widget
 * forecasts, typhoon data, the home page and feedback. The two forecast calls both post a
 * WeatherInfoBody and decode into the same WeatherDataEntity. Each method returns an unexecuted
 * Call wrapped in TaskResponse.
 */
package com.telmevan.weather.api;

import com.telmevan.lib_basic.data.TaskResponse;
import com.telmevan.weather.entity.body.WeatherInfoBody;
import com.telmevan.weather.entity.body.WeatherOpinionBody;
import com.telmevan.weather.entity.original.AqiRankResults;
import com.telmevan.weather.entity.original.WeatherFeedBackResults;
import com.telmevan.weather.entity.original.WeatherHomePage;
import com.telmevan.weather.entity.original.weathers.WeatherDataEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WeatherApi {
    /**
     * Although this is a POST, all four arguments go into the URL query string and no body is
     * sent. Retrofit leaves out any argument that is null.
     */
    @POST("api/Weather/rank")
    Call<TaskResponse<AqiRankResults>> getAqiRank(@Query("province") String province, @Query("city") String city, @Query("data") String data, @Query("desc") String desc);

    @POST("api/Weather/xiaobujian_info")
    Call<TaskResponse<WeatherDataEntity>> getWidgetWeather(@Body WeatherInfoBody weatherInfoBody);

    @POST("api/Weather/info_v2")
    Call<TaskResponse<WeatherDataEntity>> getWeatherInfoV2(@Body WeatherInfoBody weatherInfoBody);

    /**
     * Typhoon data arrives as a raw String inside TaskResponse, so any parsing of it happens in
     * the caller.
     */
    @GET("api/Weather/typhoon")
    Call<TaskResponse<String>> getTyphoon();

    /**
     * This POST has no body parameter, so Retrofit sends an empty request body.
     */
    @POST("api/app/home_page")
    Call<TaskResponse<WeatherHomePage>> getHomePage();

    @POST("api/Weather/feedback")
    Call<TaskResponse<String>> postFeedback(@Body WeatherOpinionBody weatherOpinionBody);

    @GET("api/Weather/feedback_list")
    Call<TaskResponse<List<WeatherFeedBackResults>>> getFeedbackList();
}
