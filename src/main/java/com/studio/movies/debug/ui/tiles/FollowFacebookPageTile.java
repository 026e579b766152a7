/*
 * Tile that hides its action area and, on click, calls Config.likePage with the constructor's
 * context.
 */
package com.studio.movies.debug.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.studio.movies.debug.R;
import com.studio.movies.debug.network.model.Config;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class FollowFacebookPageTile extends QuickTile {

    public FollowFacebookPageTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.follow_facebook_page;
        summaryRes = R.string.follow_facebook_page_desc;
        iconRes = R.drawable.ic_facebook_24dp;
        // super calls keep base binding and click behaviour before the overrides act.
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                // GONE keeps the unused action area out of the layout.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Uses the context given to the constructor, not the view's own.
                Config.likePage(context);
            }
        };
    }
}
