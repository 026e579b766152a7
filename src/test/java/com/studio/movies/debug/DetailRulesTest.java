package com.studio.movies.debug;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.ChipGroup;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.ui.fragments.ReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.studio.movies.debug.DetailScreenTest.count;
import static com.studio.movies.debug.DetailScreenTest.newRecords;
import static com.studio.movies.debug.DetailScreenTest.openDetail;
import static com.studio.movies.debug.DetailScreenTest.shown;
import static com.studio.movies.debug.DetailScreenTest.texts;
import static com.studio.movies.debug.HomeScreenTest.startHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the detail screen rests on: a movie missing from the database, the report's conditions, TMDB failing, refused storage. */
@RunWith(AppTestRunner.class)
public class DetailRulesTest {

    @Test
    public void aMovieNotInTheDatabaseClosesTheScreen() {
        startHome();
        // An id absent from the database: the activity finishes itself during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("Movix_ID", "9999");
        assertTrue(Robolectric.buildActivity(DetailActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void reportNeedsAReasonThenTheTick() {
        startHome();
        Activity detail = openDetail("1002");
        // The number of server records so far; only records past this index come from the report.
        int from = AppHost.serverRecords().size();
        detail.findViewById(R.id.report).performClick();
        AppHost.waitUntil(() -> shown(detail, ReportFragment.class) != null, 5000);
        View sheet = shown(detail, ReportFragment.class).getDialog().getWindow().getDecorView();
        // Both Send and the tick stay disabled until a reason chip is chosen.
        assertFalse(sheet.findViewById(R.id.send).isEnabled());
        assertFalse(sheet.findViewById(R.id.robot).isEnabled());

        ((ChipGroup) sheet.findViewById(R.id.chipGroup)).getChildAt(0).performClick();
        assertTrue(sheet.findViewById(R.id.robot).isEnabled());
        // Send is tapped with a reason but no tick. This gives a toast and no request, and the
        // sheet stays open.
        sheet.findViewById(R.id.send).performClick();
        AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("Please confirm that you are not a robot.", ShadowToast.getTextOfLatestToast());
        assertTrue(newRecords(from).isEmpty());
        assertTrue(shown(detail, ReportFragment.class).isAdded());
    }

    @Test
    public void tmdbFailingLeavesTheDetailWithItsOwnTrailersAndFeaturedImage() {
        startHome();
        Config.getInstance().getApp().setTmdbKey("expired-key"); // TMDB answers 401
        Activity detail = openDetail("1002");
        // With TMDB failing, the pager holds only the featured image and the media row is hidden.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.media).getVisibility());
        assertEquals(2, count(detail, R.id.trailer)); // the server's own
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Genres : Action,Thriller"));

        ((ViewPager) detail.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        detail.findViewById(R.id.cardPoster).performClick();
        // Neither the backdrop nor the poster tap starts a preview.
        assertNull(shadowOf(detail).getNextStartedActivity()); // no TMDB images to preview
    }

    @Test
    public void savingWithStorageRefusedForGoodExplainsHowToAllowIt() {
        startHome();
        Activity detail = openDetail("1004");
        ((ViewPager) detail.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        Activity preview = AppHost.followStartedActivity(detail);
        preview.findViewById(R.id.btnDownload).performClick();
        // Robolectric records the permission request as an activity started on the application;
        // its extras carry the names asked for.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] permissions = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Storage write is the second name in the request.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissions[1]);
        // Answers as the system would, with both permissions denied; a dialog must then explain
        // how to allow storage.
        preview.onRequestPermissionsResult(2, permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().anyMatch(t -> t.contains("needs storage access")));
    }
}
