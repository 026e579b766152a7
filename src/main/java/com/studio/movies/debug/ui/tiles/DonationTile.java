/*
 * Donation tile that hides its action area and passes the fragment itself to
 * ActivityHelper.openDonation on click.
 */
package com.studio.movies.debug.ui.tiles;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class DonationTile extends QuickTile {

    public DonationTile(@NonNull Fragment fragment, TileListener listener) {
        // The fragment must be attached here, since its context is needed now.
        super(fragment.getContext(), listener);
        titleRes = R.string.donation;
        summaryRes = R.string.donateDesc;
        iconRes = R.drawable.ic_monetization_on_white_24dp;
        // The anonymous view captures the fragment, so each click opens donation from the fragment
        // that built this tile.
        tileView = new QuickTileView(fragment.getContext(), this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                // GONE removes the action area from layout, not just from sight.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                ActivityHelper.openDonation(fragment);
            }
        };
    }
}
