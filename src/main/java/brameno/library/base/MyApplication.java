/*
 * Sets up process-wide services when the application starts and serves lazily created shared
 * objects through static getters. onCreate stores the instance in mContext first, because
 * getSettingApp, getLocationManager and subscribeDefaultTopicFirebase read it. It then requires a
 * non-empty base URL from the subclass, takes the font type, and starts image loading, ads, the
 * downloader, Timber logging and analytics. In debug builds it also adds HTTP body logging and
 * Stetho. Subclasses supply the base URL, font type, downloader database switch and Realm setup;
 * initRealm runs near the end, before daily tracking.
 */
package brameno.library.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.TimingLogger;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.listener.MyLocationListener;
import brameno.library.model.ColorApp;
import brameno.library.model.CountryCode;
import brameno.library.model.SettingApp;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.ConstNetwork;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.FacebookUtils;
import brameno.library.utils.Log;
import brameno.library.utils.SessionStore;
import brameno.library.utils.TimingLoggerUtil;
import brameno.library.widget.helper.TextViewHelper;
import brameno.logger.BuildConfig;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * mContext and the cached objects are static, so they live for the whole process and are shared by
 * every component.
 */
public abstract class MyApplication extends MultiDexApplication {

    public static Context mContext;
    /**
     * Stays EN until onCreate replaces it with getFontType().
     */
    public static BaseFontType FontType = BaseFontType.EN;

    private static Gson gson = null;
    private static LocationManager locationManager;
    private static CountryCode countryCode;
    private static MyLocationListener locationListener;
    private static SettingApp settingApp;

    public abstract BaseFontType getFontType();

    public abstract String getBaseUrl();

    /**
     * Passed to PRDownloaderConfig.setDatabaseEnabled in onCreate.
     */
    public abstract boolean databasePRDownloaderEnabled();

    /**
     * Initiate realm
     */
    public abstract void initRealm();

