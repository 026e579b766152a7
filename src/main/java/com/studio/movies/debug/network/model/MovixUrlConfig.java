/*
 * Gson model holding a list of parameter names under removeParams and a name-to-value map under
 * addParams. The constructor sets both empty, so keys missing from the JSON leave empty
 * collections, not nulls.
 */
package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class MovixUrlConfig extends BaseGson {
    @SerializedName("removeParams")
    private List<String> removeParams;

    @SerializedName("addParams")
    private Map<String, String> addParams;

    public MovixUrlConfig() {
        removeParams = new ArrayList<>();
        addParams = new HashMap<>();
    }


}
