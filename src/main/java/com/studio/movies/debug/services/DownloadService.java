/*
 * Runs a foreground Android service that downloads movie files one at a time through an OkDownload
 * serial queue, driven by intent actions that the static helpers send. onStartCommand reads each
 * action, puts the service in the foreground, and then starts, pauses, resumes or shuts down the
 * queue. On a scheduled check it re-queues unfinished downloads found as .bin files in the
 * download folder. A player with no key is first resolved with a server request in prepareDownload
 * before enqueueDownload builds a task for it. The listener reports each task's lifecycle to the
 * notification and as sticky EventBus events, and after a completion it schedules another scan of
 * the folder so leftover downloads continue.
 */
package com.studio.movies.debug.services;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.FilePlayer;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadSerialQueue;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.DownloadCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import com.studio.movies.debug.eventbus.DialogProgressEventBus;
import com.studio.movies.debug.eventbus.DownloadingEventBus;
import com.studio.movies.debug.helper.NotificationChannelHelper;
import com.studio.movies.debug.network.model.Download;
import com.studio.movies.debug.network.request.RequestDownloadMovie;
import com.studio.movies.debug.network.response.ResponseDownloadMovie;
import com.studio.movies.debug.network.task.TaskDownloadMovie;
import com.studio.movies.debug.utils.DownloadConfigUtil;
import com.studio.movies.debug.utils.DownloadNotification;
import com.studio.movies.debug.utils.StorageUtil;

import java.io.File;
import java.util.Arrays;

