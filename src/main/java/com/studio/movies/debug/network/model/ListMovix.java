/*
 * Gson holder for a list of Movix entries under the "movixes" key. The list starts empty so that
 * appendList can add to it.
 */
package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ListMovix extends BaseGson {

    @SerializedName("movixes")
    private List<Movix> movix;

    public ListMovix() {
        movix = new ArrayList<>();
    }

    /**
     * Adds each entry in the given order to the end, and keeps duplicates.
     */
    public void appendList(List<Movix> movixes) {
        for (Movix movix : movixes) {
            this.movix.add(movix);
        }
    }
}
