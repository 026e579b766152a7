package brameno.library.network.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

/**
 * Headers added to every request of a task.
 */
@Getter
public class HttpHeader {
    public static final String AUTHORIZATION = "Authorization";

    /**
     * Mutable through getHeaders. Additions apply to the next request of any task using this
     * object.
     */
    private final Map<String, String> headers = new HashMap<>();

    /**
     * An empty or null token adds no Authorization header.
     */
    public HttpHeader(String token) {
        if (!TextUtils.isEmpty(token)) {
            headers.put(AUTHORIZATION, token);
        }
    }
}
