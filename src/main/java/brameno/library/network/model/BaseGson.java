package brameno.library.network.model;

import android.util.Base64;

import com.facebook.ads.internal.MobileInternal;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import brameno.library.base.MyApplication;

/**
 * Base of every JSON model. Serialization goes through MyApplication's Gson, which skips the
 * fields declared by RealmObject and Drawable.
 */
public class BaseGson implements Serializable {

    /**
     * Uses the app's shared Gson, so its exclusion rules apply to every model.
     */
    public String toJson() {
        return MyApplication.getGson().toJson(this);
    }

    public String toPrettyJson() {
        // Pretty printing goes on a copy. The shared Gson is left unchanged.
        return MyApplication.getGson().newBuilder().setPrettyPrinting().create().toJson(this);
    }

    /**
     * The request body sent to the server: the api prefix followed by the Base64 (no line wraps)
     * of the UTF-8 JSON.
     */
    public String toBase64WithInject() {
        // The charset is explicit, so the bytes never depend on the platform default.
        return MobileInternal.api() + Base64.encodeToString(toJson().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
