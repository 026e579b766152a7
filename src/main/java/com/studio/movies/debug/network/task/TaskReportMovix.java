/*
 * Sends a RequestReportMovix to MoviesService.reportMovix as its toBase64WithInject string, with
 * the token header captured at construction. It returns the raw Response with plain BaseResponse
 * as the result type, so no "$r" payload is declared.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestReportMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.response.BaseResponse;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskReportMovix extends BaseTask<RequestReportMovix, Response, BaseResponse> {

    public TaskReportMovix(RequestReportMovix data) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(data);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestReportMovix model) throws Exception {
        MoviesService moviesService = retrofit.create(MoviesService.class);
        // I/O failures propagate as exceptions, while HTTP error codes still return a Response.
        return moviesService.reportMovix(model.toBase64WithInject()).execute();
    }
}
