/*
 * Event carrying one VideoItem; Lombok's equals and hashCode compare only the item, ignoring
 * BaseGson's fields.
 */
package com.studio.movies.debug.eventbus;

import brameno.exoplayerview.model.VideoItem;
import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class NativePlayerEventBus extends BaseGson {

    private VideoItem videoItem;

    public NativePlayerEventBus(VideoItem videoItem) {
        this.videoItem = videoItem;
    }
}
