package com.studio.movies.debug;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravonex.tmdb2.entities.Image;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImmutableQualityInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.material.chip.ChipGroup;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.PreviewImageActivity;
import com.studio.movies.debug.ui.fragments.ReportFragment;
import com.studio.movies.debug.ui.fragments.TrailerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.studio.movies.debug.HomeScreenTest.movie;
import static com.studio.movies.debug.HomeScreenTest.reopenHome;
import static com.studio.movies.debug.HomeScreenTest.startHome;
import static com.studio.movies.debug.HomeScreenTest.titles;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A movie's detail screen, reached from the home screen: facts, rows, trailers and images from TMDB, favourite, share, report, preview. */
@RunWith(AppTestRunner.class)
public class DetailScreenTest {

    /** The detail of a movie as the app opens it, once TMDB has answered (or failed): its backdrop pager is then set. */
    static Activity openDetail(String id) {
        Application app = RuntimeEnvironment.getApplication();
        // The helper only asks for the activity. Robolectric records the intent, and it is built
        // here, so the extras are exactly those the app sends.
        ActivityHelper.openDetail(app, movie(id));
        Activity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The pager's adapter is set only after TMDB has answered or failed, so the screen is
        // complete once it is there.
        AppHost.waitUntil(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter() != null, 20000);
        return detail;
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Unlike DownloadDriver.collect, empty and multi-line texts are kept as they are. A view
        // that is not visible adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static int count(Activity activity, int viewId) {
        // viewId names a row's container; the row's list is the RecyclerView inside it.
        RecyclerView list = activity.findViewById(viewId).findViewById(R.id.recyclerView);
        // A row not yet filled has no adapter and counts as zero.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static List<String> newRecords(int from) {
        // from is a size taken before an action, so the result is what that action caused; a from
        // above the current size throws.
        List<String> records = AppHost.serverRecords();
        return records.subList(from, records.size());
    }

