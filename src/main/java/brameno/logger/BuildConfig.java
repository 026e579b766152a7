package brameno.logger;

/**
 * Build constants of the logger module. This tree is the app's debug variant
 * (com.studio.movies.debug), so debug mode is on: logs print, requests are logged and the Realm
 * file stays unencrypted for the inspector.
 */
public final class BuildConfig {
    public static final boolean DEBUG_MODE = true;
}
