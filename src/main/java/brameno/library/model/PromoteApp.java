package brameno.library.model;

import brameno.library.network.model.BaseGson;

/**
 * An entry of AdConfigure's "promoteApps" list. Nothing in the app reads its fields yet.
 */
public class PromoteApp extends BaseGson {
}
