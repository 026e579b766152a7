/*
 * Rate tile that hides its action area and, on click, opens the Play Store page through
 * ApplicationUtil.openPlaystore, then logs an Answers custom event.
 */
package com.studio.movies.debug.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.studio.movies.debug.R;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.ApplicationUtil;

public class RateAppTile extends QuickTile {
    public RateAppTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.rateApp;
        summaryRes = R.string.backPressedAskRate;
        iconRes = R.drawable.ic_star_black_24dp;
        // Base binding and click handling run first through super; the constructor's context is
        // captured for the store call.
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                // GONE removes the action area from layout, not just from sight.
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                ApplicationUtil.openPlaystore(context);
                // Logged on every click, after the store call returns.
                Answers.getInstance().logCustom(new CustomEvent("Click Rate App Menu Left"));
            }
        };
    }
}
