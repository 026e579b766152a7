package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class Subtitle extends BaseGson {

    @SerializedName("file")
    private String file;

    @SerializedName("label")
    private String label;


}
