package com.studio.movies.debug;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.WorkManager;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.internal.MobileInternal;
import com.facebook.ads.model.FilePlayer;
import com.liulishuo.okdownload.DownloadTask;
import com.studio.movies.debug.network.model.Download;
import com.studio.movies.debug.services.DownloadService;
import com.studio.movies.debug.work.DownloadWork;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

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

/** What the downloads rest on: file names, the model read back from them, the scheduled check, failures, permission. */
@RunWith(AppTestRunner.class)
public class DownloadRulesTest {

    /**
     * The download is written to .temp. On completion it replaces any earlier .dat, and the .bin
     * marker is removed, so only the .dat is left.
     */
    @Test
    public void downloadGoesFromTempToDatAndItsBinMarkerGoes() throws Exception {
        FilePlayer player = new FilePlayer();
        player.setId("1001");
        player.setUrl("1001_720.dat");
        player.setKey(MobileInternal.api() + "token");
        // This call and the builder leave a .bin marker before any bytes are written; the listing
        // below shows it beside the .temp and the .dat.
        DropPlayUtil.createTempFileIfNeed(player);
        DownloadTask task = DropPlayUtil.getDownloadRequestBuilder(player);
        assertEquals(file(".temp"), task.getFile());
        FileUtils.writeStringToFile(task.getFile(), "new", StandardCharsets.UTF_8);
        // A stale .dat shows that the finished .temp overwrites an earlier download rather than
        // keeping it.
        FileUtils.writeStringToFile(file(".dat"), "an earlier download", StandardCharsets.UTF_8);
        assertEquals(new TreeSet<>(Arrays.asList(FILE + ".bin", FILE + ".dat", FILE + ".temp")), new TreeSet<>(files()));

        // Afterwards the .dat holds the .temp's contents, and both the .bin and the .temp are
        // gone.
        DropPlayUtil.checkFileAfterDownloadCompleted(task);
        assertEquals(Collections.singletonList(FILE + ".dat"), files());
        assertEquals("new", FileUtils.readFileToString(file(".dat"), StandardCharsets.UTF_8));
        assertEquals(file(".dat").getPath(), DropPlayUtil.getDownloadedVideoPath(player));
        assertTrue(DropPlayUtil.isAlreadyDownloaded(player));
    }

    @Test
    public void modelIsReadBackFromTheFileName() throws Exception {
        DownloadDriver.firstRun(false);
        assertTrue(file(".dat").createNewFile());
        // The name alone yields the id, the file name and the resolution. Completion follows the
        // ending: the same name with .bin reads back as not completed.
        Download download = DropPlayUtil.getModelDownloadLocal(file(".dat"));
        assertEquals(Arrays.asList("1001", "1001_720.dat", "720p", "The Glass Harbor"), Arrays.asList(download.getId(),
                download.getDropName(), download.getResolution(), download.getMovix().getTitle()));
        assertTrue(download.isCompleted());
        assertFalse(DropPlayUtil.getModelDownloadLocal(file(".bin")).isCompleted());

        // A well-formed name built as the prefix plus a Base64 id, but one that yields no movie.
        String unknown = "AppMovies_" + Base64.getEncoder().encodeToString("9999_720.dat".getBytes());
        // That name, a name without the prefix, and one whose tail is not Base64 all read back as
        // null rather than throwing.
        for (String name : new String[]{unknown + ".dat", "movie.dat", "AppMovies_%%%.dat"}) {
            assertNull(name, DropPlayUtil.getModelDownloadLocal(new File(file(".dat").getParent(), name)));
        }
    }

    @Test
    public void scheduledCheckLeavesARunningDownloadGoing() throws Exception {
        DownloadDriver driver = DownloadDriver.firstRun(true);
        // The latch holds the simulated network, so the download is still running when the next
        // check arrives.
        DownloadDriver.network = new CountDownLatch(1);
        assertTrue(file(".bin").createNewFile());
        // Cancelling the unique work and scheduling it again stands for the next periodic run,
        // now.
        WorkManager.getInstance(driver.app).cancelUniqueWork("DownloadWork");
        DownloadWork.initSchedule(driver.app);
        ShadowNotificationManager notifications = shadowOf(driver.app.getSystemService(NotificationManager.class));
        // The foreground notification (id -2) naming the movie and resolution shows the download
        // is under way.
        driver.waitFor(() -> notifications.getNotification(-2) != null
                && "The Glass Harbor - 720p".equals(notifications.getNotification(-2).extras.getString("android.title")));

        DownloadService.checkFromSchedule(driver.app); // the next hour's check, while it downloads
        // Once the check's service start has been taken up, the running service must not have
        // stopped itself over it.
        driver.waitFor(() -> shadowOf(driver.app).peekNextStartedService() == null);
        assertFalse(shadowOf(driver.service.get()).isStoppedBySelf());
        DownloadDriver.network.countDown();
        // The service is released only after the .dat is the sole file left.
        driver.waitFor(() -> files().equals(Collections.singletonList(FILE + ".dat")) && driver.service == null);
    }

    @Test
    public void failedDownloadIsToldAndCanBeResumed() throws Exception {
        DownloadDriver driver = DownloadDriver.firstRun(true);
        // With the network down, every transfer fails until this is reset.
        DownloadDriver.networkDown = true;
        assertTrue(file(".bin").createNewFile());
        Activity screen = driver.downloadsScreen();
        // A leftover .bin shows as waiting until it is resumed.
        driver.waitFor(() -> shows("Waiting to download"));
        tap(screen.findViewById(R.id.more));
        clickMenu("Resume");
        driver.waitFor(() -> shows("Download failed"));
        tap(screen.findViewById(R.id.more));
        // After a failure the menu offers Resume again, never Pause.
        assertTrue(shows("Resume") && !shows("Pause"));
        DownloadDriver.networkDown = false;
        clickMenu("Resume");
        driver.waitFor(() -> shows("Downloaded (") && driver.service == null);
        assertEquals(Collections.singletonList(FILE + ".dat"), files());
    }

    @Test
    public void belowAndroidQTheStoragePermissionComesFirst() {
        DownloadDriver driver = DownloadDriver.firstRun(true);
        int sdk = Build.VERSION.SDK_INT;
        // Forced to P so the storage permission path runs. The field is static and outlives the
        // test, hence the restore in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            Activity detail = driver.detail("1001");
            driver.openDownloads(detail);
            clickMenu("15 KB");
            driver.waitFor(() -> shadowOf(detail).getLastRequestedPermission() != null);
            ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
            assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            // Nothing starts before the grant.
            assertNull(driver.service);

            // The grant goes both to the shadow app and to the activity's callback, so either
            // check passes.
            shadowOf(driver.app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            driver.waitFor(() -> files().equals(Collections.singletonList(FILE + ".dat")));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
