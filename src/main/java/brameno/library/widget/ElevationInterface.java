package brameno.library.widget;

/**
 * Views whose elevation (shadow) can be switched on and off, for example when content scrolls
 * under them.
 */
public interface ElevationInterface {
    /**
     * True shows the shadow, false removes it.
     */
    void enableElevation(boolean enable);
}
