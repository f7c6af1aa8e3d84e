/*
 * Declares the Retrofit endpoints for care entries and sharing. These cover adding, listing,
 * updating and deleting entries, uploading images as multipart parts, and fetching or saving share
 * texts and images. Each method returns an unexecuted Call whose result is wrapped in
 * TaskResponse. Every @Body argument is serialized by the converter configured on the Retrofit
 * instance.
 */
package com.telmevan.weather.api;

import com.telmevan.lib_basic.data.TaskResponse;
import com.telmevan.weather.entity.body.ConcernBody;
import com.telmevan.weather.entity.body.ShareBody;
import com.telmevan.weather.entity.body.UserIdBody;
import com.telmevan.weather.entity.original.ConcernResults;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CareApi {
    @POST("api/Care/add_cate")
    Call<TaskResponse<String>> addCare(@Body ConcernBody concernBody);

    @DELETE("api/Care/delete_cate")
    Call<TaskResponse<String>> deleteCare(@Query("care_id") int careId, @Query("user_id") long userId);

    /**
     * Retrofit writes the boolean into the URL as true or false, and the long as a decimal number.
     */
    @GET("api/Care/get_care")
    Call<TaskResponse<List<ConcernResults>>> getCareList(@Query("ispage") boolean isPage, @Query("user_id") long userId);

    @POST("api/app/save_share_img")
    @Multipart
    Call<TaskResponse<String>> saveShareImage(@Part MultipartBody.Part part);

    @POST("api/app/save_share")
    Call<TaskResponse<String>> saveShare(@Body ShareBody shareBody);

    @POST("api/app/share-imgs")
    Call<TaskResponse<List<String>>> shareImgs(@Body UserIdBody userIdBody);

    @POST("api/app/share-txts")
    Call<TaskResponse<List<String>>> shareTxts(@Body UserIdBody userIdBody);

    /**
     * The whole list goes out as one request body, so several entries are updated in a single call
     * rather than one request per entry.
     */
    @POST("api/Care/update_cate")
    Call<TaskResponse<String>> updateCare(@Body List<ConcernBody> list);

    @POST("api/Care/ossimg")
    @Multipart
    Call<TaskResponse<String>> uploadOssImage(@Part MultipartBody.Part part);
}
