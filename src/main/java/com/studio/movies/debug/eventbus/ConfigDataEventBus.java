package com.studio.movies.debug.eventbus;

import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.EnumEventBus;

/**
 * Carries only the event kind. newInstance is shorthand for the constructor.
 */
public class ConfigDataEventBus extends BaseEventBus {
    public ConfigDataEventBus(EnumEventBus eventBus) {
        super(eventBus);
    }

    public static ConfigDataEventBus newInstance(EnumEventBus eventBus) {
        return new ConfigDataEventBus(eventBus);
    }
}
