package com.studio.movies.debug.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.ads.model.FilePlayer;
import com.liulishuo.okdownload.SpeedCalculator;
import com.studio.movies.debug.R;
import com.studio.movies.debug.constant.GoToPage;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.helper.NotificationChannelHelper;
import com.studio.movies.debug.services.DownloadService;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import org.joda.time.DateTime;

import brameno.library.realm.RealmDAO;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.FrescoUtil;
import brameno.library.utils.HtmlUtil;
import brameno.library.utils.Log;

/**
 * The download service's notification for one file: its state, progress and the pause, resume and
 * cancel actions. It always uses the service's foreground id (-2); a finished download also gets a
 * notification of its own in the "Downloaded" group, which the download screen clears.
 */
public class DownloadNotification {

    /**
     * Every instance posts under this one id, so each update replaces the single notification
     * shown, whatever file it belongs to.
     */
    private static final int NOTIFICATION_ID = -2;
    private static final String GROUP_DOWNLOADED = "Downloaded";

    private final Context context;
    private final FilePlayer filePlayer;
    private final NotificationCompat.Builder builder;
    private String title;
    private String posterUrl = null;

    /**
     * A null filePlayer gives the service's placeholder notification, used before any download
     * starts.
     */
    public DownloadNotification(Context context, FilePlayer filePlayer) {
        this.context = context;
        this.filePlayer = filePlayer;
        this.title = context.getString(R.string.download);
        if (filePlayer != null) {
            // Title and poster come from the saved search entry of the movix. Without one, the
            // title stays the plain "download" text and no poster is shown.
            RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
            MovixSearchRealm movix = dao.findById(filePlayer.getId());
            if (movix != null) {
                title = movix.getTitle() + " - " + filePlayer.getLabelResolution();
                posterUrl = movix.getPosterImages();
            }
            dao.close();
        }
        // Channels exist only from Android O; the empty id is ignored on older versions.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = NotificationChannelHelper.getNotificationChannelDownloading(context).getId();
        }
        // Alerts only once, so the frequent progress updates stay silent. It is ongoing, so the
        // user cannot swipe it away; no update here turns that off.
        builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.waiting_to_download))
                .setContentIntent(openDownloads())
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    public void started() {
        update(R.string.prepare_download, "", 0, true, true);
    }

    public void connected() {
        update(R.string.downloading, "", 0, true, true);
    }

    public void progress(long currentOffset, long totalLength, SpeedCalculator speedCalculator) {
        // For example, 30 MB of 120 MB gives 25. An unknown length (0 or less) gives 0. The
        // product is taken as a long, so large files do not overflow.
        int percent = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
        String line = ConvertValueUtil.getProgressDisplayLine(currentOffset, totalLength) + "    " + speedCalculator.speed();
        update(R.string.downloading, line, percent, false, true);
    }

    public void retry() {
        update(R.string.waiting_to_download, "", 0, true, true);
    }

    public void pause() {
        update(R.string.download_paused, "", -1, false, false);
    }

    public void canceled() {
        update(R.string.video_cancelled, "", -1, false, false);
    }

    public void error(Exception e) {
        Log.e(e);
        update(R.string.download_failed, "", -1, false, false);
    }

    /**
     * Also posts the lasting "downloaded" notification of this file.
     */
    public void completed() {
        // Updates the shared notification first, then posts the lasting one under an id of its
        // own.
        update(R.string.video_downloaded, "", -1, false, false);
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = NotificationChannelHelper.getNotificationChannelDownloaded(context).getId();
        }
        NotificationCompat.Builder done = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(title)
                .setContentText(context.getString(R.string.video_downloaded))
                .setContentIntent(openDownloads())
                .setGroup(context.getPackageName() + "." + GROUP_DOWNLOADED)
                .setAutoCancel(true);
        // The mask clears the sign bit, so the id is never negative and never meets
        // NOTIFICATION_ID (-2). The same file always gets the same id, so posting again replaces
        // its notification. Without a file the id is 1.
        int id = filePlayer != null ? String.valueOf(filePlayer.getId()).hashCode() & 0x7fffffff : 1;
        NotificationManagerCompat.from(context).notify(id, done.build());
    }

    /**
     * @param percent      progress in percent, or -1 to hide the progress bar
     * @param indeterminate an endless progress bar
     * @param running      running downloads offer pause, stopped ones resume
     */
    private void update(@StringRes int state, String detail, int percent, boolean indeterminate, boolean running) {
        String content = context.getString(state) + (detail.isEmpty() ? "" : "  " + detail);
        // A negative percent gives a max of 0, which hides the standard progress bar.
        builder.setContentText(content)
                .setProgress(percent < 0 ? 0 : 100, Math.max(percent, 0), indeterminate)
                .setCustomContentView(buildRemoteViews(R.layout.notification_downloading_small, content, percent, indeterminate))
                .setCustomBigContentView(buildRemoteViews(R.layout.notification_downloading_big, content, percent, indeterminate));
        // Actions are rebuilt on each update; without clearing, they would pile up on the shared
        // builder.
        builder.clearActions();
        if (running) {
            // Request codes 1, 2 and 3 keep the three PendingIntents apart. With
            // FLAG_UPDATE_CURRENT, a shared code could make one action's intent overwrite
            // another's.
            builder.addAction(0, context.getString(R.string.pause), serviceIntent(DownloadService.getIntentPause(context), 1));
        } else {
            builder.addAction(0, context.getString(R.string.resume), serviceIntent(DownloadService.getIntentResume(context), 2));
        }
        builder.addAction(0, context.getString(R.string.delete), serviceIntent(DownloadService.getIntentStop(context), 3));
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    private RemoteViews buildRemoteViews(@LayoutRes int layout, String content, int percent, boolean indeterminate) {
        // The time of this update, in the device's 12- or 24-hour format.
        String time = new DateTime().toString(DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a");
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        views.setImageViewBitmap(R.id.smallIcon, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        views.setTextViewText(R.id.time, time);
        views.setTextViewText(R.id.title, HtmlUtil.getSpanned(title));
        views.setTextViewText(R.id.content, content);
        if (percent < 0) {
            views.setViewVisibility(R.id.progressBar, View.GONE);
        } else {
            views.setViewVisibility(R.id.progressBar, View.VISIBLE);
            views.setProgressBar(R.id.progressBar, 100, percent, indeterminate);
        }
        // the poster is shown only when the image cache already holds it
        Bitmap poster = posterUrl == null ? null : FrescoUtil.getBitmapFromCache(posterUrl);
        if (poster != null) {
            views.setImageViewBitmap(R.id.image, poster);
        } else {
            // Only a poster already in the cache is shown; nothing is fetched here.
            views.setViewVisibility(R.id.image, View.GONE);
        }
        return views;
    }

    private PendingIntent openDownloads() {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.putExtra(GoToPage.EXTRA_GO_TO_PAGE, GoToPage.PAGE_DOWNLOADING);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every instance uses request code 0 and FLAG_UPDATE_CURRENT, so they share one
        // PendingIntent. FLAG_IMMUTABLE is required on newer Android versions.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent serviceIntent(Intent intent, int requestCode) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // From O on, services cannot be started from the background, so the intent starts the
        // service as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getForegroundService(context, requestCode, intent, flags);
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }
}
