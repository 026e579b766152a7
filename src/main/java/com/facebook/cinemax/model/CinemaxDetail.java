/*
 * Describes one title as parsed by Gson: an id and a title, plus lists of player and subtitle
 * entries read from the annotated JSON keys.
 */
package com.facebook.cinemax.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class CinemaxDetail extends BaseGson {

    @SerializedName("unid")
    private String id;

    @SerializedName("unmee")
    private String title;

    @SerializedName("drecturl")
    private List<CinemaxPlayer> players;

    @SerializedName("cnsubtitle")
    private List<CinemaxSubtitle> subtitles;
}
