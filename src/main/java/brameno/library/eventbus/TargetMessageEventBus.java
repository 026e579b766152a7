package brameno.library.eventbus;

/**
 * Posted (sticky) after the config's target message has been cached.
 */
public class TargetMessageEventBus {
}
