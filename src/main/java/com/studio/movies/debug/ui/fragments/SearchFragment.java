/*
 * Lists movies from Realm for one QueryMovix, which is passed in through newInstance and read in
 * onCreate. The query's search type chooses the toolbar title, whether the search bar shows, and
 * which SearchAdapter constructor is used. setupUI then attaches the adapter, adds search history
 * chips and builds the sort menu. The Realm instance opened in setupUI is shared with the adapter
 * and closed in onDestroyView, where the typed text is also saved to history and logged. The sort
 * menu ignores choices until a delayed runnable sets sortReady, and that pending callback is
 * removed when the view is destroyed.
 */
package com.studio.movies.debug.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.studio.movies.debug.R;
import com.studio.movies.debug.analytics.Label;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.constant.SearchType;
import com.studio.movies.debug.dao.model.QueryMovix;
import com.studio.movies.debug.dao.model.SearchHistory;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.dao.realm.tabledef.TableMovix;
import com.studio.movies.debug.databinding.FragmentSearchBinding;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.adapter.SearchAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.LinkedHashMap;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RealmBlockQuery;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> implements TableMovix, SearchType {

    /**
     * Stays false until enableSortRunnable runs, 2000 ms after setupSortMenu; both sort callbacks
     * do nothing while it is false.
     */
    private boolean sortReady = false;
    private SearchAdapter adapter = null;
    /**
     * Opened for each view in setupUI and closed in onDestroyView.
     */
    private Realm realm = null;
    private Handler handler = new Handler();
    private Runnable enableSortRunnable = () -> this.sortReady = true;
    /**
     * initToolbar, setupUI and setupSortMenu all read this, so onCreate must have set it before
     * they run.
     */
    private QueryMovix query = null;

    public SearchFragment() {
    }

    public static SearchFragment newInstance(@NonNull QueryMovix query) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", "SEARCH");
        args.putSerializable("QueryMovix", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Search movix");
    }

    @Override
    protected void initToolbar() {
        mBinding.appBar.getBinding().image.setImageResource(R.mipmap.ic_launcher_round);
        TextView tvTitleToolbar = mBinding.appBar.getBinding().title;
        // SEARCH_NORMAL shares the default branch, so any type not listed, such as
        // SEARCH_BY_GENRE, shows the base predicate as the title, or the plain search title when
        // the predicate is empty.
        switch (this.query.getSearchType()) {
            case "SEARCH_NORMAL":
            default:
                if (!TextUtils.isEmpty(this.query.getBasePredicate())) {
                    tvTitleToolbar.setText(this.query.getBasePredicate());
                } else {
                    mBinding.appBar.getBinding().title.setText(R.string.search);
                }
                break;
            case "SEARCH_MOST_WANT":
                tvTitleToolbar.setText(R.string.most_wanted);
                break;
            case "SEARCH_LAST_UPDATED":
                tvTitleToolbar.setText(R.string.last_updated);
                break;
            case "SEARCH_FAVORITE":
                tvTitleToolbar.setText(R.string.my_favorites);
                break;
            case "SEARCH_RECENT_WATCH":
                tvTitleToolbar.setText(R.string.recent_watch);
                break;
            case "SEARCH_GENRE_ACTION":
                tvTitleToolbar.setText(R.string.action_movies);
                break;
            case "SEARCH_GENRE_SCI_FI":
                tvTitleToolbar.setText(R.string.Sci_fi_movies);
                break;
            case "SEARCH_GENRE_HORROR":
                tvTitleToolbar.setText(R.string.horror_movies);
                break;
            case "SEARCH_GENRE_COMEDY":
                tvTitleToolbar.setText(R.string.comedy_movies);
                break;
            case "SEARCH_GENRE_CRIME":
                tvTitleToolbar.setText(R.string.crime_movies);
                break;
            case "SEARCH_GENRE_ANIMATION":
                tvTitleToolbar.setText(R.string.animation_movies);
                break;
            case "SEARCH_RELATED_MOVIES":
                tvTitleToolbar.setText(R.string.related_movies);
                break;
            case "SEARCH_SUGGEST_MOVIES":
                tvTitleToolbar.setText(R.string.suggest_movies);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.query = (QueryMovix) getArguments().getSerializable("QueryMovix");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the list each time the fragment starts again; the adapter is still null before
        // the first setupUI.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupUI() {
        this.realm = new RealmDAO<>(MovixSearchRealm.class).getRealm();
        Config config = Config.getInstance();
        // Block queries from the remote config, or null when Config.getInstance returns null; only
        // the free-text and by-genre adapters receive them.
        List<RealmBlockQuery> filters = config == null ? null : config.getRealmBlockQueries();
        // Field names handed to the same two adapters as the filters.
        String[] fields = new String[]{"title", "genres", "year"};
        switch (this.query.getSearchType()) {
            case "SEARCH_NORMAL":
                this.adapter = new SearchAdapter(this, this.realm, this.query.getSortKey(), this.query.getSort(), filters, fields);
                mBinding.recyclerView.getSearchBar().setHint(R.string.hint_search);
                // This search layout will be showed, we try to show keyboard.
                mBinding.recyclerView.getSearchBar().postDelayed(() -> {
                    if (getContext() != null) {
                        mBinding.recyclerView.getSearchBar().showKeyboard();
                    }
                }, 200);
                break;
            case "SEARCH_GENRE_ACTION":
            case "SEARCH_GENRE_SCI_FI":
            case "SEARCH_GENRE_HORROR":
            case "SEARCH_GENRE_COMEDY":
            case "SEARCH_GENRE_CRIME":
            case "SEARCH_GENRE_ANIMATION":
            case "SEARCH_MOST_WANT":
            case "SEARCH_LAST_UPDATED":
            case "SEARCH_RECENT_WATCH":
            case "SEARCH_FAVORITE":
            case "SEARCH_RELATED_MOVIES":
            case "SEARCH_SUGGEST_MOVIES":
                mBinding.recyclerView.hideSearchBar();
                // Preset lists hide the search bar and build the adapter from the query's field
                // name and value pairs instead of the block filters.
                this.adapter = new SearchAdapter(this, this.realm, this.query.getSortKey(), this.query.getSort(), this.query.getRealmFieldNameAndValues());
                break;
            case "SEARCH_BY_GENRE":
                mBinding.recyclerView.hideSearchBar();
                // Genre browsing passes the base predicate along with the filters and fields.
                this.adapter = new SearchAdapter(this, this.realm, this.query.getSortKey(), this.query.getSort(), this.query.getBasePredicate(), filters, fields);
                break;
        }
        mBinding.recyclerView.setAdapter(this.adapter);
        // History chips are added for every search type, even when the search bar is hidden.
        mBinding.recyclerView.addChips(SearchHistory.getCache().getArraySearch());
        setupSortMenu();
    }

    private void setupSortMenu() {
        final int itemCount = this.adapter.getItemCount();
        // Posted before the early return, so sortReady becomes true 2000 ms later even when no
        // sort menu is built.
        this.handler.postDelayed(this.enableSortRunnable, 2000);
        Log.i("LOG >> adapter item count : " + itemCount);
        // Lists shorter than 40 items get no sort menu; for example, a 25-item list stops here.
        if (itemCount < 40) {
            return;
        }
        // Most-wanted and last-updated lists get no sort menu; every other type builds one.
        switch (this.query.getSearchType()) {
            case "SEARCH_MOST_WANT":
            case "SEARCH_LAST_UPDATED":
                break;
            default:
                LinkedHashMap<Integer, Integer> sortOrderOptions = new LinkedHashMap<>();
                // The current sort order is inserted first, so the menu lists it at the top.
                switch (this.query.getSort()) {
                    case DESCENDING:
                        sortOrderOptions.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
                        sortOrderOptions.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);
                        break;
                    case ASCENDING:
                    default:
                        sortOrderOptions.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);
                        sortOrderOptions.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
                        break;
                }
                LinkedHashMap<Integer, Integer> sortColumnOptions = new LinkedHashMap<>();
                // The current sort key goes in first. The later puts for the same key leave its
                // position unchanged, because LinkedHashMap keeps the first insertion order. For
                // sort key rating, a normal search gives rating, genres, title, votes, year. A key
                // not listed here, such as year, gives genres, title, votes, year, rating.
                switch (this.query.getSortKey()) {
                    case "title":
                        sortColumnOptions.put(R.string.title, R.mipmap.ic_format_columns);
                        break;
                    case "dateModified":
                        sortColumnOptions.put(R.string.released, R.mipmap.ic_format_columns);
                        break;
                    case "votes":
                        sortColumnOptions.put(R.string.votes, R.mipmap.ic_format_columns);
                        break;
                    case "rating":
                        sortColumnOptions.put(R.string.rating, R.mipmap.ic_format_columns);
                        break;
                }
                // Only free-text search offers sorting by genres.
                if ("SEARCH_NORMAL".equals(this.query.getSearchType())) {
                    sortColumnOptions.put(R.string.genres, R.mipmap.ic_format_columns);
                }
                sortColumnOptions.put(R.string.title, R.mipmap.ic_format_columns);
                sortColumnOptions.put(R.string.votes, R.mipmap.ic_format_columns);
                sortColumnOptions.put(R.string.year, R.mipmap.ic_format_columns);
                sortColumnOptions.put(R.string.rating, R.mipmap.ic_format_columns);

                // The first callback handles order choices and the second handles column choices;
                // each maps the menu string id back to a Sort value or a field name and then
                // refreshes the list.
                mBinding.recyclerView.getSortView().setupUI(sortOrderOptions, sortColumnOptions,
                        (key, value) -> {
                            // Choices made before sortReady is set are ignored and do not change
                            // the list.
                            if (this.sortReady) {
                                Log.i(getString(key));
                                switch (key) {
                                    case R.string.sort_ascending:
                                        mBinding.recyclerView.setSortOrder(Sort.ASCENDING);
                                        break;
                                    case R.string.sort_descending:
                                        mBinding.recyclerView.setSortOrder(Sort.DESCENDING);
                                        break;
                                }
                                mBinding.recyclerView.notifyDataSetChanged();
                            }
                        },
                        (key, value) -> {
                            if (this.sortReady) {
                                Log.i(getString(key));
                                switch (key) {
                                    case R.string.genres:
                                        mBinding.recyclerView.setSortKey("genres");
                                        break;
                                    case R.string.title:
                                        mBinding.recyclerView.setSortKey("title");
                                        break;
                                    case R.string.votes:
                                        mBinding.recyclerView.setSortKey("votes");
                                        break;
                                    case R.string.rating:
                                        mBinding.recyclerView.setSortKey("rating");
                                        break;
                                    case R.string.released:
                                        // The released label sorts by the dateModified field.
                                        mBinding.recyclerView.setSortKey("dateModified");
                                        break;
                                    case R.string.year:
                                        mBinding.recyclerView.setSortKey("year");
                                        break;
                                }
                                mBinding.recyclerView.notifyDataSetChanged();
                            }
                        });
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the pending sortReady runnable so it does not run after the view is gone.
        this.handler.removeCallbacks(this.enableSortRunnable);
        final String query = mBinding.recyclerView.getSearchBarText();
        if (!TextUtils.isEmpty(query)) {
            // Any non-empty text is logged, but only text of three or more characters is stored;
            // typing ab logs it without saving it.
            if (query.length() >= 3) {
                SearchHistory.addSearch(query);
            }
            FirebaseAnalyticsUtil.logEvent("Search movix", "Last filter", Label.Search_song(query));
        }
        // setupUI opens a new one when the view is made again.
        this.realm.close();
        super.onDestroyView();
    }

    @Override
    public void loadAds() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_search;
    }
}
