package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.model.RealmBlockQuery;
import brameno.library.network.model.BaseGson;

/**
 * The config's settings for the local movie database: the values that searches must leave out.
 */
public class RealmModel extends BaseGson {
    /**
     * Gson can set this field to null from the JSON, so read it only through the getter.
     */
    @SerializedName("blockQueries")
    private List<RealmBlockQuery> realmBlockQueries = new ArrayList<>();

    /**
     * Never null: a JSON null reads as an empty list.
     */
    public List<RealmBlockQuery> getRealmBlockQueries() {
        if (realmBlockQueries == null) {
            realmBlockQueries = new ArrayList<>();
        }
        return realmBlockQueries;
    }
}
