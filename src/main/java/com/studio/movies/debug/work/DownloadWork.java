package com.studio.movies.debug.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.studio.movies.debug.services.DownloadService;

import java.util.concurrent.TimeUnit;

/**
 * Every hour asks DownloadService to look at its queue, so that a service left with nothing to
 * download stops and leftover downloads are picked up again.
 */
public class DownloadWork extends Worker {

    private static final String WORK_NAME = "DownloadWork";

    public DownloadWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Schedules the hourly check once; later calls keep the schedule already in place.
     */
    public static void initSchedule(Context context) {
        // One hour is above WorkManager's 15-minute minimum period. No constraints are set, so it
        // also runs offline.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(DownloadWork.class, 1, TimeUnit.HOURS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Always succeeds, so the next run comes with the next period and never as an early retry.
        DownloadService.checkFromSchedule(getApplicationContext());
        return Result.success();
    }
}
