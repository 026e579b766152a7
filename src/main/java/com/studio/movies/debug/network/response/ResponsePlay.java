/*
 * Gson maps this response's "$r" JSON member to a Play, exposed through a getter and a setter.
 */
package com.studio.movies.debug.network.response;

import com.facebook.ads.model.Play;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;

public class ResponsePlay extends BaseResponse {

    @SerializedName("$r")
    private Play result;

    public Play getResult() {
        return result;
    }

    public void setResult(Play result) {
        this.result = result;
    }
}
