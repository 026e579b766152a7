package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Asks for the details (imdb id, trailers) of one movix.
 */
@Getter
public class RequestDetail extends BaseGson {
    /**
     * The constructor takes a movix id; it is sent under the key id.
     */
    @SerializedName("id")
    private final String id;

    public RequestDetail(String movixId) {
        this.id = movixId;
    }
}
