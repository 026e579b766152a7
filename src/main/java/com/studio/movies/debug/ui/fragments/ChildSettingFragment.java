/*
 * Builds a settings dashboard with two categories of one tile each: the notification-movies tile
 * first, then the system-permission tile. The fragment passes itself as each tile's listener, so
 * tile taps arrive in onTileClick, which only logs them.
 */
package com.studio.movies.debug.ui.fragments;

import androidx.annotation.NonNull;

import com.studio.movies.debug.ui.tiles.NotificationMoviesTile;
import com.studio.movies.debug.ui.tiles.SystemPermissionTile;

import java.util.List;

import brameno.library.tiles.view.Category;
import brameno.library.tiles.view.DashboardFragment;
import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.Log;

public class ChildSettingFragment extends DashboardFragment implements TileListener {
    @Override
    protected void onCreateDashCategories(List<Category> dashCategories) {
        // The base implementation runs first, so anything it places in the list comes before these
        // two categories.
        super.onCreateDashCategories(dashCategories);

        Category category = new Category();
        category.addTile(new NotificationMoviesTile(getContext(), this));

        Category category2 = new Category();
        category2.addTile(new SystemPermissionTile(getContext(), this));

        dashCategories.add(category);
        dashCategories.add(category2);
    }

    @Override
    public void onTileClick(@NonNull QuickTile tile) {
        Log.d("OnTileClick:" + tile);
    }
}
