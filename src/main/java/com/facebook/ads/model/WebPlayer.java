/*
 * Holds one player entry parsed by Gson, each string field filled from the JSON key in its
 * annotation, with accessors generated by Lombok's @Data.
 */
package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class WebPlayer extends BaseGson {

    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    @SerializedName("type")
    private String type;

    @SerializedName("resolution")
    private String resolution;

    @SerializedName("server")
    private String server;

    @SerializedName("label")
    private String label;
}
