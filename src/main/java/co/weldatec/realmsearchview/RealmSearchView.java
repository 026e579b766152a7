package co.weldatec.realmsearchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import co.weldatec.realmrecyclerview.RealmRecyclerView;

import com.google.android.material.chip.Chip;

import io.realm.Sort;

import brameno.library.R;
import brameno.library.listener.MyTextWatcherListener;
import brameno.library.ui.views.SortView;

/**
 * Search bar, sort view and Realm list in one vertical layout. setAdapter must come before any
 * typing, notifyDataSetChanged or sort setter, because all of them use the adapter without a null
 * check.
 */
public class RealmSearchView extends LinearLayout {

    private Handler footerHandler = null;
    private RealmSearchAdapter adapter;
    private RealmRecyclerView recyclerView;
    private ClearableEditText searchBar;
    private SortView sortView;
    private boolean footerEnabled;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Hides the keyboard once per drag gesture. The flag is reset when scrolling goes idle.
        boolean keyboardHidden;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    keyboardHidden = false;
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    if (!keyboardHidden) {
                        hideKeyboard();
                        keyboardHidden = !keyboardHidden;
                    }
                    break;
            }
        }
    };

    public RealmSearchView(Context context) {
        super(context);
        init(context, null);
    }

    public RealmSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RealmSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.realm_search_view, this);
        setOrientation(VERTICAL);

        sortView = findViewById(R.id.sortView);
        recyclerView = findViewById(R.id.realm_recycler_view);
        recyclerView.getRecycleView().addOnScrollListener(scrollListener);
        searchBar = findViewById(R.id.searchBarView);

        // Reads attributes only after searchBar is looked up, because the hint and clear drawable
        // are applied to it.
        readAttributes(context, attrs);

        searchBar.addTextChangedListener(new MyTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                adapter.filter(editable.toString());
                scheduleFooter(editable.toString());
            }
        });

        // Checking a chip copies its label into the field, and the text watcher then refilters.
        searchBar.getChipGroup().setOnCheckedChangeListener((chipGroup, optionId) -> {
            try {
                // No chip matches the id when the selection is cleared, which throws here.
                String optionSelect = ((Chip) chipGroup.findViewById(optionId)).getText().toString();
                searchBar.setText(optionSelect);
            } catch (NullPointerException e) {
                // ignore intentional
            }
        });
    }

    private void scheduleFooter(final String searchText) {
        if (!footerEnabled) {
            return;
        }
        // New text cancels the pending check and schedules its own. For example, "a" at 0 ms
        // removes the footer and schedules a check at 300 ms. "ab" at 100 ms replaces it with a
        // check at 400 ms, which adds the footer back if the text is still "ab".
        if (footerHandler != null) {
            footerHandler.removeCallbacksAndMessages(null);
        }
        // Remove the footer and add it back after 300 ms if the search text has not changed meanwhile
        adapter.removeFooter();
        footerHandler = new Handler();
        footerHandler.postDelayed(() -> {
            if (searchText.equals(searchBar.getText())) {
                adapter.addFooter();
            }
            footerHandler = null;
        }, 300);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealmSearchView);
        int resId = a.getResourceId(R.styleable.RealmSearchView_rsvHint, R.string.search);
        searchBar.setHint(resId);
        // -1 means no clear drawable was given, so the layout default stays.
        int resDrawable = a.getResourceId(R.styleable.RealmSearchView_rsvClearDrawable, -1);
        if (resDrawable != -1) {
            searchBar.setClearDrawable(getResources().getDrawable(resDrawable));
        }
        // The footer behaviour is off unless the attribute enables it.
        footerEnabled = a.getBoolean(R.styleable.RealmSearchView_rsvAddFooter, false);
        a.recycle();
    }

    public void addChips(String... items) {
        searchBar.addChips(items);
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public ClearableEditText getSearchBar() {
        return searchBar;
    }

    public String getSearchBarText() {
        return searchBar.getText();
    }

    public SortView getSortView() {
        return sortView;
    }

    public String getTextSearch() {
        return searchBar.getText();
    }

    public void hideKeyboard() {
        getInputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        recyclerView.getRecycleView().clearFocus();
    }

    public void hideSearchBar() {
        searchBar.setVisibility(GONE);
    }

    public void notifyDataSetChanged() {
        adapter.filter(searchBar.getText());
    }

    public void setAdapter(final RealmSearchAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        this.adapter.filter("");
    }

    public void setSortKey(final String sortKey) {
        adapter.setSortKey(sortKey);
    }

    public void setSortOrder(final Sort order) {
        adapter.setSortOrder(order);
    }

    public void showSearchBar() {
        searchBar.setVisibility(VISIBLE);
    }
}
