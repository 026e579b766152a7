package brameno.library.network.response;

import brameno.library.network.model.BaseGson;

/**
 * Base of the server's responses. Subclasses map their payload from the key "$r".
 */
public class BaseResponse extends BaseGson {
}
