/*
 * Gson model for the app section of the remote configuration: links, identifiers, texts and one
 * flag. Lombok generates the getters and setters.
 */
package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.R;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class App extends BaseGson {
    /**
     * Gson runs the implicit no-arg constructor, so a key missing from the JSON keeps its default
     * here.
     */
    @SerializedName("db")
    private String db = "";

    @SerializedName("dynamicLink")
    private String dynamicLink = "";

    @SerializedName("googleReview")
    private boolean googleReview = false;

    @SerializedName("dbName")
    private String dbName = "";

    @SerializedName("shareMovix")
    private String shareMovix = "";

    @SerializedName("facebookPageId")
    private String facebookPageId = "";

    @SerializedName("youtubeChannel")
    private String youtubeChannel = "";

    @SerializedName("movixSuffix")
    private String movixSuffix = "";

    @SerializedName("aboutApp")
    private String aboutApp = "";

    @SerializedName("feedbackEmail")
    private String feedbackEmail = "";

    @SerializedName("tmdbKey")
    private String tmdbKey = "";

    /**
     * The default is a localized string read through the application context when the object is
     * constructed. MyApplication.mContext must therefore be set before any App is created,
     * including the one inside a default Config.
     */
    @SerializedName("msgRating")
    private String msgRating = MyApplication.mContext.getString(R.string.rating_msg);


}
