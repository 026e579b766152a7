package com.studio.movies.debug;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.SimpleSubtitle;
import brameno.exoplayerview.model.VideoItem;

import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.work.DownloadWork;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import static com.studio.movies.debug.DownloadDriver.FILE;
import static com.studio.movies.debug.DownloadDriver.clickMenu;
import static com.studio.movies.debug.DownloadDriver.file;
import static com.studio.movies.debug.DownloadDriver.files;
import static com.studio.movies.debug.DownloadDriver.shows;
import static com.studio.movies.debug.DownloadDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downloads from a movie's detail, the Downloads screen, playing a finished download, the scheduled check. */
@RunWith(AppTestRunner.class)
public class DownloadTest {

    @Test
    public void detailDownloadsTheChosenResolution() {
        DownloadDriver driver = DownloadDriver.firstRun(false);
        Activity detail = driver.detail("1001");
        View download = driver.openDownloads(detail);
        assertTrue(shows("15 KB") && shows("22 KB")); // 720p and 1080p
        clickMenu("15 KB");
        // Storage is checked before anything starts; the refusal leaves no service.
        driver.waitFor(() -> shows("Not enough free storage space"));
        assertNull(driver.service);

        driver.freeStorage();
        // The menu closed with the message, so the download button is tapped again.
        tap(download);
        clickMenu("15 KB");
        driver.waitFor(() -> files().contains(FILE + ".dat"));
        assertEquals(Collections.singletonList(FILE + ".dat"), files());
        // The written file has the full served length, 14400 bytes.
        assertEquals(14400, file(".dat").length());
        ShadowNotificationManager notifications = shadowOf(driver.app.getSystemService(NotificationManager.class));
        // The completion notice is titled "movie - resolution", the same as the foreground one.
        assertTrue(notifications.getAllNotifications().stream().anyMatch(n ->
                "The Glass Harbor - 720p".equals(n.extras.getString(Notification.EXTRA_TITLE))
                        && "Video downloaded.".equals(n.extras.getString(Notification.EXTRA_TEXT))));

        driver.openDownloads(detail);
        clickMenu("15 KB");
        // Once the .dat exists, choosing the same resolution again is refused.
        driver.waitFor(() -> shows("This movie is already downloaded."));
    }

    @Test
    public void downloadsScreenPausesResumesAndDeletes() throws Exception {
        DownloadDriver driver = DownloadDriver.firstRun(true);
        // The latch keeps the download in progress so that it can be paused midway.
        DownloadDriver.network = new CountDownLatch(1);
        assertTrue(file(".bin").createNewFile()); // a download left over
        Activity screen = driver.downloadsScreen();
        driver.waitFor(() -> shows("Waiting to download"));
        tap(screen.findViewById(R.id.more));
        // A leftover download offers Resume only.
        assertTrue(shows("Resume") && !shows("Pause"));
        clickMenu("Resume");
        View pauseAll = screen.findViewById(R.id.pause);
        driver.waitFor(() -> shows("Preparing download") && pauseAll.getVisibility() == View.VISIBLE);
        // The service runs in the foreground under the same id -2 as the progress notification.
        assertEquals(-2, shadowOf(driver.service.get()).getLastForegroundNotificationId());
        ShadowNotificationManager notifications = shadowOf(driver.app.getSystemService(NotificationManager.class));
        assertEquals("The Glass Harbor - 720p", notifications.getNotification(-2).extras.getString(Notification.EXTRA_TITLE));

        tap(screen.findViewById(R.id.more));
        assertTrue(shows("Pause") && !shows("Resume"));
        clickMenu("Pause");
        // The pause must be taken up before the network is released, or the download would finish
        // first.
        driver.waitFor(() -> shadowOf(driver.app).peekNextStartedService() == null);
        DownloadDriver.network.countDown();
        driver.waitFor(() -> shows("Download paused"));
        assertEquals(View.GONE, pauseAll.getVisibility());
        Notification paused = notifications.getNotification(-2);
        assertEquals("Download paused", paused.extras.getString(Notification.EXTRA_TEXT));
        // The paused notification's own Resume action restarts it.
        Arrays.stream(paused.actions).filter(a -> a.title.equals("Resume")).findFirst().get().actionIntent.send();
        driver.waitFor(() -> shows("Downloaded (") && driver.service == null);
        assertEquals(Collections.singletonList(FILE + ".dat"), files());

        tap(screen.findViewById(R.id.more));
        // A completed download offers neither Resume nor Pause.
        assertFalse(shows("Resume") || shows("Pause"));
        clickMenu("Detail");
        assertEquals("1001", driver.nextStarted(DetailActivity.class).getStringExtra("Movix_ID"));
        tap(screen.findViewById(R.id.more));
        clickMenu("Delete");
        driver.waitFor(() -> shows("Deleted from downloads."));
        // Delete removes the file as well as the row.
        assertEquals(Collections.emptyList(), files());
        assertFalse(shows("The Glass Harbor"));
    }

    @Test
    public void finishedDownloadPlaysTheLocalFile() throws Exception {
        DownloadDriver driver = DownloadDriver.firstRun(true);
        File dat = file(".dat");
        assertTrue(dat.createNewFile());
        Activity screen = driver.downloadsScreen();
        driver.waitFor(() -> shows("Downloaded ("));
        RecyclerView list = DownloadDriver.find(screen.getWindow().getDecorView(), RecyclerView.class);

        list.getChildAt(0).performClick(); // online: with the server's subtitles
        driver.waitFor(() -> driver.nextStarted(ExoVideoViewActivity.class) != null);
        // Removing the sticky event means the next read can only see the one the offline click
        // posts.
        VideoItem online = EventBus.getDefault().removeStickyEvent(VideoItem.class);
        // Online, the stream is still the local file; only the subtitles come from the server.
        assertEquals(dat.getPath(), online.getStreams().get(0).getUrl());
        assertEquals(Arrays.asList("English", "French"),
                online.getSubtitles().stream().map(SimpleSubtitle::getLabel).collect(Collectors.toList()));

        // No active network counts as offline.
        shadowOf(driver.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        list.getChildAt(0).performClick(); // offline: as it is
        driver.waitFor(() -> driver.nextStarted(ExoVideoViewActivity.class) != null);
        VideoItem offline = EventBus.getDefault().getStickyEvent(VideoItem.class);
        assertEquals(dat.getPath(), offline.getStreams().get(0).getUrl());
        assertTrue(offline.getSubtitles().isEmpty());
    }

    @Test
    public void scheduledCheckResumesWhatWasLeft() throws Exception {
        DownloadDriver driver = DownloadDriver.firstRun(true);
        assertTrue(file(".bin").createNewFile());
        WorkManager.getInstance(driver.app).cancelUniqueWork("DownloadWork"); // the next hour
        DownloadWork.initSchedule(driver.app);
        // The check resumes the leftover .bin without any user action, and the service stops when
        // done.
        driver.waitFor(() -> files().equals(Collections.singletonList(FILE + ".dat")) && driver.service == null);
    }
}
