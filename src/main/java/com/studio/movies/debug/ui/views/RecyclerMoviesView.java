package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.constant.SearchType;
import com.studio.movies.debug.dao.model.QueryMovix;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.dao.realm.tabledef.TableMovix;
import com.studio.movies.debug.databinding.LayoutListMoviesWithMoreActionBinding;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.adapter.MovixAdapter;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.realm.RealmDAO;

/**
 * A titled row of movies from the local database, with a "more" action that opens the whole list
 * of the same search. Each search type is a QueryMovix: a sort and field/value filters, a row
 * matching any filter (case-insensitive contains), as the search screen applies them.
 */
public class RecyclerMoviesView extends LinearLayout implements SearchType, TableMovix {

    private final LayoutListMoviesWithMoreActionBinding binding;
    /**
     * Null until a list is shown, and again after the notification list. "More" does nothing while
     * it is null.
     */
    private QueryMovix queryMovix = null;

    public RecyclerMoviesView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerMoviesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutListMoviesWithMoreActionBinding.inflate(LayoutInflater.from(context), this, true);
        binding.more.setOnClickListener(v -> {
            if (queryMovix != null) {
                ActivityHelper.moreMovies(getContext(), queryMovix);
            }
        });
    }

    public void setLabel(String label) {
        binding.label.setText(label);
    }

    /**
     * Shows up to limit movies of a search type in rows of itemLayout; the row hides when there
     * are none.
     *
     * @param rows number of rows the horizontal list is laid out in
     */
    public void showListGenre(@NonNull BaseFragment fragment, @LayoutRes int itemLayout, String searchType, int limit, int rows) {
        // Only the fixed genre search types get a genre. Every other type gets null.
        QueryMovix query = getQuery(searchType, getGenre(searchType));
        show(fragment, itemLayout, query, load(query, limit, null), rows);
    }

    /**
     * Movies sharing a genre with movix, movix itself left out: its first genre for
     * SEARCH_RELATED_MOVIES, a random one of its genres for SEARCH_SUGGEST_MOVIES.
     */
    public void showRelatedMovies(@NonNull BaseFragment fragment, @NonNull Movix movix, int rows, String searchType, int limit) {
        // The related row takes the first comma-separated genre. "Drama,Crime" gives "Drama",
        // trimmed below.
        String genre = SEARCH_SUGGEST_MOVIES.equals(searchType) ? movix.getRandomGenre()
                : TextUtils.isEmpty(movix.getGenres()) ? null : movix.getGenres().split(",")[0];
        // A missing or whitespace-only genre hides the row before any query runs.
        if (TextUtils.isEmpty(genre) || TextUtils.isEmpty(genre.trim())) {
            setVisibility(GONE);
            return;
        }
        QueryMovix query = getQuery(searchType, genre.trim());
        // The movix on screen is excluded by id.
        show(fragment, R.layout.item_movix_small, query, load(query, limit, movix.getId()), rows);
    }

    /**
     * The movies of the received pushes, all of them, one per line and without "more".
     */
    public void showListNotification(@NonNull BaseFragment fragment, @NonNull List<Movix> movies) {
        queryMovix = null;
        binding.more.setVisibility(GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new list is built from the given one, so the caller's list is not the adapter's.
        binding.recyclerView.setAdapter(new MovixAdapter(fragment, R.layout.item_movix_vertical, new ArrayList<>(movies)));
        setVisibility(VISIBLE);
    }

    /**
     * The query of a search type. genre is the genre its rows must contain (null for none); it
     * is also the query's base predicate, the title of a genre search.
     */
    public static QueryMovix getQuery(String searchType, @Nullable String genre) {
        List<RealmFieldNameAndValue> filters = new ArrayList<>();
        // Types without a case below keep this default, most votes first, with no filters.
        String sortKey = Field_Name_votes;
        Sort sort = Sort.DESCENDING;
        switch (searchType) {
            case SEARCH_FAVORITE:
                filters.add(new RealmFieldNameAndValue(Field_Name_favorite, "true"));
                sortKey = Field_Name_title;
                sort = Sort.ASCENDING;
                break;
            case SEARCH_RECENT_WATCH:
                sortKey = Field_Name_recent;
                break;
            case SEARCH_LAST_UPDATED:
                sortKey = Field_Name_dateModified;
                break;
            case SEARCH_MOST_WANT:
                List<RealmFieldNameAndValue> mostWanted = Config.getInstance().getMostWanted();
                // With no most-wanted list in the config, the query has no filters.
                if (mostWanted != null) {
                    filters.addAll(mostWanted);
                }
                break;
            case SEARCH_SUGGEST_MOVIES:
                sortKey = Field_Name_rating;
                break;
        }
        // SEARCH_BY_GENRE adds no genres filter here. Its genre only becomes the query's last
        // argument.
        if (!TextUtils.isEmpty(genre) && !SEARCH_BY_GENRE.equals(searchType)) {
            filters.add(new RealmFieldNameAndValue(Field_Name_genres, genre));
        }
        // A null genre is passed as "".
        return new QueryMovix(searchType, sortKey, sort, filters, genre == null ? "" : genre);
    }

    @Nullable
    private static String getGenre(String searchType) {
        switch (searchType) {
            case SEARCH_GENRE_ACTION:
                return "Action";
            case SEARCH_GENRE_SCI_FI:
                return "Sci-Fi";
            case SEARCH_GENRE_HORROR:
                return "Horror";
            case SEARCH_GENRE_COMEDY:
                return "Comedy";
            case SEARCH_GENRE_CRIME:
                return "Crime";
            case SEARCH_GENRE_ANIMATION:
                return "Animation";
            default:
                return null;
        }
    }

    /**
     * The first limit movies of the query; the recent list keeps only watched movies.
     */
    private static List<Object> load(QueryMovix query, int limit, @Nullable String excludedId) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        RealmQuery<MovixSearchRealm> realmQuery = RealmDAO.containsAny(dao.getRealm().where(MovixSearchRealm.class),
                query.getRealmFieldNameAndValues());
        if (SEARCH_RECENT_WATCH.equals(query.getSearchType())) {
            // Only rows with a positive recent value, so the recent list holds watched movies
            // only.
            realmQuery.greaterThan(Field_Name_recent, 0);
        }
        if (excludedId != null) {
            realmQuery.notEqualTo(Field_Name_id, excludedId);
        }
        List<Object> movies = new ArrayList<>();
        for (MovixSearchRealm row : realmQuery.sort(query.getSortKey(), query.getSort()).findAll()) {
            // Stops reading once limit movies are taken. A limit of 0 or less gives an empty list,
            // which hides the row.
            if (movies.size() >= limit) break;
            movies.add(row.getMovix());
        }
        // The realm is closed only after the loop, so every row is read while it is open.
        dao.close();
        return movies;
    }

    private void show(BaseFragment fragment, @LayoutRes int itemLayout, QueryMovix query, List<Object> movies, int rows) {
        // Kept even when the list is empty.
        queryMovix = query;
        if (movies.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.more.setVisibility(VISIBLE);
        // A rows value below 1 becomes 1.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, rows), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new MovixAdapter(fragment, itemLayout, movies));
    }
}
