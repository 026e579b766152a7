package brameno.library.eventbus;

/**
 * Posted when the user clicked an ad; screens close their "click the ad" dialogs on it.
 */
public class ClickedAdEventBus {
}
