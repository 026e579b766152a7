/*
 * Imports a packaged movie database into Realm. It unzips the given archive into the app's files
 * directory, reads the extracted text file named after the archive without its extension, strips a
 * marker string, Base64-decodes the rest and parses it into a LocalDB. It then writes the movie
 * list through RealmDAO, stores the id of the record found by findLastSortById, deletes both
 * files, marks the local database as initialised under the archive's name and posts a sticky
 * update event. The shared gson instance re-serialises the list without the favorite, order and
 * recent fields before it is saved.
 */
package com.studio.movies.debug.dao.realm.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.TimingLogger;

import com.facebook.ads.internal.MobileInternal;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.studio.movies.debug.dao.model.LocalDB;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.dao.realm.tabledef.TableMovix;
import com.studio.movies.debug.eventbus.UpdatedMoviesEventBus;

import java.io.File;

import brameno.library.base.MyApplication;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;
import brameno.library.utils.MyBase64Utils;
import brameno.library.utils.TimingLoggerUtil;
import brameno.library.utils.UnzipUtility;
import brameno.library.utils.Utils;

import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.EventBus;

public class DBGenerator {

    /**
     * Gson used only to re-serialise the parsed movies before saving, so the JSON handed to
     * RealmDAO carries no favorite, order or recent keys.
     */
    public static final Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // Matches on the field name alone, so a field with one of these names is
                    // dropped in any class Gson serialises with this instance.
                    return f.getName().equals(TableMovix.Field_Name_favorite)
                            || f.getName().equals(TableMovix.Field_Name_order)
                            || f.getName().equals(TableMovix.Field_Name_recent);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    // No whole class is excluded; filtering is purely per field name.
                    return false;
                }
            })
            .create();

    /**
     * Returns true only after every step has finished. An empty or null file body returns false
     * without touching Realm or preferences, and any Throwable along the way is logged and also
     * yields false.
     */
    public static boolean generateLocalDB(Context context, File file) {
        Log.i("generateLocalDB");

        // For example, an archive named "movix.zip" gives "movix", which is the name read and
        // later deleted as the extracted file.
        String filename = FilenameUtils.removeExtension(file.getName());
        String dirToSaveFile = context.getFilesDir().getAbsolutePath();
        try {
            long startTime = System.currentTimeMillis();
            TimingLogger timingLogger = TimingLoggerUtil.newInstance("generateLocalDB");

            // Unzip
            UnzipUtility unzipUtility = new UnzipUtility();
            // Extracts into the app's private files directory, where the next step reads the file
            // by name.
            unzipUtility.unzip(file.getPath(), dirToSaveFile);
            timingLogger.addSplit("task unzip");

            // Read File
            String json = Utils.readTextFileInContext(context, filename);
            timingLogger.addSplit("task readFile");

            // Everything below, including saving, file deletion and preference changes, runs only
            // when the extracted file had content.
            if (!TextUtils.isEmpty(json)) {
                // Decode
                String value = json.replace(MobileInternal.api(), "");
                // Each occurrence of the string from MobileInternal.api() was removed from the
                // text first; only the remainder is decoded as Base64.
                json = MyBase64Utils.decode(value);
                timingLogger.addSplit("task decode");

                // Convert json to Object
                LocalDB localDB = MyApplication.getGson().fromJson(json, LocalDB.class);
                timingLogger.addSplit("task convert json to object");

                // Save DB
                RealmDAO realmDAO = new RealmDAO(MovixSearchRealm.class);
                // The inner try/finally ensures the Realm handle is closed even when saving or the
                // lookup throws.
                try {
                    // Uses this class's gson rather than the application one, so the excluded
                    // fields are missing from the saved JSON.
                    realmDAO.saveOrUpdateAll(gson.toJson(localDB.getMovix()));
                    timingLogger.addSplit("task saveOrUpdateDB");

                    // A null result skips storing the last id, while the rest of the import still
                    // continues.
                    MovixSearchRealm lastMovix = (MovixSearchRealm) realmDAO.findLastSortById();
                    if (lastMovix != null) {
                        // Stores the found record's id and persists the preference at once with
                        // save(context).
                        com.studio.movies.debug.base.MyApplication.getDatabasePreference().setLastMovixId(lastMovix.getId()).save(context);
                    }
                } finally {
                    // Always runs, so a failure inside saving still releases the DAO before the
                    // outer catch logs it.
                    realmDAO.close();
                }
                // Closes the timing split that covers the last-id lookup and the DAO close.
                timingLogger.addSplit("task 0");

                timingLogger.dumpToLog();
                // Elapsed wall-clock milliseconds for the whole import, measured from startTime.
                Log.i("LOG >> Save all movix to realm >> time >> " + (System.currentTimeMillis() - startTime));

                // Delete file database
                Utils.deleteFileInContext(context, filename);
                // Removes the archive itself; the call above removed the extracted file. This
                // point is reached only after a successful save.
                Utils.deleteFileInContext(context, file.getName());

                // Save init flag and name of database
                com.studio.movies.debug.base.MyApplication.getDatabasePreference().setInitedLocalDB(true);
                com.studio.movies.debug.base.MyApplication.getDatabasePreference().setDbName(file.getName());
                // A single save persists both the init flag and the database name set above.
                com.studio.movies.debug.base.MyApplication.getDatabasePreference().save(context);

                // Posted as sticky, so subscribers that register after the import still receive
                // the latest update.
                EventBus.getDefault().postSticky(new UpdatedMoviesEventBus());
                return true;
            }
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as OutOfMemoryError while parsing a large
            // file; the method then returns false.
            Log.e(e);
        }
        return false;
    }
}
