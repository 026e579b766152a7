/*
 * Holds the remote configuration both as a Gson model and as a process-wide singleton backed by a
 * file named CACHE_NAME. getInstance lazily parses that file. If the file is absent or unreadable,
 * it falls back to a default Config with empty sections. reload drops the instance and reads the
 * file again. saveToCache writes the current instance, or a given one, back as JSON. Helper
 * methods read the singleton to open the configured Facebook page, share an invite link (shortened
 * through Firebase when a dynamic link is set), and reach ad placements and Realm block queries.
 */
package com.studio.movies.debug.network.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.google.gson.annotations.SerializedName;
import com.robertsimoes.shareable.Shareable;

import java.util.ArrayList;
import java.util.List;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.model.AdPlaces;
import brameno.library.base.MyApplication;
import brameno.library.model.Billing;
import brameno.library.model.Donation;
import brameno.library.model.InstallNewApp;
import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.model.Welcome;
import brameno.library.network.model.BaseGson;
import brameno.library.network.model.NewApp;
import brameno.library.network.model.ScriptWebView;
import brameno.library.network.model.SocialShareV2;
import brameno.library.network.model.TargetMessage;
import brameno.library.utils.FirebaseUtil;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Config extends BaseGson {

    /**
     * Reading and writing use the same file name. If it changes, an existing cache is no longer
     * found and the next getInstance starts from defaults.
     */
    public static final String CACHE_NAME = "Config.bin";

    /**
     * Defaults apply when a key is absent. An explicit JSON null still overwrites them, and getApp
     * and getNewApps repair such nulls.
     */
    @SerializedName("adPlaces")
    private AdPlaces adPlaces = new AdPlaces();

    @SerializedName("movixUrlConfig")
    private MovixUrlConfig movixUrlConfig = new MovixUrlConfig();

    @SerializedName("script")
    private ScriptWebView script = new ScriptWebView();

    @SerializedName("app")
    private App app = new App();

    @SerializedName("adConfigure")
    private AdConfigure adConfigure = new AdConfigure();

    @SerializedName("welcome")
    private Welcome welcome = new Welcome();

    @SerializedName("social")
    private SocialShareV2 social = new SocialShareV2();

    @SerializedName("newApps")
    private List<NewApp> newApps = new ArrayList<>();

    @SerializedName("realm")
    private RealmModel realmModel = new RealmModel();

    @SerializedName("targetMessage")
    private TargetMessage targetMessage = new TargetMessage();

    @SerializedName("installNewApp")
    private InstallNewApp installNewApp = new InstallNewApp();

    @SerializedName("genres")
    private List<String> genres = new ArrayList<>();

    @SerializedName("mostWanted")
    private List<RealmFieldNameAndValue> mostWanted = new ArrayList<>();

    @SerializedName("reports")
    private List<String> reports = new ArrayList<>();

    @SerializedName("donations")
    private List<Donation> donations = new ArrayList<>();

    @SerializedName("billing")
    private Billing billing = new Billing();

    /**
     * Every static method that reads or writes this field is synchronized on the class, so loads,
     * reloads and saves never interleave.
     */
    private static Config instance;


    public static synchronized Config getInstance() {
        if (instance == null) {
            try {

                // A read or parse failure is only logged. Gson also returns null for a null or
                // empty string, so both cases fall through to the default below.
                String json = Utils.readTextFileInContext(MyApplication.mContext, Config.CACHE_NAME);
                instance = MyApplication.getGson().fromJson(json, Config.class);

            } catch (Throwable e) {
                Log.i(e);
            }
        }

        if (instance == null) {
            // The default is not written to the file, so without a saved cache each reload builds
            // a fresh default.
            instance = new Config();
        }

        return instance;
    }


    public static synchronized Config reload() {
        // Clearing the instance first forces a fresh read of the file and discards any unsaved
        // in-memory changes.
        instance = null;
        return getInstance();
    }

    public static synchronized void saveToCache(Config config) {
        // The given config becomes the live instance as well as the cached copy.
        Config.instance = config;
        Utils.writeTextToFileInContext(MyApplication.mContext, Config.CACHE_NAME, Config.instance.toJson());
    }


    public static synchronized void saveToCache() {
        // Nothing is written while no instance has been loaded yet.
        if (instance != null) {
            Utils.writeTextToFileInContext(MyApplication.mContext, Config.CACHE_NAME, Config.instance.toJson());
        }

    }

    /**
     * Lombok skips generating this getter because one is written by hand. A null section left by
     * the JSON is replaced and stored, so later calls return the same object.
     */
    public App getApp() {
        if (app == null) {
            this.app = new App();
        }
        return app;
    }

    public List<NewApp> getNewApps() {
        if (newApps == null) {
            this.newApps = new ArrayList<>();
        }
        return newApps;
    }

    public static void likePage(Context context) {
        try {
            String facebookPageId = getInstance().getApp().getFacebookPageId();

            Intent intent;

            try {
                context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + facebookPageId));
            } catch (Exception e) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.facebook.com/" + facebookPageId));
            }

            // If startActivity fails, for example when no activity can handle the URI, control
            // goes to the outer catch and is only logged, and the analytics event is skipped.
            context.startActivity(intent);

            Answers.getInstance().logCustom(new CustomEvent("Open Facebook page"));

        } catch (Throwable throwable) {
            Log.e(throwable);
        }
    }

    public void shareAppToSocial(Context context) {
        // Reads the singleton rather than this object, so the result is the same whichever Config
        // the method is called on.
        Config config = Config.getInstance();
        String dynamicLink = config.getApp().getDynamicLink();
        final SocialShareV2 social = config.getSocial();
        final String shareLink = social.getInviteLink();

        // With a dynamic link set, the invite link is shortened asynchronously and shared only if
        // that succeeds, so a failure shares nothing. Without one, the raw invite link is shared
        // at once. Either way the analytics event is logged immediately, before any short link
        // returns.
        if (!TextUtils.isEmpty(dynamicLink)) {
            FirebaseUtil.buildDeepLink(dynamicLink, shareLink, task -> {

                if (task.isSuccessful()) {
                    String shortLink = task.getResult().getShortLink().toString();
                    new Shareable.Builder(context)
                            .message(social.getTitle())
                            .url(shortLink)
                            .socialChannel(0)
                            .build().share();
                }
            });
        } else {
            new Shareable.Builder(context)
                    .message(social.getTitle())
                    .url(shareLink)
                    .socialChannel(0)
                    .build().share();
        }

        Answers.getInstance().logCustom(new CustomEvent("Share App at Top Bar"));
    }

    /**
     * A null section yields a fresh AdPlaces that is not stored, so each such call returns a new
     * object.
     */
    public static AdPlaces getAdPlacesInstance() {
        AdPlaces adPlaces = getInstance().getAdPlaces();
        if (adPlaces == null) {
            adPlaces = new AdPlaces();
        }
        return adPlaces;
    }

    /**
     * Returns null when the realm section is missing. Otherwise it returns a new list, so changes
     * to it do not touch the config's own list.
     */
    @Nullable
    public List<RealmBlockQuery> getRealmBlockQueries() {
        if (getRealmModel() == null) {
            return null;
        }

        return new ArrayList<>(getRealmModel().getRealmBlockQueries());
    }
}
