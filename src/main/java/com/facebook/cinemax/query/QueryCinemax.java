package com.facebook.cinemax.query;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.cinemax.model.CinemaxDetail;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Looks a movie up on the Cinemax detail API, whose players and subtitles replace a content's own
 * when it names a cinemaxId. The API's address is not part of this source tree: it is read from
 * the system property "cinemax.base.url"; without it every lookup answers null.
 */
public class QueryCinemax {

    public static final String PROPERTY_BASE_URL = "cinemax.base.url";

    /**
     * Both calls come on the main thread. onResponse gets null when the lookup failed.
     */
    public interface Callback {
        void inProgress();

        void onResponse(@Nullable CinemaxDetail cinemaxDetail);
    }

    interface CinemaxService {
        @GET("detail")
        Call<CinemaxDetail> detail(@Query("id") String id);
    }

    /**
     * @param driveApiKey the content's Drive key; the lookup does not need it, the caller adds it
     *                    to the Drive links of the players it builds from the answer
     */
    public static void queryDetail(String cinemaxId, String driveApiKey, Callback callback) {
        // This runs before any check, so the caller always sees inProgress followed by exactly one
        // onResponse.
        callback.inProgress();
        // Read on every call, so a property set later applies to the next lookup.
        String baseUrl = System.getProperty(PROPERTY_BASE_URL);
        if (TextUtils.isEmpty(baseUrl)) {
            Log.e("QueryCinemax >> no " + PROPERTY_BASE_URL + " set, " + cinemaxId + " not looked up");
            callback.onResponse(null);
            return;
        }
        // A new Retrofit is built for each lookup. The slash is added because Retrofit rejects a
        // base URL without a trailing one.
        CinemaxService service = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create(MyApplication.getGson()))
                .build()
                .create(CinemaxService.class);
        service.detail(cinemaxId).enqueue(new retrofit2.Callback<CinemaxDetail>() {
            @Override
            public void onResponse(Call<CinemaxDetail> call, Response<CinemaxDetail> response) {
                // A non-2xx answer and an empty body both end as null, just like a network
                // failure.
                CinemaxDetail detail = response.isSuccessful() ? response.body() : null;
                // a detail without players is of no use to the caller
                callback.onResponse(detail != null && detail.getPlayers() != null ? detail : null);
            }

            @Override
            public void onFailure(Call<CinemaxDetail> call, Throwable t) {
                // Reached on network errors and also when the Gson converter cannot parse the
                // body.
                Log.e(t);
                callback.onResponse(null);
            }
        });
    }
}
