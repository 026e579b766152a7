/*
 * Event carrying one Image; Lombok supplies accessors, equality and an all-args constructor.
 */
package com.studio.movies.debug.eventbus;

import com.dravonex.tmdb2.entities.Image;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BackdropClickedEventBus {

    private Image image;
}
