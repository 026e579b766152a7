package com.dravonex.tmdb2;

import com.dravonex.tmdb2.services.MoviesService;

import retrofit2.Retrofit;

/**
 * TMDB client over tmdb-java (its HTTP client, api key handling and JSON setup), with this app's
 * own services and entities. The API address can be replaced through the system property
 * "tmdb.base.url", e.g. by a local test server.
 */
public class Tmdb {

    /**
     * System property key. When it is unset, tmdb-java's API_URL is used.
     */
    public static final String PROPERTY_BASE_URL = "tmdb.base.url";

    private final Api api;
    private MoviesService moviesService = null;

    public Tmdb(String apiKey) {
        api = new Api(apiKey);
    }

    /**
     * Synchronized so that concurrent first calls share one service instead of each creating its
     * own.
     */
    public synchronized MoviesService moviesService() {
        if (moviesService == null) {
            moviesService = api.retrofit().create(MoviesService.class);
        }
        return moviesService;
    }

    private static class Api extends com.uwetrottmann.tmdb2.Tmdb {

        Api(String apiKey) {
            super(apiKey);
        }

        @Override
        protected Retrofit.Builder retrofitBuilder() {
            String baseUrl = System.getProperty(PROPERTY_BASE_URL, API_URL);
            return super.retrofitBuilder().baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        }

        Retrofit retrofit() {
            return getRetrofit();
        }
    }
}
