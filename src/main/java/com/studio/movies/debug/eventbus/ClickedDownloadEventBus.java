/*
 * Event carrying one FilePlayer after a click; Lombok's equals and hashCode use only that field,
 * not BaseGson's state.
 */
package com.studio.movies.debug.eventbus;

import com.facebook.ads.model.FilePlayer;

import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class ClickedDownloadEventBus extends BaseGson {

    private FilePlayer filePlayer;

    public ClickedDownloadEventBus(FilePlayer filePlayer) {
        this.filePlayer = filePlayer;
    }
}
