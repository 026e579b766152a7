package com.studio.movies.debug.BindingAdapter;

import androidx.databinding.BindingAdapter;

import com.studio.movies.debug.ui.views.RecyclerMoviesView;

/**
 * Binding adapters of the app's own views.
 */
public class MoviesBindingAdapter {

    /**
     * app:listLabel on a RecyclerMoviesView sets the title shown above its row.
     */
    @BindingAdapter("listLabel")
    public static void setListLabel(RecyclerMoviesView view, String label) {
        // Called again whenever the bound label expression changes, and it may be called with
        // null.
        view.setLabel(label);
    }
}
