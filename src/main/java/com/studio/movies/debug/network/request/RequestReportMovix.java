package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.ReportMovix;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Sends a user's report about a movix.
 */
@Getter
public class RequestReportMovix extends BaseGson {
    @SerializedName("report")
    private final ReportMovix report;

    /**
     * The ReportMovix is nested under the key report.
     */
    public RequestReportMovix(ReportMovix report) {
        this.report = report;
    }
}
