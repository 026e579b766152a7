package com.studio.movies.debug.callback;

import io.reactivex.annotations.NonNull;

import brameno.library.network.response.BaseResponse;

import retrofit2.Response;

/**
 * Callbacks for a request.
 *
 * @param <D> Type of result returned
 * @param <R> the Response
 * @param <C> the BaseResponse
 */
public abstract class RequestCallback<D, R extends Response, C extends BaseResponse> {

    /**
     * Receive result success with Data(s).
     */
    public void onReceiveResult(@NonNull D data, @NonNull R response, C baseResponse) {
    }

    /**
     * Receive Rx Error
     */
    public void onError(@NonNull final Throwable throwable) {
    }

    /**
     * Receive the raw response.
     *
     * @param rawRes raw object received from server
     * @param filteredRes a case of {@code rawRes} or type of {@link BaseResponse}
     */
    public void onNext(@NonNull R rawRes, C filteredRes) {
    }
}
