/*
 * Sends the caller's RequestDetail to MoviesService.detail, encoded with toBase64WithInject, with
 * a header holding the token read at construction. The raw Response goes back to BaseTask, typed
 * for ResponseDetail.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestDetail;
import com.studio.movies.debug.network.response.ResponseDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDetail extends BaseTask<RequestDetail, Response, ResponseDetail> {

    public TaskDetail(RequestDetail data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestDetail model) throws Exception {
        // Each execution builds a new service proxy from the Retrofit instance passed in.
        MoviesService moviesService = retrofit.create(MoviesService.class);
        return moviesService.detail(model.toBase64WithInject()).execute();
    }
}
