/*
 * About tile with an info icon and no visible action area; a click opens the about-app dialog.
 */
package com.studio.movies.debug.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.dialog.DialogAboutApp;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class AppVersionTile extends QuickTile {
    public AppVersionTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.about;
        iconRes = R.drawable.ic_info_outline_black_24dp;
        // Anonymous view keeps base binding and click handling through super, hides the action
        // layout with GONE so it takes no space, and builds a new DialogAboutApp on each click.
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                new DialogAboutApp(getContext()).show();
            }
        };
    }
}
