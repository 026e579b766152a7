package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A YouTube trailer: its video id and a picture to show for it. Equal trailers share the video id.
 */
@Getter
@EqualsAndHashCode(callSuper = false, of = "id")
public class Trailer extends BaseGson {
    /**
     * Only id takes part in equals and hashCode, so trailers with the same id but different images
     * are equal.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;

    public Trailer(String id, String image) {
        this.id = id;
        this.image = image;
    }
}
