/*
 * Fetches whatever the request's URL points at through
 * MoviesService.downloadFileWithDynamicUrlSync, sending the token header captured at construction.
 * Unlike the encoded tasks, it sends only getUrl() from the model, though debug mode logs the
 * whole model's JSON. The result type is ResponseMovix.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestFileDownload;
import com.studio.movies.debug.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskFileDownload extends BaseTask<RequestFileDownload, Response, ResponseMovix> {

    public TaskFileDownload(RequestFileDownload data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestFileDownload model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        if (BuildConfig.DEBUG_MODE) {
            Log.i("LOG >> " + model.toPrettyJson());
        }
        // Nothing from the model reaches this call except its URL.
        return moviesService.downloadFileWithDynamicUrlSync(model.getUrl()).execute();
    }
}
