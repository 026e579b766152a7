package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * A file to fetch by its full URL.
 */
@Getter
public class RequestFileDownload extends BaseGson {
    @SerializedName("url")
    private final String url;

    /**
     * Holds a full URL, not a path relative to a base.
     */
    public RequestFileDownload(String url) {
        this.url = url;
    }
}
