/*
 * Requests Movix entries for a RequestMovixByIds through MoviesService.getMovix, with the token
 * header read at construction and the model sent as its toBase64WithInject string. Debug mode logs
 * the model as pretty JSON before the call. The raw Response is returned for BaseTask to pair with
 * ResponseMovix.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestMovixByIds;
import com.studio.movies.debug.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovixByIds extends BaseTask<RequestMovixByIds, Response, ResponseMovix> {

    public TaskMovixByIds(RequestMovixByIds data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestMovixByIds model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        // The logged JSON shows the model before encoding, not the string actually sent.
        if (BuildConfig.DEBUG_MODE) {
            Log.i("LOG >> " + model.toPrettyJson());
        }
        return moviesService.getMovix(model.toBase64WithInject()).execute();
    }
}
