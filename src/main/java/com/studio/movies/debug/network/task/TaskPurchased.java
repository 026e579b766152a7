/*
 * Sends a RequestPurchased to MoviesService.purchased, encoded by toBase64WithInject, with the
 * token header captured at construction. Its result type is plain BaseResponse, so the typed
 * result declares no "$r" payload of its own.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestPurchased;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.response.BaseResponse;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskPurchased extends BaseTask<RequestPurchased, Response, BaseResponse> {

    public TaskPurchased(RequestPurchased data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestPurchased model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        // This blocks the calling thread until the reply arrives or the transport fails.
        return moviesService.purchased(model.toBase64WithInject()).execute();
    }
}
