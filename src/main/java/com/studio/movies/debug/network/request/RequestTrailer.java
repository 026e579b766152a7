package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Asks for the trailers of one movix.
 */
@Getter
public class RequestTrailer extends BaseGson {
    @SerializedName("id")
    private final String id;

    /**
     * The constructor takes a movix id; it is sent under the key id.
     */
    public RequestTrailer(String movixId) {
        this.id = movixId;
    }
}
