package brameno.library.model;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The signed-in Google profile, cached as JSON in the file "ProfileGoogle".
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ProfileGoogle extends BaseGson {
    private static final String CACHE_NAME = "ProfileGoogle";

    /**
     * Equality covers only id, name and email.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;

    /**
     * Null when no profile is cached or the cache is malformed.
     */
    public static ProfileGoogle getProfileGoogleFromCache(Context context) {
        try {
            // Only JSON syntax errors are caught. Empty or null text makes Gson return null, which
            // is returned as is.
            return MyApplication.getGson().fromJson(Utils.readTextFileInContext(context, CACHE_NAME), ProfileGoogle.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
            return null;
        }
    }
}
