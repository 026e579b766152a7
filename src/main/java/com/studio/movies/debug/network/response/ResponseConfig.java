/*
 * Gson maps this response's "$r" JSON member to one Config. A getter and a setter expose it beside
 * whatever BaseResponse already carries.
 */
package com.studio.movies.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Config;

import brameno.library.network.response.BaseResponse;

public class ResponseConfig extends BaseResponse {

    /**
     * Gson fills this from the "$r" key and leaves it null when the key is absent.
     */
    @SerializedName("$r")
    private Config result;

    public Config getResult() {
        return result;
    }

    public void setResult(Config result) {
        this.result = result;
    }
}
