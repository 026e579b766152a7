/*
 * Sends a freshly built RequestConfigPage to MoviesService.config, with a header built from
 * BaseNetwork's token. It hands back the raw Retrofit Response, which BaseTask pairs with
 * ResponseConfig. The body is the model's toBase64WithInject string, and in debug mode the model's
 * JSON is logged first.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestConfigPage;
import com.studio.movies.debug.network.response.ResponseConfig;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskConfig extends BaseTask<RequestConfigPage, Response, ResponseConfig> {

    public TaskConfig() {
        // The token is read when the task is constructed, not when it executes.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestConfigPage());
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestConfigPage model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        // This flag comes from the BuildConfig in brameno.logger, not from this app's own
        // BuildConfig.
        if (BuildConfig.DEBUG_MODE) {
            Log.i("LOG >> " + model.toPrettyJson());
        }
        // execute() runs synchronously on the calling thread. It returns a Response even for HTTP
        // error codes, while transport failures throw out of onExecute.
        return moviesService.config(model.toBase64WithInject()).execute();
    }
}
