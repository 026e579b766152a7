/*
 * Sends a RequestTrailer to MoviesService.trailer, encoded by toBase64WithInject and carrying the
 * token header read at construction. It returns the raw Retrofit Response, which BaseTask pairs
 * with ResponseTrailer and its list of Trailer.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestTrailer;
import com.studio.movies.debug.network.response.ResponseTrailer;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTrailer extends BaseTask<RequestTrailer, Response, ResponseTrailer> {

    public TaskTrailer(RequestTrailer data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestTrailer model) throws Exception {
        // Each execution creates a new service proxy from the Retrofit instance passed in.
        MoviesService moviesService = retrofit.create(MoviesService.class);
        return moviesService.trailer(model.toBase64WithInject()).execute();
    }
}
