package brameno.library.eventbus;

/**
 * The outcome carried by a BaseEventBus.
 */
public enum EnumEventBus {
    SUCCESS, ERROR, UNKNOWN
}
