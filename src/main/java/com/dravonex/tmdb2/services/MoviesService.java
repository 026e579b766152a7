package com.dravonex.tmdb2.services;

import com.dravonex.tmdb2.entities.AppendToResponse;
import com.dravonex.tmdb2.entities.Movie;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so they resolve under the base URL's own path, such as a test
 * server's prefix.
 */
public interface MoviesService {

    /**
     * The primary information of a movie.
     *
     * @param movieId          its TMDB id or its IMDb id ("tt..."), which TMDB accepts too
     * @param language         ISO 639-1 code, e.g. "en"
     * @param appendToResponse extra parts to add to the answer, e.g. images and videos
     */
    @GET("movie/{movie_id}")
    Call<Movie> summary(@Path("movie_id") String movieId,
                        @Query("language") String language,
                        @Query("append_to_response") AppendToResponse appendToResponse);
}
