/*
 * Notification tile without a summary. The action area is hidden, and a click opens the
 * notification screen through ActivityHelper.openNotification.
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

public class NotificationTile extends QuickTile {
    public NotificationTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.notification;
        iconRes = R.drawable.ic_notifications_black_24dp;
        // super calls keep base binding and click handling before the overrides act.
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                // GONE keeps the unused action area from taking space.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Uses the context passed to the constructor.
                ActivityHelper.openNotification(context);
            }
        };
    }
}
