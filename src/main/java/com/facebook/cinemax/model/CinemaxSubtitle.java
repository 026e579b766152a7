/*
 * Holds one Gson-parsed subtitle entry and turns it into a Subtitle, with the URL as the file and
 * the language as the label.
 */
package com.facebook.cinemax.model;

import android.text.TextUtils;

import com.facebook.ads.model.Subtitle;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class CinemaxSubtitle extends BaseGson {

    @SerializedName("cnsub_curl")
    private String url;

    @SerializedName("cnsub_cuc")
    private String language;

    public Subtitle getSubtitle() {
        // Returns null when the language is empty or is "off" in any letter case, so callers must
        // skip null results.
        if (TextUtils.isEmpty(language) || language.toLowerCase().equals("off")) return null;
        Subtitle subtitle = new Subtitle();
        subtitle.setFile(url);
        subtitle.setLabel(language);
        return subtitle;
    }
}