    /**
     * Initiate realm builder without encrypt
     */
    public abstract RealmConfiguration.Builder initRealmBuilderNoKey();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super, once the base context is attached.
        MultiDex.install(this);
    }

    private void trackDailyInstall() {
        final SettingApp settingApp = getSettingApp();

        // The event is sent only on a new tracking day and only with a non-empty country name.
        // Today is stored and saved on every call, whether or not an event was sent.
        if (settingApp.isNewDayToTrack()) {
            final CountryCode countryCode = CountryCodeUtil.getCountryCode(this);

            if (countryCode != null && !TextUtils.isEmpty(countryCode.getCountryName())) {
                FirebaseAnalyticsUtil.logEvent("Installer used per day", "Country", countryCode.getCountryName());
                Answers.getInstance().logCustom(new CustomEvent("Installer used per day").putCustomAttribute("Country", countryCode.getCountryName()));
            }
        }
        settingApp.setDayTrackToday().saveToCache(this);
    }

    //convert stored string to object
    public static ColorApp getColorApp(Context context) {
        // If nothing is stored under "colorApp", the fallback is the JSON of a new ColorApp.
        // Parsing uses a plain Gson, not the shared instance.
        final String strJson = SessionStore.getString("colorApp", new ColorApp().toJson(), context);
        return new Gson().fromJson(strJson, ColorApp.class);
    }

    public static CountryCode getCountryCode(Context context) {
        // A null result is not cached, so the lookup is retried on the next call. A non-null
        // result is kept for the life of the process.
        if (countryCode == null) {
            countryCode = CountryCodeUtil.getCountryCode(context);
        }
        return countryCode;
    }

    public static Gson getGson() {
        // Built once. The exclusion compares the declaring class by equality, so it skips only
        // fields declared on RealmObject or Drawable themselves, not fields declared in their
        // subclasses.
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getDeclaringClass().equals(RealmObject.class) || f.getDeclaringClass().equals(Drawable.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> arg0) {
                    return false;
                }
            });

            gson = builder.create();
        }
        return gson;
    }

    public static MyLocationListener getLocationListener() {
        if (locationListener == null) {
            locationListener = new MyLocationListener();
        }
        return locationListener;
    }

    public static LocationManager getLocationManager() {
        if (locationManager == null) {
            // Uses mContext, so it works only after onCreate has run.
            locationManager = (LocationManager) mContext.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }

    public static SettingApp getSettingApp() {
        if (settingApp == null) {
            // Loaded through mContext on first use and cached afterwards.
            settingApp = SettingApp.getSettingApp(mContext);
        }
        return settingApp;
    }

    public static void subscribeDefaultTopicFirebase() {
        // The package name is the first topic, and its success or failure is only logged. The
        // country code becomes a second topic only when it is found and non-empty.
        final String packName = mContext.getPackageName();

        FirebaseMessaging.getInstance().subscribeToTopic(packName)
                .addOnFailureListener(e -> Log.e("Failed subscribe topic KhmerKaraoke : " + String.valueOf(e)))
                .addOnSuccessListener(aVoid -> Log.i("Subscribed topic : " + packName));

        final CountryCode countryCode = CountryCodeUtil.getCountryCode(mContext);
        Log.i("Country : " + countryCode);
        if (countryCode != null && !TextUtils.isEmpty(countryCode.getCountryCode()))
            FirebaseMessaging.getInstance().subscribeToTopic(countryCode.getCountryCode());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because static getters used later in this method, such as getSettingApp in
        // trackDailyInstall, read it.
        mContext = this;

        // Numbered splits record the time between steps. dumpToLog writes them out after task 9.
        final TimingLogger timingLogger = TimingLoggerUtil.newInstance("onCreate");
        timingLogger.addSplit("task 0");

        if (BuildConfig.DEBUG_MODE) {
            // In debug builds the bodies of HTTP requests and responses pass through BaseNetwork's
            // logging interceptor.
            final HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            BaseNetwork.attachInterceptor(logging);
        }

        timingLogger.addSplit("task 1");

        // TextUtils.isEmpty is true for null or "", and either stops startup with a
        // RuntimeException. Otherwise the URL becomes ConstNetwork.BASE_URL.
        if (TextUtils.isEmpty(getBaseUrl())) {
            throw new RuntimeException("Required set base Url in MyApplication - BuildConfig.BASE_URL");
        } else {
            ConstNetwork.BASE_URL = getBaseUrl();
        }

        FontType = getFontType();

        timingLogger.addSplit("task 2");

        timingLogger.addSplit("task 3");

        Fresco.initialize(this);

        AudienceNetworkAds.isInAdsProcess(this);
        AudienceNetworkAds.initialize(this);

        timingLogger.addSplit("task 4");

        timingLogger.addSplit("task 5");

        FacebookUtils.updateLanguage(getApplicationContext(), "en");
        FacebookUtils.printHashKey(getApplicationContext());

        timingLogger.addSplit("task 6");

        // Downloads use 30_000 ms read and connect timeouts.
        final PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .setDatabaseEnabled(databasePRDownloaderEnabled())
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        timingLogger.addSplit("task 7");

        // Timber
        if (BuildConfig.DEBUG_MODE) {
            Timber.plant(new Timber.DebugTree());
        } else {
            // Release builds plant ReleaseTree, so Timber output is dropped.
            Timber.plant(new ReleaseTree());
        }

        timingLogger.addSplit("task 8");

        // FirebaseAnalytics
        FirebaseAnalytics.getInstance(this);

        timingLogger.addSplit("task 9");

        timingLogger.dumpToLog();
        // initial Stetho
        if (BuildConfig.DEBUG_MODE) {
            // Stetho, with the Realm inspector, starts only in debug builds.
            Stetho.initialize(Stetho.newInitializerBuilder(this)
                    .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                    .enableWebKitInspector(RealmInspectorModulesProvider.builder(this).build())
                    .build());
        }

        TextViewHelper.initToasty();
        // initRealm runs before trackDailyInstall and the advertising id setup.
        initRealm();

        trackDailyInstall();

        SettingApp.initAdvertisingId();
    }

    /**
     * A tree that drops all log output in release builds.
     */
    private static class ReleaseTree extends Timber.Tree {
        /**
         * An empty body discards every priority, tag, message and throwable.
         */
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
        }
    }

}
