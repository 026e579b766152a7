package com.studio.movies.debug.work;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.dao.model.DatabasePreference;
import com.studio.movies.debug.dao.realm.config.DBGenerator;
import com.studio.movies.debug.network.model.App;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.request.RequestFileDownload;
import com.studio.movies.debug.network.response.ResponseMovix;
import com.studio.movies.debug.network.task.TaskFileDownload;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import brameno.library.utils.Log;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import retrofit2.Response;

/**
 * Keeps the local movie database in step with the config: when the config names a database zip
 * ("app.db", saved under "app.dbName") that is not the one imported last, the zip is downloaded
 * into the files directory and imported by DBGenerator.
 */
public class DbWork extends ListenableWorker {

    /**
     * The unique name makes checks queue one after another instead of running side by side.
     */
    private static final String WORK_NAME = "DbWork";

    /**
     * Set in startWork so that onStopped can dispose of the download.
     */
    private Disposable disposable = null;

    public DbWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Called while the database was never imported. A zip downloaded before but not imported (the
     * app stopped in between) is imported now; otherwise the check is scheduled.
     */
    public static void initLocalDatabase(Context context) {
        String fileName = getDbFileName(Config.getInstance().getApp());
        File file = TextUtils.isEmpty(fileName) ? null : new File(context.getFilesDir(), fileName);
        // A zip that exists but fails to import is deleted by importDB, and the scheduled check
        // then downloads it again.
        if (file != null && file.exists() && importDB(context, file)) {
            return;
        }
        scheduleCheckNewDB(context);
    }

    /**
     * Runs the check once the device is online, after any check already queued.
     */
    public static void scheduleCheckNewDB(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DbWork.class)
                .setConstraints(constraints)
                .build();
        // APPEND_OR_REPLACE runs the new check after one that is queued or running. When the
        // earlier one failed or was cancelled, a new chain starts instead of staying blocked
        // behind it.
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }

    /**
     * The file name of the config's database zip: its "dbName", else the last part of its URL.
     * Empty when the config names no database.
     */
    private static String getDbFileName(App app) {
        // An empty name keeps isNewDB false and keeps initLocalDatabase from looking for a file.
        if (TextUtils.isEmpty(app.getDb())) {
            return "";
        }
        // Without a dbName, a URL ending in "/db.zip" gives "db.zip".
        return TextUtils.isEmpty(app.getDbName()) ? FilenameUtils.getName(app.getDb()) : app.getDbName();
    }

    /**
     * New when a name exists and either nothing was imported yet or the last import had another
     * name.
     */
    private static boolean isNewDB(String fileName) {
        DatabasePreference preference = MyApplication.getDatabasePreference();
        return !TextUtils.isEmpty(fileName)
                && (!preference.isInitedLocalDB() || !fileName.equals(preference.getDbName()));
    }

    /**
     * A zip that does not import is deleted, so that the next check downloads it again.
     */
    private static boolean importDB(Context context, File file) {
        if (DBGenerator.generateLocalDB(context, file)) {
            return true;
        }
        FileUtils.deleteQuietly(file);
        return false;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // Every path below sets the completer exactly once. The returned string only labels the
        // future for debugging.
        return CallbackToFutureAdapter.getFuture(completer -> {
            Context context = getApplicationContext();
            App app = Config.getInstance().getApp();
            String fileName = getDbFileName(app);
            // Nothing to download, so the check succeeds even without using the network.
            if (!isNewDB(fileName)) {
                completer.set(Result.success());
                return "database up to date";
            }
            Log.i("DbWork >> download " + app.getDb());
            TaskFileDownload task = new TaskFileDownload(new RequestFileDownload(app.getDb()));
            disposable = task.start(task.new SimpleObserver() {
                @Override
                public Class<?> clazzResponse() {
                    return ResponseMovix.class;
                }

                @Override
                public void onNext(Response response) {
                    // An HTTP failure ends as a failure, not a retry, so WorkManager does not run
                    // it again. Only a later scheduleCheckNewDB tries again.
                    if (!response.isSuccessful() || response.body() == null) {
                        Log.e("DbWork >> download failed : " + response);
                        completer.set(Result.failure());
                        return;
                    }
                    ResponseBody body = (ResponseBody) response.body();
                    // Writing and importing are kept off the main thread.
                    Schedulers.io().scheduleDirect(() -> {
                        File file = new File(context.getFilesDir(), fileName);
                        // The zip is written to ".part" first.
                        File part = new File(context.getFilesDir(), fileName + ".part");
                        try (InputStream in = body.byteStream()) {
                            FileUtils.copyInputStreamToFile(in, part);
                            // renamed only once complete, so initLocalDatabase never sees half a zip
                            FileUtils.deleteQuietly(file);
                            FileUtils.moveFile(part, file);
                        } catch (IOException e) {
                            // The partial file is removed, and the retry lets WorkManager run the
                            // check again later.
                            Log.e(e);
                            FileUtils.deleteQuietly(part);
                            completer.set(Result.retry());
                            return;
                        }
                        // After a failed import the zip is already deleted by importDB.
                        completer.set(importDB(context, file) ? Result.success() : Result.failure());
                    });
                }

                @Override
                public void onError(Throwable e) {
                    // Network errors are retried by WorkManager.
                    Log.e(e);
                    completer.set(Result.retry());
                }
            });
            return "download " + app.getDb();
        });
    }

    @Override
    public void onStopped() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
