package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Asks for the download data of one movix in one resolution.
 */
@Getter
public class RequestDownloadMovie extends BaseGson {
    @SerializedName("id")
    private final String id;
    /**
     * The resolution is sent as given; this class does not check it.
     */
    @SerializedName("resolution")
    private final String resolution;

    public RequestDownloadMovie(String movixId, String resolution) {
        this.id = movixId;
        this.resolution = resolution;
    }
}
