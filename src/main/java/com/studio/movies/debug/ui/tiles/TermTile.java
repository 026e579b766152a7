package com.studio.movies.debug.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

/**
 * Tile that shows the terms of service. Its action view is hidden. The context must be the
 * hosting activity, whose fragment manager shows the terms dialog.
 */
public class TermTile extends QuickTile {
    /**
     * The action view is hidden on every bind, so a tap that shows the terms is the only action.
     */
    public TermTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.terms_of_service;
        iconRes = R.drawable.ic_info_outline_black_24dp;
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The cast throws ClassCastException when the tile was built with a context that
                // is not a FragmentActivity, such as the application context.
                ActivityHelper.openTerm(context, ((FragmentActivity) context).getSupportFragmentManager());
            }
        };
    }
}
