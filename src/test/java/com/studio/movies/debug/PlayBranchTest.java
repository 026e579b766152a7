package com.studio.movies.debug;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;

import com.studio.movies.debug.ui.activities.DetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.SimpleSubtitle;
import brameno.exoplayerview.model.SimpleVideoStream;
import brameno.exoplayerview.model.VideoItem;
import brameno.library.ad.model.AdConfigure;

import static com.studio.movies.debug.PlayTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What play does when it can't simply play: offline, no players, Cinemax's files, a forced ad click. */
@RunWith(AppTestRunner.class)
public class PlayBranchTest {

    @Test
    public void offlineShowsNoInternetAndAsksNothing() {
        ActivityController<DetailActivity> detail = openDetail("1001");
        // The network is set after the detail screen opens, so only the play click sees it
        // offline.
        network(ConnectivityManager.TYPE_WIFI, false);
        detail.get().findViewById(R.id.play).performClick();
        assertEquals("No internet connection. Please check your network and try again.", ShadowToast.getTextOfLatestToast());
        // Offline, the toast is the only response: no dialog of any kind opens.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noPlayersShowsTheServersMessage() {
        ActivityController<DetailActivity> detail = openDetail("1010");
        network(ConnectivityManager.TYPE_WIFI, true);
        detail.get().findViewById(R.id.play).performClick();
        // Polls up to 20 s for a showing dialog that holds "Coming soon". Its body text is checked
        // once that dialog is found.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Coming soon"), 20000);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The Last Recital is not out yet. Check back next week."));
    }

    @Test
    public void cinemaxFilesArePlayedWithItsSubtitles() {
        ActivityController<DetailActivity> detail = openDetail("1004");
        network(ConnectivityManager.TYPE_WIFI, true);
        playerDialog(detail.get()).findViewById(R.id.play).performClick();
        VideoItem item = EventBus.getDefault().getStickyEvent(VideoItem.class);
        List<String> streams = new ArrayList<>();
        for (SimpleVideoStream stream : item.getStreams()) streams.add(stream.getUrl());
        // One URL per quality, highest first. Each one is built from a per-quality file id, for
        // example 1004_1080 then 1004_720, plus the configured key.
        assertEquals("[https://www.googleapis.com/drive/v3/files/1004_1080?alt=media&key=local-drive-key, "
                + "https://www.googleapis.com/drive/v3/files/1004_720?alt=media&key=local-drive-key]", streams.toString());
        List<String> subtitles = new ArrayList<>();
        for (SimpleSubtitle subtitle : item.getSubtitles()) subtitles.add(subtitle.getLabel());
        assertEquals("[English, Spanish]", subtitles.toString());
        // These files go straight to the native player, with no web-player list.
        assertEquals(ExoVideoViewActivity.class.getName(), shadowOf(detail.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forcedAdClickNeedsAFilledBanner() {
        Activity splash = firstRun();
        network(ConnectivityManager.TYPE_WIFI, true);
        AdConfigure ad = AdConfigure.getInstance();
        ad.setForceClicked(true);
        ad.setShowAdTypeBanner(true);
        ad.setPriorities(new ArrayList<>(Arrays.asList("facebook")));
        ad.setForceClickPriority("facebook");
        ad.getFacebook().setBannerId("1234567890_1234567890");
        // The edited config is stored back as the instance the app reads.
        AdConfigure.setInstance(ad);
        ActivityController<DetailActivity> detail = openDetail(splash, "1001");
        // the banner's network answers without an ad here
        View banner = detail.get().findViewById(R.id.adBannerViewBottom);
        // The banner shows while its request is pending, then goes GONE when no ad comes back.
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Play is pressed only after the banner has gone, so the check covers the unfilled case.
        AppHost.waitUntil(() -> banner.getVisibility() == View.GONE, 10000);
        playerDialog(detail.get()).findViewById(R.id.play).performClick();
        // With no filled banner, the forced-click prompt is skipped and play proceeds.
        assertFalse(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Sponsored"));
        assertEquals(ExoVideoViewActivity.class.getName(), shadowOf(detail.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
