package com.studio.movies.debug.eventbus;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

/**
 * Carries only the event kind. newInstant is shorthand for the constructor.
 */
public class RefreshListMovixEventBus extends BaseEventBus {
    public RefreshListMovixEventBus(EnumEventBus eventBus) {
        super(eventBus);
    }

    public static RefreshListMovixEventBus newInstant(EnumEventBus eventBus) {
        return new RefreshListMovixEventBus(eventBus);
    }
}
