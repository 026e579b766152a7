package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.constant.SearchType;
import com.studio.movies.debug.databinding.LayoutGenreGroupBinding;
import com.studio.movies.debug.eventbus.ConfigDataEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import java.util.List;

import brameno.library.eventbus.EnumEventBus;
import brameno.library.widget.MyChip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chips to browse the movies: my favourites, recent watch, then one per genre of the config. While
 * attached, the genres are rebuilt when a new config arrives; onDestroy stops that.
 */
public class GenreGroupView extends FrameLayout implements SearchType {

    private final LayoutGenreGroupBinding binding;

    public GenreGroupView(@NonNull Context context) {
        this(context, null);
    }

    public GenreGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutGenreGroupBinding.inflate(LayoutInflater.from(context), this, true);
        binding.chip1.setOnClickListener(v -> ActivityHelper.moreMovies(getContext(), RecyclerMoviesView.getQuery(SEARCH_FAVORITE, null)));
        binding.chip2.setOnClickListener(v -> ActivityHelper.moreMovies(getContext(), RecyclerMoviesView.getQuery(SEARCH_RECENT_WATCH, null)));
        // Built at once from the config already held, so the chips show before any config event
        // arrives.
        showGenres();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if a subscriber registers twice, and a view can be attached again.
        // Skipped in edit mode, so the layout preview never touches the bus.
        if (!isInEditMode() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters on detach. A config that arrives while detached is missed, and attaching
        // again does not rebuild the genres.
        onDestroy();
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigDataEventBus(ConfigDataEventBus event) {
        // Only a successful config load rebuilds the chips.
        if (event.getStatus() == EnumEventBus.SUCCESS) {
            showGenres();
        }
    }

    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void showGenres() {
        // the two fixed chips stay first
        while (binding.genreGroup.getChildCount() > 2) {
            // Removes from index 2 on, so the two fixed chips stay. Without this, each rebuild
            // would append a second set of genre chips.
            binding.genreGroup.removeViewAt(2);
        }
        List<String> genres = Config.getInstance().getGenres();
        // With no genres only the two fixed chips remain.
        if (genres == null) {
            return;
        }
        for (String genre : genres) {
            MyChip chip = new MyChip(getContext());
            chip.setText(genre);
            // Each chip captures its own genre for the search it opens.
            chip.setOnClickListener(v -> ActivityHelper.moreMovies(getContext(), RecyclerMoviesView.getQuery(SEARCH_BY_GENRE, genre)));
            binding.genreGroup.addView(chip);
        }
    }
}
