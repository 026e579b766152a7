/*
 * Gson parses this response's "$r" JSON array into a list of Movix.
 */
package com.studio.movies.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Movix;

import java.util.List;

import brameno.library.network.response.BaseResponse;

public class ResponseMovix extends BaseResponse {

    /**
     * Holds the simple class name "ResponseMovix", so a rename of the class changes it.
     */
    public static final String EXTRA = ResponseMovix.class.getSimpleName();

    @SerializedName("$r")
    private List<Movix> results;

    /**
     * Returns the parsed list itself, or null if "$r" was missing; the getter's singular name
     * differs from the field's.
     */
    public List<Movix> getResult() {
        return results;
    }
}
