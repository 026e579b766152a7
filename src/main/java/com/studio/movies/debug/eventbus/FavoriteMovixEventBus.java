/*
 * Event carrying a single favorite flag; Lombok supplies accessors, plus equals and hashCode over
 * that flag.
 */
package com.studio.movies.debug.eventbus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FavoriteMovixEventBus {

    private boolean favorite = false;

    public FavoriteMovixEventBus(boolean favorite) {
        this.favorite = favorite;
    }
}
