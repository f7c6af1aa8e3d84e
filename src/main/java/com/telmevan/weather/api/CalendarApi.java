/*
 * Declares the Retrofit endpoints for the calendar screens: a daily share image, popular dream
 * searches, festivals, almanac data and share backgrounds. Each method only builds a Call, and
 * nothing goes over the network until the caller runs execute or enqueue. Every result arrives
 * wrapped in TaskResponse, and the relative paths resolve under the base URL.
 */
package com.telmevan.weather.api;

import com.telmevan.lib_basic.data.TaskResponse;
import com.telmevan.weather.entity.original.CalendarShareResults;
import com.telmevan.weather.entity.original.DreamPopularResults;
import com.telmevan.weather.entity.original.FestivalResults;
import com.telmevan.weather.entity.original.HuangLiResults;
import com.telmevan.weather.entity.original.ShareBackgroundResults;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CalendarApi {
    /**
     * danxiangli sends its date under the key date, while festival and huangli use dateTime.
     * Retrofit leaves out a query parameter whose value is null.
     */
    @GET("api/Calendar/danxiangli")
    Call<TaskResponse<CalendarShareResults>> getDanxiangli(@Query("date") String date);

    @GET("api/ZGJM/searchinfo")
    Call<TaskResponse<List<DreamPopularResults>>> getDreamPopular();

    @GET("api/Calendar/festival")
    Call<TaskResponse<List<FestivalResults>>> getFestival(@Query("dateTime") String dateTime);

    @GET("api/Calendar/huangli")
    Call<TaskResponse<HuangLiResults>> getHuangli(@Query("dateTime") String dateTime);

    /**
     * This is the same path as MainApi.getBackdropThemes, but here the payload is decoded as
     * ShareBackgroundResults, so a change to that response affects both types.
     */
    @GET("api/app/backdrop-themes")
    Call<TaskResponse<ShareBackgroundResults>> getShareBackground();
}
