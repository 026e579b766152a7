/*
 * Event tagging a Play with an EnumEventBus kind kept by BaseEventBus; equality ignores the
 * superclass, so events with equal Play objects compare equal whatever their kind.
 */
package com.studio.movies.debug.eventbus;

import com.facebook.ads.model.Play;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class CheckPlayerEventBus extends BaseEventBus {

    private Play play;

    public CheckPlayerEventBus(EnumEventBus enumEventBus, Play play) {
        super(enumEventBus);
        setPlay(play);
    }
}
