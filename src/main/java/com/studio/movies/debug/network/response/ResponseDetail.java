/*
 * Gson maps this response's "$r" JSON member to one Detail, which callers can read but not
 * replace.
 */
package com.studio.movies.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Detail;

import brameno.library.network.response.BaseResponse;

public class ResponseDetail extends BaseResponse {

    /**
     * Holds the simple class name "ResponseDetail", so renaming the class changes this value.
     */
    public static final String EXTRA = ResponseDetail.class.getSimpleName();

    @SerializedName("$r")
    private Detail result;

    public Detail getResult() {
        return result;
    }
}
