package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Movix;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Tells the server that a movix was added to or removed from the favorites.
 */
@Getter
public class RequestMovixFavorite extends BaseGson {
    @SerializedName("id")
    private final String id;
    @SerializedName("favorite")
    private final boolean favorite;

    /**
     * Takes the favorite state at construction, so change the movix first and then build the
     * request.
     */
    public RequestMovixFavorite(Movix movix) {
        this.id = movix.getId();
        this.favorite = movix.isFavorite();
    }
}
