/*
 * Sends the caller's RequestDownloadMovie to MoviesService.download, encoded by
 * toBase64WithInject, with a token header captured when the task is built. It returns the raw
 * Retrofit Response, which BaseTask pairs with ResponseDownloadMovie.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestDownloadMovie;
import com.studio.movies.debug.network.response.ResponseDownloadMovie;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDownloadMovie extends BaseTask<RequestDownloadMovie, Response, ResponseDownloadMovie> {

    public TaskDownloadMovie(RequestDownloadMovie data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestDownloadMovie model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        // The call is synchronous: it blocks until the server replies, and I/O failures surface as
        // exceptions from onExecute.
        return moviesService.download(model.toBase64WithInject()).execute();
    }
}
