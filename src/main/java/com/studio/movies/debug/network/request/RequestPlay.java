package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Asks for the players of one movix.
 */
@Getter
public class RequestPlay extends BaseGson {
    @SerializedName("id")
    private final String id;

    /**
     * The constructor takes a movix id; it is sent under the key id.
     */
    public RequestPlay(String movixId) {
        this.id = movixId;
    }
}
