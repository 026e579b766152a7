/*
 * Event carrying a list of Movix under an EnumEventBus kind; newInstance only calls the
 * constructor.
 */
package com.studio.movies.debug.eventbus;

import com.studio.movies.debug.network.model.Movix;

import java.util.ArrayList;
import java.util.List;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MovixByDeepLinkEventBus extends BaseEventBus {

    private List<Movix> movix = new ArrayList<>();

    public MovixByDeepLinkEventBus(EnumEventBus enumEventBus, List<Movix> movix) {
        super(enumEventBus);
        // setMovix replaces the default empty list with the caller's list as given, so a null
        // argument leaves the field null.
        setMovix(movix);
    }

    public static MovixByDeepLinkEventBus newInstance(EnumEventBus enumEventBus, List<Movix> movix) {
        return new MovixByDeepLinkEventBus(enumEventBus, movix);
    }
}
