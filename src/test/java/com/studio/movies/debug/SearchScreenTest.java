package com.studio.movies.debug;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.studio.movies.debug.dao.model.SearchHistory;
import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import co.weldatec.realmrecyclerview.RealmRecyclerView;

import static com.studio.movies.debug.HomeScreenTest.startHome;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from the home screen's search button, and the More list of a row. */
@RunWith(AppTestRunner.class)
public class SearchScreenTest {

    /** The search screen the home screen's search button opens, with its controller to leave it. */
    static ActivityController<SearchActivity> openSearch(MainActivity home) {
        // The click only records the intent. The screen is built from that intent so its extras
        // reach it.
        home.findViewById(R.id.btn0).performClick();
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** The titles a search or More screen lists, in its order. */
    static List<String> results(Activity screen) {
        RecyclerView list = ((RealmRecyclerView) screen.findViewById(R.id.realm_recycler_view)).getRecycleView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Binds every position into a fresh holder instead of reading on-screen children, so
            // rows outside the visible area count too. View type 0 is assumed for every row.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    static void type(Activity search, String text) {
        ((EditText) search.findViewById(R.id.searchBar)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchListsMatchingTitlesAndRemembersTheQuery() {
        MainActivity home = startHome();
        ActivityController<SearchActivity> controller = openSearch(home);
        SearchActivity search = controller.get();
        assertEquals(11, results(search).size()); // all but the blocked
        assertEquals(View.GONE, search.findViewById(R.id.sortView).getVisibility()); // fewer than 40 rows

        type(search, "the");
        assertEquals(asList("The Glass Harbor - 2019", "The Quiet Orchard - 2017", "The Last Recital - 2024"), results(search));
        ChipGroup history = search.findViewById(R.id.chipGroup);
        // Child 1 of the history chips is "Action"; the index depends on the order of the default
        // history.
        assertEquals("Action", ((TextView) history.getChildAt(1)).getText().toString());
        history.getChildAt(1).performClick();
        // Clicking a chip runs its text as the query.
        assertEquals(asList("Redline Run - 2021", "Saltwater Kings - 2015"), results(search));
        search.findViewById(R.id.btnClear).performClick();
        assertEquals(11, results(search).size());

        type(search, "orbit");
        RecyclerView list = ((RealmRecyclerView) search.findViewById(R.id.realm_recycler_view)).getRecycleView();
        // Unlike results(), this clicks a laid-out child; the only match sits at position 0.
        list.getChildAt(0).findViewById(R.id.card).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1004", detail.getStringExtra("Movix_ID"));

        controller.pause().stop().destroy();
        // Saved when the screen is destroyed, newest first.
        assertEquals("orbit", SearchHistory.getCache().getSearch().getFirst());
    }

    @Test
    public void moreListsTheWholeRowTitledAsTheRow() {
        MainActivity home = startHome();
        home.findViewById(R.id.moviesComedy).findViewById(R.id.more).performClick();
        Activity more = AppHost.followStartedActivity(home);
        assertEquals("Comedy Movies", ((TextView) more.findViewById(R.id.appBar).findViewById(R.id.title)).getText().toString());
        assertEquals(asList("Laugh Track - 2022", "Paper Moons - 2018"), results(more));
        // More reuses the list screen with the search bar hidden.
        assertEquals(View.GONE, more.findViewById(R.id.searchBarView).getVisibility());
    }
}
