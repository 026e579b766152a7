/*
 * Download tile: the action area is hidden and a click opens the download screen via
 * ActivityHelper.openDownload.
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

public class DownloadTile extends QuickTile {
    public DownloadTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.download;
        iconRes = R.drawable.ic_cloud_download_black_24dp;
        // Base binding and click handling run first through super; the constructor's context is
        // captured for the open call.
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                // GONE keeps the hidden action area from taking space.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                ActivityHelper.openDownload(context);
            }
        };
    }
}
