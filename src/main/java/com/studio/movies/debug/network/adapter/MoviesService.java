/*
 * Retrofit declarations for the movie backend. Each POST sends an already built string body to a
 * path relative to the base URL and returns the raw string reply. The one GET fetches an absolute
 * URL as an unparsed body.
 */
package com.studio.movies.debug.network.adapter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MoviesService {

    @POST("config")
    Call<String> config(@Body String postBody);

    @POST("detail")
    Call<String> detail(@Body String postBody);

    @POST("purchased")
    Call<String> purchased(@Body String postBody);

    @POST("registerToken")
    Call<String> register(@Body String postBody);

    @POST("favorite")
    Call<String> favorite(@Body String postBody);

    @POST("trailer")
    Call<String> trailer(@Body String postBody);

    @POST("getMovix")
    Call<String> getMovix(@Body String postBody);

    @POST("fakeYou")
    Call<String> download(@Body String postBody);

    @POST("fuckYouV3")
    Call<String> play(@Body String postBody);

    @POST("reportMovix")
    Call<String> reportMovix(@Body String postBody);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);


}
