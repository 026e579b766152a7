package brameno.library.model;

import brameno.library.network.model.BaseGson;

/**
 * The app's color scheme as stored under "colorApp" in the session store. Nothing in the app
 * reads a color from it yet.
 */
public class ColorApp extends BaseGson {
}
