package brameno.library.eventbus;

/**
 * Never posted: it gives classes that register on EventBus a subscriber method even when they
 * have no events of their own.
 */
public class FakeEventBus {
}
