package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * A user's report about a movix: its id and title and the chosen reason.
 */
@Getter
public class ReportMovix extends BaseGson {
    @SerializedName("id")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("report")
    private final String report;

    /**
     * All fields are final, so a report cannot change once built. It is sent under the key report
     * in RequestReportMovix.
     */
    public ReportMovix(String id, String title, String report) {
        this.id = id;
        this.title = title;
        this.report = report;
    }
}
