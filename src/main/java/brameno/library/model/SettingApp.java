package brameno.library.model;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import brameno.library.ad.model.AdConfigure;
import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The app's own settings, kept as JSON in the file "SettingApp" of the files directory. Setters
 * change memory only (and return this for chaining); saveToCache persists them.
 */
@Getter
@Setter
@Accessors(chain = true)
public class SettingApp extends BaseGson {
    private static final String CACHE_NAME = "SettingApp";
    /**
     * Realm requires a 64-byte encryption key. Any other length fails when the Realm is opened.
     */
    private static final int REALM_KEY_LENGTH = 64;

    /**
     * Field defaults apply to a new file and to keys missing from the JSON.
     */
    @SerializedName("deviceToken")
    private String deviceToken = "";
    /**
     * Set when the push service hands out a new token; cleared once the server has it.
     */
    @SerializedName("onNewToken")
    private boolean onNewToken = false;
    /**
     * Null until initAdvertisingId has saved one.
     */
    @SerializedName("advertisingId")
    private String advertisingId = null;
    @SerializedName("splashScreenReady")
    private boolean splashScreenReady = false;
    @SerializedName("clickedWatchFirstTime")
    private boolean clickedWatchFirstTime = false;
    @SerializedName("shownWelcome")
    private boolean shownWelcome = false;
    @SerializedName("enabledNotification")
    private boolean enabledNotification = true;
    @SerializedName("appShowFullScreen")
    private boolean appShowFullScreen = false;
    @SerializedName("ratingApp")
    private RatingApp ratingApp = new RatingApp();
    /**
     * Base64 of the Realm encryption key, made on first use.
     */
    @SerializedName("realmKey")
    private String realmKey = null;

    /** Day stamps (yyyyMMdd) of the last time each daily action ran. */
    @SerializedName("dayTrack")
    private String dayTrack = null;
    @SerializedName("dayGoogleTrack")
    private String dayGoogleTrack = null;
    @SerializedName("dayClickAd")
    private String dayClickAd = null;

    /**
     * A missing, empty or malformed file gives default settings.
     */
    public static SettingApp getSettingApp(Context context) {
        SettingApp settingApp = null;
        try {
            String json = Utils.readTextFileInContext(context, CACHE_NAME);
            // Gson returns null for empty or null text, which falls through to the defaults below.
            settingApp = MyApplication.getGson().fromJson(json, SettingApp.class);
        } catch (JsonSyntaxException e) {
            Log.e(e);
        }
        return settingApp != null ? settingApp : new SettingApp();
    }

    /**
     * Serialises writes made through this instance only. Another SettingApp instance writing the
     * same file is not locked out.
     */
    public synchronized void saveToCache(Context context) {
        Utils.writeTextToFileInContext(context, CACHE_NAME, toJson());
    }

    /**
     * Reads the advertising id on a background thread (Play services refuses the main thread) and
     * saves it. Without Play services the error is logged and the id stays as it was.
     */
    public static void initAdvertisingId() {
        final Context context = MyApplication.mContext;
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (info != null) {
                    // Writes through MyApplication's shared settings, so the saved file keeps the
                    // other in-memory values.
                    MyApplication.getSettingApp().setAdvertisingId(info.getId()).saveToCache(context);
                }
            } catch (Throwable e) {
                // Throwable, so a missing Play services class ends only this thread quietly.
                Log.e(e);
            }
        }, "AdvertisingId").start();
    }

    /**
     * Caches the ad settings where AdConfigure.getInstance reads them. A null value is ignored.
     */
    public SettingApp setAdConfigure(AdConfigure adConfigure) {
        // Nothing is stored in this object, so saveToCache does not write the ad settings.
        if (adConfigure != null) {
            AdConfigure.setInstance(adConfigure);
        }
        return this;
    }

    /**
     * The 64-byte Realm encryption key. The first call makes a random one and saves it.
     */
    public synchronized byte[] getRealmKey() {
        // Replacing the key makes data encrypted with the old one unreadable. So a key is made
        // only when none is stored, and an empty string counts as none.
        if (realmKey == null || realmKey.isEmpty()) {
            byte[] key = new byte[REALM_KEY_LENGTH];
            new SecureRandom().nextBytes(key);
            // NO_WRAP keeps the stored string on one line. It is decoded with the same flag below.
            realmKey = Base64.encodeToString(key, Base64.NO_WRAP);
            // Saved at once, so the next launch reads the same key.
            saveToCache(MyApplication.mContext);
        }
        // Decoded on every call, so each caller gets its own array.
        return Base64.decode(realmKey, Base64.NO_WRAP);
    }

    private static String today() {
        // Locale.US keeps ASCII digits whatever the device language. The device time zone applies,
        // so a new day starts at local midnight.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public boolean isNewDayToTrack() {
        // A null stamp, meaning never run, counts as a new day.
        return !today().equals(dayTrack);
    }

    /**
     * Memory only. Call saveToCache to keep it across restarts.
     */
    public SettingApp setDayTrackToday() {
        dayTrack = today();
        return this;
    }

    public boolean isNewDayGoogleTrack() {
        return !today().equals(dayGoogleTrack);
    }

    public SettingApp setGoogleTrackToday() {
        dayGoogleTrack = today();
        return this;
    }

    /**
     * Lombok's setDayClickAd sets the stamp this compares against.
     */
    public boolean isNewDayToClickAd() {
        return !today().equals(dayClickAd);
    }
}
