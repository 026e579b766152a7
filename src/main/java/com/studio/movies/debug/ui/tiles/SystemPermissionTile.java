package com.studio.movies.debug.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.studio.movies.debug.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.ApplicationUtil;

/**
 * Tile that opens the system settings of the app, where its permissions are granted. Its action
 * view is hidden.
 */
public class SystemPermissionTile extends QuickTile {
    /**
     * The summary explains the storage permission. The action view is hidden on every bind, so a
     * tap is the only action.
     */
    public SystemPermissionTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.required_permission;
        summaryRes = R.string.storage_permission_desc;
        iconRes = R.drawable.ic_settings_white_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                // The base click handling runs first, then the app's system settings open, where
                // the user can grant what was refused.
                super.onClick(v);
                ApplicationUtil.openSystemPermission(context);
            }
        };
    }
}
