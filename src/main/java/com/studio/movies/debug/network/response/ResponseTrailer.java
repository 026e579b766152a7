/*
 * Gson parses this response's "$r" JSON array into a list of Trailer.
 */
package com.studio.movies.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Trailer;

import java.util.List;

import brameno.library.network.response.BaseResponse;

public class ResponseTrailer extends BaseResponse {

    /**
     * Holds the simple class name "ResponseTrailer", so a rename of the class changes this value.
     */
    public static final String EXTRA = ResponseTrailer.class.getSimpleName();

    @SerializedName("$r")
    private List<Trailer> results;

    /**
     * Returns the list field itself, so a caller that modifies it changes this response's state.
     */
    public List<Trailer> getResult() {
        return results;
    }
}
