package brameno.library.base.analytics;

/**
 * Root of the analytics name holders; BaseCategory adds the ad categories on top of it.
 */
public class BaseScreenView {
}
