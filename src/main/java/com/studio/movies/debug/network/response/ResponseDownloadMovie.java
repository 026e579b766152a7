/*
 * Gson maps this response's "$r" JSON member to a FilePlayer, which callers can read or replace.
 */
package com.studio.movies.debug.network.response;

import com.facebook.ads.model.FilePlayer;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;

public class ResponseDownloadMovie extends BaseResponse {

    /**
     * Stays null when the payload has no "$r" key.
     */
    @SerializedName("$r")
    private FilePlayer result;

    public FilePlayer getResult() {
        return result;
    }

    public void setResult(FilePlayer result) {
        this.result = result;
    }
}
