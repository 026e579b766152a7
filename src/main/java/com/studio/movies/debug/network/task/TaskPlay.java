/*
 * Wraps a single Movix id in a RequestPlay and sends it to MoviesService.play as its
 * toBase64WithInject string, with the token header captured at construction. It returns the raw
 * Response, which BaseTask pairs with ResponsePlay.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestPlay;
import com.studio.movies.debug.network.response.ResponsePlay;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskPlay extends BaseTask<RequestPlay, Response, ResponsePlay> {

    public TaskPlay(String movixId) {
        super(new HttpHeader(BaseNetwork.getToken()));
        // The id is wrapped here, so callers pass a plain string rather than building the request
        // model.
        setData(new RequestPlay(movixId));
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestPlay model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        return moviesService.play(model.toBase64WithInject()).execute();
    }
}