    /**
     * Looks one level into each fragment's child fragments too; the first match wins, and null
     * means none was found.
     */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return type.cast(child);
        }
        return null;
    }

    @Test
    public void aTappedMovieShowsItsFactsAndRelatedRows() {
        MainActivity home = startHome();
        ((RecyclerView) home.findViewById(R.id.moviesAction).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Activity detail = AppHost.followStartedActivity(home);
        AppHost.waitUntil(() -> count(detail, R.id.relatedMovix) > 0, 20000); // the related rows load a second after the rest
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(asList("Redline Run - 2021", "HD", "Genres : Action,Thriller",
                "Year : 2021", "Duration : 104 min", "Rating : 6.8", "Votes : 30,411", "A courier has one night to cross a city that wants her stopped.")));
        assertEquals(asList("Saltwater Kings - 2015"), titles(detail, R.id.relatedMovix)); // its first genre, itself left out
        assertTrue(titles(detail, R.id.suggestMovix).size() > 0);
    }

    @Test
    public void trailersAndImagesComeFromTmdbAndOpenTheirViews() {
        startHome();
        Activity detail = openDetail("1004");
        assertEquals(1, count(detail, R.id.trailer)); // the server's trailer is TMDB's video too
        assertEquals(6, count(detail, R.id.media)); // its poster, then the backdrops behind the featured image
        assertEquals(5, ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount()); // featured image + backdrops

        ((RecyclerView) detail.findViewById(R.id.trailer).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // A trailer opens in a fragment on the detail, not in a new activity.
        AppHost.waitUntil(() -> shown(detail, TrailerFragment.class) != null, 5000);
        ((ViewPager) detail.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        // The featured-image tap opens the preview with all five pager images.
        Intent backdrops = shadowOf(detail).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), backdrops.getComponent().getClassName());
        assertEquals("BACKDROP", backdrops.getStringExtra(PreviewImageActivity.EXTRA_PREVIEW_TYPE));
        assertEquals(5, ((List<?>) backdrops.getSerializableExtra(PreviewImageActivity.EXTRA_LIST)).size());
        detail.findViewById(R.id.cardPoster).performClick();
        List<?> posters = (List<?>) shadowOf(detail).getNextStartedActivity().getSerializableExtra(PreviewImageActivity.EXTRA_LIST);
        // The poster preview starts at the movie's own poster.
        assertEquals("/1004-poster.png", ((Image) posters.get(0)).file_path);
    }

    @Test
    public void favouriteTogglesTheMovieInMyFavouritesAndTellsTheServer() {
        startHome();
        Activity detail = openDetail("1004");
        int from = AppHost.serverRecords().size();
        detail.findViewById(R.id.favorite).performClick();
        AppHost.waitUntil(() -> newRecords(from).contains("POST /favorite {\"id\":\"1004\",\"favorite\":true}"), 10000);
        // Once the server has the call, the movie is the only one in the home's favourites row.
        assertEquals(asList("Orbit of Ash - 2022"), titles(reopenHome(), R.id.moviesMyFavorite));

        detail.findViewById(R.id.favorite).performClick();
        AppHost.waitUntil(() -> newRecords(from).contains("POST /favorite {\"id\":\"1004\",\"favorite\":false}"), 10000);
        // Removing the last favourite hides the row rather than leaving it empty.
        assertEquals(View.GONE, reopenHome().findViewById(R.id.moviesMyFavorite).getVisibility());
    }

    @Test
    public void shareSharesTheMovieLink() {
        startHome();
        Activity detail = openDetail("1004");
        detail.findViewById(R.id.share).performClick();
        // Share goes through a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The link starts with the internal.url the runner set.
        assertEquals("Orbit of Ash " + System.getProperty("internal.url") + "watch/1004", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportSendsTheChosenReasonAndThanks() {
        startHome();
        Activity detail = openDetail("1004");
        int from = AppHost.serverRecords().size();
        detail.findViewById(R.id.report).performClick();
        AppHost.waitUntil(() -> shown(detail, ReportFragment.class) != null, 5000);
        View sheet = shown(detail, ReportFragment.class).getDialog().getWindow().getDecorView();
        ChipGroup reasons = sheet.findViewById(R.id.chipGroup);
        // The third chip, whose label the server must receive as the reason.
        reasons.getChildAt(2).performClick();
        sheet.findViewById(R.id.robot).performClick();
        sheet.findViewById(R.id.send).performClick();
        // The sheet closing marks the end of the send.
        AppHost.waitUntil(() -> shown(detail, ReportFragment.class) == null, 10000);
        // Exactly one request, with the chosen label.
        assertEquals(asList("POST /reportMovix {\"report\":{\"id\":\"1004\",\"title\":\"Orbit of Ash\",\"report\":\"Poor quality\"}}"), newRecords(from));
        assertEquals("Thanks! Your report has been sent.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewSwipesSharesAndSavesTheImage() {
        startHome();
        Activity detail = openDetail("1004");
        ((ViewPager) detail.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        Activity preview = AppHost.followStartedActivity(detail);
        // The counter is one-based: the first of five images reads "1 / 5".
        assertEquals("1 / 5", ((TextView) preview.findViewById(R.id.txtTitle)).getText().toString());
        ((ViewPager) preview.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page index 2 is the third image, so "3 / 5".
        assertEquals(asList("3 / 5", "(1280p x 720p)"), asList(((TextView) preview.findViewById(R.id.txtTitle)).getText().toString(),
                ((TextView) preview.findViewById(R.id.txtResolution)).getText().toString()));

        preview.findViewById(R.id.btnShare).performClick();
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/watch/1004"));

        // the shown image as Fresco's decoder (native, not on this host) leaves it in the memory cache
        ImagePipeline pipeline = Fresco.getImagePipeline();
        // The key is built from the URL of the image at page 2, so the save finds that image in
        // the cache. The empty release leaves the test's bitmap alone.
        pipeline.getBitmapMemoryCache().cache(pipeline.getCacheKey(ImageRequest.fromUri("https://image.tmdb.org/t/p/original/1004-backdrop-2.png"), null),
                CloseableReference.of(new CloseableStaticBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), b -> { }, ImmutableQualityInfo.FULL_QUALITY, 0)));
        // Granted before the tap, so the save goes ahead without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preview.findViewById(R.id.btnDownload).performClick();
        assertEquals("Image saved to the gallery as Orbit of Ash - 1004-backdrop-2.png", ShadowToast.getTextOfLatestToast());
    }
}
