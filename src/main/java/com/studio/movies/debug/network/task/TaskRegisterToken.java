/*
 * Sends a fresh RequestConfigPage to MoviesService.register instead of config and otherwise
 * matches TaskConfig. It uses the same token header taken at construction, the same debug logging
 * and the same toBase64WithInject body, and returns a raw Response that BaseTask pairs with
 * ResponseConfig.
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

public class TaskRegisterToken extends BaseTask<RequestConfigPage, Response, ResponseConfig> {

    public TaskRegisterToken() {
        super(new HttpHeader(BaseNetwork.getToken()));
        // The constructor takes no caller data; it sets a new default RequestConfigPage.
        setData(new RequestConfigPage());
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestConfigPage model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        if (BuildConfig.DEBUG_MODE) {
            Log.i("LOG >> " + model.toPrettyJson());
        }
        return moviesService.register(model.toBase64WithInject()).execute();
    }
}
