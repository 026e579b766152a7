package brameno.library;

/**
 * Ids of the library layouts' bindable variables. None are declared, so only _all (every
 * property) is here.
 */
public class BR {
    /**
     * Passed to a change notification, 0 refreshes every bound property.
     */
    public static final int _all = 0;
}
