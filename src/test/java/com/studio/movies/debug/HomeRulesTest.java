package com.studio.movies.debug;

import android.app.Dialog;
import android.view.View;

import com.studio.movies.debug.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import brameno.library.base.MyApplication;
import brameno.library.model.RatingApp;

import static com.studio.movies.debug.HomeScreenTest.dismissWelcome;
import static com.studio.movies.debug.HomeScreenTest.movie;
import static com.studio.movies.debug.HomeScreenTest.reopenHome;
import static com.studio.movies.debug.HomeScreenTest.startHome;
import static com.studio.movies.debug.HomeScreenTest.titles;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the home screen rests on: which movies each row lists and in what order, and the rating dialog's counting. */
@RunWith(AppTestRunner.class)
public class HomeRulesTest {

    @Test
    public void rowsListTheirMatchingMoviesInTheirOrder() {
        startHome();
        movie("1011").doActionFavorite();
        movie("1003").doActionFavorite();
        movie("1006").doActionFavorite();
        // Toggled twice, so it is not a favorite.
        movie("1006").doActionFavorite(); // taken back
        movie("1008").saveRecentMovix();
        // Keeps the two saves apart in time, which the row's order rests on.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        movie("1002").saveRecentMovix();
        MainActivity home = reopenHome();

        assertEquals(asList("Laugh Track - 2022", "Paper Moons - 2018"), titles(home, R.id.moviesMyFavorite));
        assertEquals(asList("Redline Run - 2021", "Little Lighthouse - 2016"), titles(home, R.id.moviesRecentWatch));
        List<String> lastUpdated = titles(home, R.id.moviesLastUpdated);
        assertEquals(12, lastUpdated.size());
        assertEquals(asList("Static Bloom - 2025", "Laugh Track - 2022", "The Last Recital - 2024"), lastUpdated.subList(0, 3));
        assertEquals(new TreeSet<>(asList("Orbit of Ash - 2022", "Static Bloom - 2025")), new TreeSet<>(titles(home, R.id.moviesSciFi)));
        assertEquals(new TreeSet<>(asList("Redline Run - 2021", "Saltwater Kings - 2015", "Paper Moons - 2018", "Laugh Track - 2022")),
                new TreeSet<>(titles(home, R.id.moviesMostWant)));
    }

    @Test
    public void ratingDialogShowsOnEveryThirdStartUntilTheAppIsRated() {
        startHome();
        dismissWelcome();
        RatingApp rating = MyApplication.getSettingApp().getRatingApp();
        rating.setCountClickedLater(21); // back no longer asks; the starts count instead
        int shown = ShadowDialog.getShownDialogs().size();
        // The first two starts show no dialog.
        reopenHome();
        reopenHome();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        MainActivity third = reopenHome();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Later is hidden on this dialog, leaving only rating.
        assertEquals(View.GONE, dialog.findViewById(R.id.later).getVisibility());
        dialog.findViewById(R.id.rateApp).performClick();
        assertEquals("market://details?id=com.studio.movies.debug", shadowOf(third).getNextStartedActivity().getDataString());

        // Once the app has been rated, further starts show nothing.
        for (int i = 0; i < 3; i++) reopenHome();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
