/*
 * Tile for more apps: the action area is hidden and a click opens ActivityHelper.openNewApp with
 * the constructor's context.
 */
package com.studio.movies.debug.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class NewAppTile extends QuickTile {
    public NewAppTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.menu_moreApps;
        summaryRes = R.string.more_app_desc;
        iconRes = R.drawable.ic_android_black_24dp;
        // Base binding and click handling run first through super before the override acts.
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                // GONE removes the action area from layout entirely.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                ActivityHelper.openNewApp(context);
            }
        };
    }
}
