/*
 * Gson model for a detail reply, carrying an imdb string and a list of trailers. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.model.BaseGson;

import lombok.Data;

@Data
public class Detail extends BaseGson {
    public static final String EXTRA = "Detail";

    @SerializedName("imdb")
    private String imdb;

    @SerializedName("trailers")
    private List<Trailer> trailers;

}