import brameno.library.base.BaseService;
import brameno.library.dialog.DialogAskPermissionNotificationToEnable;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.Log;
import brameno.library.utils.NotificationUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class DownloadService extends BaseService {

    /**
     * These are the intent actions that onStartCommand understands. The last one received is kept
     * in the action field, which canceled() reads to tell a cancel from a pause.
     */
    private static final String ACTION_START = "ACTION_START";
    private static final String ACTION_PAUSE = "ACTION_PAUSE";
    private static final String ACTION_RESUME = "ACTION_RESUME";
    private static final String ACTION_CANCEL = "ACTION_CANCEL";
    private static final String ACTION_CHECK_FROM_SCHEDULE = "ACTION_CHECK_FROM_SCHEDULE";

    /**
     * Handed to any client that binds, so it can reach this instance through
     * DownloadBinder.getService and call pause, resume or shutdown directly.
     */
    private final IBinder binder = new DownloadBinder();
    /**
     * Starts as a generic notification built in onCreate for startForeground. started() replaces
     * it with one for the task's FilePlayer, and every later callback updates whichever instance
     * is current.
     */
    private DownloadNotification notification;
    /*Service download*/
    private DownloadSerialQueue downloadQueue = null;

    /**
     * Holds the action of the most recent onStartCommand intent, or null before any arrives.
     */
    private String action = null;

    /**
     * Entry point for periodic checks. The service is started in the foreground with
     * ACTION_CHECK_FROM_SCHEDULE, and onStartCommand either leaves a running task alone or resumes
     * leftover downloads.
     */
    public static void checkFromSchedule(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_CHECK_FROM_SCHEDULE);
        ContextCompat.startForegroundService(context, intent);
    }

    public static Intent getIntentPause(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_PAUSE);
        return intent;
    }

    public static Intent getIntentResume(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_RESUME);
        return intent;
    }

    /**
     * The player goes in under the "FilePlayer" extra, the same key onStartCommand reads back with
     * getSerializableExtra, so FilePlayer must be serializable.
     */
    public static Intent getIntentStart(Context context, FilePlayer filePlayer) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("FilePlayer", filePlayer);
        intent.setAction(ACTION_START);//Download file
        return intent;
    }

    public static Intent getIntentStop(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_CANCEL);
        return intent;
    }

    /**
     * An empty key (a player rebuilt from a file name has its URL but no key) means the real
     * download data must first be fetched from the server. Only a non-null result of type
     * "DropEncrypt" is enqueued; any other result, or an error, just closes the progress dialog
     * and nothing is queued.
     */
    private void prepareDownload(FilePlayer filePlayer) {
        if (TextUtils.isEmpty(filePlayer.getKey())) {
            DialogProgressEventBus.show();
            TaskDownloadMovie task = new TaskDownloadMovie(new RequestDownloadMovie(filePlayer.getId(), filePlayer.getResolution()));
            getCompositeDisposable().add(task.start(task.new SimpleObserver() {
                @Override
                public Class<?> clazzResponse() {
                    return ResponseDownloadMovie.class;
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("LOG >> onError >> result : " + e);
                    DialogProgressEventBus.dismiss();
                }

                @Override
                public void onNext(Response response) {
                    Log.i("LOG >> onNext >> result : " + response);
                    if (response.isSuccessful() && getResponseObject() != null) {
                        FilePlayer result = ((ResponseDownloadMovie) getResponseObject()).getResult();
                        if (result != null && result.getType().equals("DropEncrypt")) {
                            enqueueDownload(result);
                        }
                    }
                    DialogProgressEventBus.dismiss();
                }
            }));
        } else {
            enqueueDownload(filePlayer);
        }
    }

    /**
     * Returns true only when the queue was idle and at least one leftover download was handed to
     * prepareDownload. It returns false without stopping when a task is working or the download
     * root is not a directory. It returns false after stopSelf when the folder holds no readable
     * .bin record.
     */
    private boolean checkNextTask() {
        int workingTaskId = getDownloadQueue().getWorkingTaskId();
        Log.i("checkNextTask -> getWorkingTaskId : " + workingTaskId);
        File downloadFolder = new File(StorageUtil.getRootDownloadPath());
        if (workingTaskId == 0 && downloadFolder.isDirectory()) {
            File[] listFiles = downloadFolder.listFiles();
            int remainTask = 0;
            if (listFiles != null && listFiles.length > 0) {
                // Orders files newest first by lastModified descending, so with times 300 and 100
                // the file at 300 is prepared first.
                Arrays.sort(listFiles, (f1, f2) -> Long.valueOf(f2.lastModified()).compareTo(f1.lastModified()));
                for (File listFile : listFiles) {
                    // Only .bin files whose content DropPlayUtil turns into a non-null Download
                    // are prepared and counted; all other files are skipped.
                    if (listFile.getName().endsWith(".bin")) {
                        Download download = DropPlayUtil.getModelDownloadLocal(listFile);
                        if (download != null) {
                            FilePlayer filePlayer = new FilePlayer(download);
                            Log.i(filePlayer);
                            prepareDownload(filePlayer);
                            remainTask++;
                        }
                    }
                }
            }
            Log.i("Remain task after -> checkNextTask : " + remainTask);
            if (remainTask == 0) {
                Log.i("stopSelf");
                stopSelf();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Lazily builds the serial queue with the shared listener. shutdown nulls the field, so the
     * next call starts a fresh queue.
     */
    private DownloadSerialQueue getDownloadQueue() {
        if (downloadQueue == null) {
            downloadQueue = new DownloadSerialQueue(downloadListener);
        }
        return downloadQueue;
    }

    public static void pause(Context context) {
        ContextCompat.startForegroundService(context, getIntentPause(context));
    }

    /**
     * Returns false without starting anything when notifications are turned off, after showing a
     * dialog asking to enable them. Before Android O there is no channel, and null is passed to
     * both the check and the dialog.
     */
    public static boolean start(Context context, FilePlayer filePlayer) {
        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannelHelper.getNotificationChannelDownloading(context);
        }
        if (NotificationUtil.isNotificationEnabled(context, notificationChannel)) {
            ContextCompat.startForegroundService(context, getIntentStart(context, filePlayer));
            return true;
        }
        DialogAskPermissionNotificationToEnable.showDialog(context, notificationChannel);
        return false;
    }

    public static void stop(Context context) {
        ContextCompat.startForegroundService(context, getIntentStop(context));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DownloadConfigUtil.init();
        // A notification with no player exists before any task starts, because onStartCommand
        // needs one for startForeground.
        notification = new DownloadNotification(this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shutdown();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            action = intent.getAction();
            Log.i("onStartCommand -> action : " + action);

            // Every non-null intent puts the service in the foreground first, since each static
            // helper launches it with startForegroundService. The id -2 is the same one that
            // shutdown cancels.
            startForeground(-2,
                    notification.getBuilder().build());
            switch (action) {
                case ACTION_START:
                    FilePlayer filePlayer = (FilePlayer) intent.getSerializableExtra("FilePlayer");
                    if (filePlayer != null) {
                        Log.i(filePlayer);
                        prepareDownload(filePlayer);
                    }
                    // Each branch logs an Answers custom event with its state name, whether or not
                    // a download was actually queued.
                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "Start"));
                    break;
                case ACTION_PAUSE:
                    pause();
                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "Pause"));
                    break;
                case ACTION_RESUME:
                    resume();
                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "Resume"));
                    break;
                case ACTION_CANCEL:
                    shutdown();
                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "Cancel"));
                    break;
                // A running task (id not 0) is left to go on. Idle (id 0) goes to checkNextTask,
                // which re-queues the files left over, or stops the service if there are none.
                case ACTION_CHECK_FROM_SCHEDULE: {
                    int workingTaskId = getDownloadQueue().getWorkingTaskId();
                    Log.i("DownloadWork -> ACTION_CHECK_FROM_SCHEDULE -> workingTaskId : " + workingTaskId);
                    if (workingTaskId != 0) {//Running
                        Log.i("[1] A task is downloading");
                    } else if (!checkNextTask()) {//No Task
                        Log.i("[2] There are no task to download");
                        Log.i("stopSelf");
                        stopSelf();
                    }
                    Answers.getInstance().logCustom(new CustomEvent("Download service")
                            .putCustomAttribute("State", "From schedule"));
                    break;
                }
            }
        }
        // The system will not recreate the service after killing it; leftover downloads can be
        // picked up again by a later ACTION_CHECK_FROM_SCHEDULE through checkNextTask.
        return START_NOT_STICKY;
    }

    public void resume() {
        Log.i("resume");
        getDownloadQueue().resume();
    }

    /**
     * Also runs from onDestroy. The queue is shut down and dropped, the service leaves the
     * foreground, and the notification under id -2 is removed.
     */
    public void shutdown() {
        Log.i("shutdown");
        getDownloadQueue().shutdown();
        downloadQueue = null;
        stopForeground(true);
        NotificationManagerCompat.from(context).cancel(-2);
    }

    public void pause() {
        Log.i("pause");
        getDownloadQueue().pause();
    }

    /**
     * One listener is shared by every queue this service creates. Its speedCalculator and
     * lastOffset fields track only the task currently running, since the serial queue runs one
     * task at a time.
     */
    private DownloadListener downloadListener = new DownloadListener3() {

        private SpeedCalculator speedCalculator;
        // Bytes already received at the last callback, used to turn the total offset given to
        // progress into a per-callback increment.
        private long lastOffset;

        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            Log.i("connected -> task : " + task.getId() + "   blockCount : " + blockCount
                    + "    currentOffset : " + currentOffset + "     totalLength : " + totalLength);
            // Seeding with the offset at connection means bytes from an earlier run of a resumed
            // download are not counted as new speed.
            lastOffset = currentOffset;
            notification.connected();
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.CONNECTED, task, totalLength, currentOffset);
            // Each state change is posted sticky, so the latest DownloadingEventBus stays
            // available to screens that subscribe later.
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        @Override
        protected void started(@NonNull DownloadTask task) {
            Log.i("started -> task : " + task.getId());
            FilePlayer filePlayer = (FilePlayer) task.getTag();
            // The task tag must be the FilePlayer set when the task was built; it gives the
            // notification its content. The speed calculator is only created here, so progress()
            // depends on started() having run first.
            notification = new DownloadNotification(context, filePlayer);
            speedCalculator = new SpeedCalculator();
            notification.started();
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.PREPARE, task);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            // Converts the running total to an increment: with lastOffset 1000 and currentOffset
            // 5000, 4000 bytes go to the speed calculator and lastOffset becomes 5000.
            progress(task, currentOffset - lastOffset, currentOffset, totalLength);
            lastOffset = currentOffset;
        }

        public void progress(@NonNull DownloadTask task, long increaseBytes, long currentOffset, long totalLength) {
            speedCalculator.downloading(increaseBytes);
            String progressStr = ConvertValueUtil.getProgressDisplayLine(currentOffset, totalLength)
                    + "    " + speedCalculator.speed();
            Log.i("progress -> task : " + task.getId() + "   currentOffset : " + currentOffset
                    + "   totalLength : " + totalLength + "      " + progressStr);
            notification.progress(currentOffset, totalLength, speedCalculator);
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.RUNNING, task, totalLength, currentOffset);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        @Override
        protected void warn(@NonNull DownloadTask task) {
            Log.e("warn -> task : " + task.getId());
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.WARN, task);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            Log.i("retry -> task : " + task.getId() + "   cause : " + cause);
            notification.retry();
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.RETRY, task);
            EventBus.getDefault().postSticky(downloadingEventBus);
        }

        @Override
        protected void completed(@NonNull DownloadTask task) {
            Log.i("completed -> task : " + task.getId() + "   " + task.getFile());
            DropPlayUtil.checkFileAfterDownloadCompleted(task);
            notification.completed();
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.COMPLETED, task);
            EventBus.getDefault().postSticky(downloadingEventBus);
            Log.i("Remain task after completed() -> getWaitingTaskCount : "
                    + getDownloadQueue().getWaitingTaskCount());
            // After 1.5 seconds the folder is scanned again through a Handler on the looper of the
            // thread running this callback. If the queue has already moved on to a waiting task,
            // checkNextTask sees a non-zero working id and does nothing.
            new Handler().postDelayed(DownloadService.this::checkNextTask, 1500);
        }

        @Override
        protected void canceled(@NonNull DownloadTask task) {
            Log.i("canceled -> task : " + task.getId());
            // Both pause and cancel end the running task through this callback, so the last
            // received action decides the outcome. ACTION_CANCEL deletes the files and reports
            // CANCELLED; any other action shows a pause and reports PAUSED.
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case ACTION_CANCEL:
                        DropPlayUtil.deleteFiles(task.getFile());
                        notification.canceled();
                        DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.CANCELLED, task);
                        EventBus.getDefault().postSticky(downloadingEventBus);
                        break;
                    default:
                        notification.pause();
                        DownloadingEventBus pausedEventBus = new DownloadingEventBus(DownloadCause.PAUSED, task);
                        EventBus.getDefault().postSticky(pausedEventBus);
                        break;
                }
            } else {
                // With no action recorded, the canceled notification is shown, but the event still
                // reports PAUSED.
                notification.canceled();
                DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.PAUSED, task);
                EventBus.getDefault().postSticky(downloadingEventBus);
            }
        }

        @Override
        protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
            Log.e("error -> task : " + task.getId() + "   error : " + e);
            notification.error(e);
            DownloadingEventBus downloadingEventBus = new DownloadingEventBus(DownloadCause.FAILED, task);
            EventBus.getDefault().postSticky(downloadingEventBus);
            Answers.getInstance().logCustom(new CustomEvent("Download service")
                    .putCustomAttribute("State", "Failed")
                    .putCustomAttribute("Error", e.toString()));
        }
    };

    /**
     * Prepares the temporary file if DropPlayUtil finds it needed, then builds the task and adds
     * it to the serial queue, which runs it after any task already waiting.
     */
    private void enqueueDownload(FilePlayer filePlayer) {
        DropPlayUtil.createTempFileIfNeed(filePlayer);
        DownloadTask downloadTask = DropPlayUtil.getDownloadRequestBuilder(filePlayer);
        // Resuming before enqueueing lets a queue left paused by ACTION_PAUSE start the new task
        // instead of holding it.
        getDownloadQueue().resume();
        getDownloadQueue().enqueue(downloadTask);
        Answers.getInstance().logCustom(new CustomEvent("Downloading")
                .putCustomAttribute("Downloading from service" + filePlayer.getLabelResolution(),
                        filePlayer.getLabelResolution()));
    }

    /**
     * Binder for local clients; it hands back the running service instance itself rather than a
     * remote interface.
     */
    public class DownloadBinder extends Binder {
        /**
         * @return current {@link DownloadService} instance
         */
        public DownloadService getService() {
            return DownloadService.this;
        }
    }
}
