package brameno.library.dao;

import android.content.Context;

import com.google.gson.JsonSyntaxException;

import brameno.library.base.MyApplication;
import brameno.library.network.model.TargetMessage;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

/**
 * Keeps the config's target message as JSON in the file "TargetMessage" of the files directory.
 */
public class TargetMessageDAO {
    private static final String CACHE_NAME = "TargetMessage";

    /**
     * Saving null clears the cache.
     */
    public static synchronized void saveDataTargetMessageCache(Context context, TargetMessage targetMessage) {
        // Gson writes null as "null", which reads back as null; that is how saving null clears the
        // cache.
        Utils.writeTextToFileInContext(context, CACHE_NAME, MyApplication.getGson().toJson(targetMessage));
    }

    /**
     * Null when nothing (or malformed JSON) is cached. Each call returns a new instance.
     */
    public static synchronized TargetMessage getDataTargetMessageCache(Context context) {
        try {
            return MyApplication.getGson().fromJson(Utils.readTextFileInContext(context, CACHE_NAME), TargetMessage.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
            return null;
        }
    }
}
