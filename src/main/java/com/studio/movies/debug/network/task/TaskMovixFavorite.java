/*
 * Sends a RequestMovixFavorite to MoviesService.favorite as its toBase64WithInject string, with a
 * header carrying the token read when the task is created. It returns the synchronous Retrofit
 * Response, which BaseTask types as ResponseMovix. Debug builds log the model's JSON first.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestMovixFavorite;
import com.studio.movies.debug.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovixFavorite extends BaseTask<RequestMovixFavorite, Response, ResponseMovix> {

    public TaskMovixFavorite(RequestMovixFavorite data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestMovixFavorite model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        if (BuildConfig.DEBUG_MODE) {
            Log.i("LOG >> " + model.toPrettyJson());
        }
        // Returns the Response for any HTTP status; only transport errors throw here.
        return moviesService.favorite(model.toBase64WithInject()).execute();
    }
}
