/*
 * Application class that fills the library base's hooks for the base URL, English fonts and a
 * local Realm database. onCreate runs the base setup, then Realm and Shortbread, timed with a
 * TimingLogger, and then initializes swipe-back and BlurKit. The Realm configuration comes from
 * initRealmBuilderNoKey. Builds outside debug mode use a file named after the package and an
 * encryption key from app settings, while debug builds stay unencrypted and get verbose logging
 * and a Stetho inspector.
 */
package com.studio.movies.debug.base;

import android.util.TimingLogger;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.facebook.ads.internal.MobileInternal;
import com.studio.movies.debug.dao.model.DatabasePreference;
import com.studio.movies.debug.dao.realm.config.MyMigration;
import com.studio.movies.debug.dao.realm.config.MySchemaModule;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import io.alterac.blurkit.BlurKit;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.log.RealmLog;

import java.util.regex.Pattern;

import brameno.library.base.BaseFontType;
import brameno.library.utils.TimingLoggerUtil;
import brameno.logger.BuildConfig;

import shortbread.Shortbread;

public class MyApplication extends brameno.library.base.MyApplication {
    /**
     * Created from the base class's mContext on the first getDatabasePreference call, then reused.
     */
    private static DatabasePreference databasePreference;

    public static DatabasePreference getDatabasePreference() {
        if (databasePreference == null)
            databasePreference = DatabasePreference.getDatabasePreference(mContext);

        return databasePreference;
    }

    // ----------------------------------------------------------------------------------------------------------------------------
    // BASE URL API
    // ----------------------------------------------------------------------------------------------------------------------------
    @Override
    public String getBaseUrl() {
        // The API base URL is read from MobileInternal on each call.
        return MobileInternal.url();
    }

    // ----------------------------------------------------------------------------------------------------------------------------
    // FONT
    // ----------------------------------------------------------------------------------------------------------------------------
    @Override
    public BaseFontType getFontType() {
        return BaseFontType.EN;
    }

    // ----------------------------------------------------------------------------------------------------------------------------
    // DATABASE
    // ----------------------------------------------------------------------------------------------------------------------------
    @Override
    public void initRealm() {
        // Initialize Realm
        Realm.init(this);

        RealmConfiguration.Builder builder = initRealmBuilderNoKey();

        // Realm requires a 64-byte key here, and the key must stay the same or the existing file
        // cannot be opened.
        if (!BuildConfig.DEBUG_MODE)
            builder.encryptionKey(MyApplication.getSettingApp().getRealmKey());

        // Code that opens Realm with the default configuration relies on this having run first.
        Realm.setDefaultConfiguration(builder.build());

        // inspector for realm
        if (BuildConfig.DEBUG_MODE) {
            RealmLog.setLevel(5);

            // The inspector scans the cache folder for files ending in .realm, with meta tables,
            // in descending order, up to 1000 rows.
            RealmInspectorModulesProvider.builder(this)
                    .withFolder(getCacheDir())
                    .withMetaTables()
                    .withDescendingOrder()
                    .withLimit(1000L)
                    .databaseNamePattern(Pattern.compile(".+\\.realm"))
                    .build();
        }
    }

    @Override
    public RealmConfiguration.Builder initRealmBuilderNoKey() {
        // When models in MySchemaModule change, SCHEMA_VERSION and MyMigration must change
        // together, or opening an existing file fails.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .schemaVersion(MyMigration.SCHEMA_VERSION)
                .modules(new MySchemaModule())
                .migration(new MyMigration());

        // Debug builds keep Realm's default file name.
        if (!BuildConfig.DEBUG_MODE)
            builder.name(getPackageName());

        return builder;
    }

    @Override
    public boolean databasePRDownloaderEnabled() {
        return false;
    }

    // ----------------------------------------------------------------------------------------------------------------------------
    // APPLICATION LIFE CYCLE CALLBACK
    // ----------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onCreate() {
        super.onCreate();

        TimingLogger timings = TimingLoggerUtil.newInstance("task 11");

        initRealm();
        // Each split records the time since the previous one, and dumpToLog writes them all at
        // once.
        timings.addSplit("task 12");

        Shortbread.create(this);
        timings.addSplit("task 13");

        timings.dumpToLog();

        // Back swipe
        BGASwipeBackHelper.init(this, null);

        // Blur image
        BlurKit.init(this);
    }
}
