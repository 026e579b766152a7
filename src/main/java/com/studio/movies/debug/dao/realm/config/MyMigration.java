/*
 * Upgrades stored Realm data one version step at a time. Each if block raises oldVersion by one,
 * so an older database falls through every later step in order. For example, oldVersion 1 clears
 * all data and resets the splash-ready flag and the local-database preferences, then moves on
 * through 2 and 3 to 4, where the long field lastPosition is added to the MovixSearchRealm schema.
 * A start at 3 only adds that field.
 */
package com.studio.movies.debug.dao.realm.config;

import com.studio.movies.debug.dao.realm.tabledef.TableMovix;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

public class MyMigration implements RealmMigration {

    /**
     * Creates a new instance on each call; the class holds no state.
     */
    public static MyMigration getInstance() {
        return new MyMigration();
    }

    /**
     * Current schema version; the final migration step adds lastPosition once oldVersion reaches
     * this value.
     */
    public static long SCHEMA_VERSION = 4;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i("oldVersion : " + oldVersion + "      newVersion : " + newVersion);
        RealmSchema schema = realm.getSchema();
        // Version 0 needs no change and just advances to 1.
        if (oldVersion == 0) {
            ++oldVersion;
        }
        if (oldVersion == 1) {
            // Deletes all objects in the Realm. The two preference resets that follow make the app
            // treat the local database as not yet generated.
            realm.deleteAll();
            // Reset load data ads
            MyApplication.getSettingApp().setSplashScreenReady(false).saveToCache(MyApplication.mContext);

            // db info
            com.studio.movies.debug.base.MyApplication.getDatabasePreference().setInitedLocalDB(false);
            // An empty name, together with the false init flag, records that no database archive
            // is imported.
            com.studio.movies.debug.base.MyApplication.getDatabasePreference().setDbName("");
            com.studio.movies.debug.base.MyApplication.getDatabasePreference().save(MyApplication.mContext);

            ++oldVersion;
        }
        // Steps 2 and 3 change nothing and only advance the version.
        if (oldVersion == 2) {
            ++oldVersion;
        }
        if (oldVersion == 3) {
            ++oldVersion;
        }
        if (oldVersion == 4) {
            // Looks up the class by TableMovix.TABLE_NAME, which must match the Realm model name
            // MovixSearchRealm.
            RealmObjectSchema movixSearchSchema = schema.get(TableMovix.TABLE_NAME);
            movixSearchSchema.addField(TableMovix.Field_Name_lastPosition, long.class);
        }
    }
}
