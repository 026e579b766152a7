/*
 * Tile that, after base click handling, opens the billing screen through
 * ActivityHelper.openBillingDisabledAd and reuses the donation summary text.
 */
package com.studio.movies.debug.ui.tiles;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class DisabledAdTile extends QuickTile {

    public DisabledAdTile(@NonNull Fragment fragment, TileListener listener) {
        // Uses the fragment's context at construction, so the fragment must already be attached.
        super(fragment.getContext(), listener);
        titleRes = R.string.disabledAd;
        summaryRes = R.string.donateDesc;
        iconRes = R.drawable.ic_shop_white_24dp;
        // Only onClick is overridden, so the base action view stays visible.
        tileView = new QuickTileView(fragment.getContext(), this) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ActivityHelper.openBillingDisabledAd();
            }
        };
    }
}
