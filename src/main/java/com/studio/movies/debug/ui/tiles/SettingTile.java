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

/**
 * Tile that opens the settings screen. Its action view is hidden.
 */
public class SettingTile extends QuickTile {
    /**
     * The action view is hidden on every bind, so the tile is only a row that opens settings when
     * tapped.
     */
    public SettingTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.settings;
        iconRes = R.drawable.ic_settings_white_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                // The base click handling runs first, then the settings screen opens with the
                // tile's context.
                super.onClick(v);
                ActivityHelper.openSetting(context);
            }
        };
    }
}
