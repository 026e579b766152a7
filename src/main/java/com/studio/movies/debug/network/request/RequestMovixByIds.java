package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Asks for the current data of the movixes with these ids. EXTRA is its key in an Intent.
 */
@Getter
public class RequestMovixByIds extends BaseGson {
    /**
     * This is only the key. The constructor's copy also keeps later changes to the caller's list
     * out of the request.
     */
    public static final String EXTRA = "RequestMovixByIds";

    @SerializedName("ids")
    private final ArrayList<String> ids;

    /**
     * A null list throws NullPointerException at the copy.
     */
    public RequestMovixByIds(List<String> ids) {
        // copied into an ArrayList so the request stays Serializable as an Intent extra
        this.ids = new ArrayList<>(ids);
    }
}
