package com.studio.movies.debug;

import android.view.View;
import android.widget.Spinner;

import com.studio.movies.debug.dao.model.SearchHistory;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import brameno.library.realm.RealmDAO;

import static com.studio.movies.debug.HomeScreenTest.movie;
import static com.studio.movies.debug.HomeScreenTest.startHome;
import static com.studio.movies.debug.SearchScreenTest.openSearch;
import static com.studio.movies.debug.SearchScreenTest.results;
import static com.studio.movies.debug.SearchScreenTest.type;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/** What search rests on: which movies match, the config's blocked queries, the history's limits, the sort orders. */
@RunWith(AppTestRunner.class)
public class SearchRulesTest {

    @Test
    public void aQueryMatchesTitleGenresOrYearButNeverABlockedMovie() {
        SearchActivity search = openSearch(startHome()).get();
        type(search, "2022");
        assertEquals(asList("Orbit of Ash - 2022", "Laugh Track - 2022"), results(search));
        type(search, "THRILLER");
        assertEquals(asList("Redline Run - 2021", "Night Shift at Copper Mill - 2023"), results(search)); // not Static Bloom (CAM)
        type(search, "static");
        // "static" matches only a blocked movie, so nothing is listed.
        assertEquals(asList(), results(search));
    }

    @Test
    public void historyKeepsQueriesOfThreeCharactersOrMoreNewestFirstAndAtMostTen() {
        MainActivity home = startHome();
        List<String> defaults = SearchHistory.getCache().getSearch();
        ActivityController<SearchActivity> search = openSearch(home);
        // Two characters is too short to keep, so leaving the screen leaves the history as it was.
        type(search.get(), "ab");
        // The query goes into the history only when the screen is destroyed.
        search.pause().stop().destroy();
        assertEquals(defaults, SearchHistory.getCache().getSearch());

        SearchHistory.addSearch("glass");
        SearchHistory.addSearch("harbor");
        // Still ten after two additions: the list is capped, and the oldest entries drop off.
        assertEquals(10, SearchHistory.getCache().getSearch().size());
        assertEquals(asList("harbor", "glass", "Marvel"), SearchHistory.getCache().getSearch().subList(0, 3));
        // A repeated query moves to the front instead of appearing twice.
        SearchHistory.addSearch("glass");
        assertEquals(asList("glass", "harbor", "Marvel"), SearchHistory.getCache().getSearch().subList(0, 3));
    }

    @Test
    public void withFortyRowsTheSortMenuOrdersByVotesYearOrTitleBothWays() {
        MainActivity home = startHome();
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        // The thirty extra rows bring the table to the forty that make the sort menu show.
        for (int i = 0; i < 30; i++) {
            Movix extra = movie("1001");
            // Ids 3010 to 3039, apart from the movie ids already saved.
            extra.setId("30" + (10 + i));
            // Zero-padded so name order matches the index: "Zz Extra 00" to "Zz Extra 29", all
            // after the other titles.
            extra.setTitle(String.format("Zz Extra %02d", i));
            // Years 1990 to 2019 and votes 100 to 129; by votes the three movies checked below
            // still lead.
            extra.setYear(1990 + i);
            extra.setVotes(String.valueOf(100 + i));
            dao.saveOrUpdate(new MovixSearchRealm(extra));
        }
        dao.close();
        SearchActivity search = openSearch(home).get();
        assertEquals(asList("Orbit of Ash - 2022", "Redline Run - 2021", "Hollow Stairs - 2020"), results(search).subList(0, 3));
        assertEquals(View.VISIBLE, search.findViewById(R.id.sortView).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the menu answers two seconds after it is set up
        Spinner order = search.findViewById(R.id.spinnerOrder), column = search.findViewById(R.id.spinnerColumn);

        select(column, "Year");
        assertEquals("The Last Recital - 2024", results(search).get(0));
        select(order, "Ascending");
        assertEquals("Zz Extra 00 - 1990", results(search).get(0));
        select(column, "Title");
        assertEquals("Hollow Stairs - 2020", results(search).get(0));
        select(order, "Descending");
        // Descending by title starts with the last name, "Zz Extra 29".
        assertEquals("Zz Extra 29 - 2019", results(search).get(0));
    }

    /**
     * Each item is an entry keyed by a string resource id. The option whose text matches is
     * selected, and the list is re-sorted by running the main looper. If no text matches, nothing
     * changes.
     */
    private static void select(Spinner spinner, String option) {
        for (int i = 0; i < spinner.getCount(); i++) {
            @SuppressWarnings("unchecked")
            int textId = ((java.util.Map.Entry<Integer, Integer>) spinner.getItemAtPosition(i)).getKey();
            if (spinner.getContext().getString(textId).equals(option)) spinner.setSelection(i);
        }
        ShadowLooper.idleMainLooper();
    }
}
