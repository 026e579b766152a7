/*
 * Invite tile that hides its action area and, on click, asks Config to share the app to social
 * apps, then logs an Answers event.
 */
package com.studio.movies.debug.ui.tiles;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.studio.movies.debug.R;
import com.studio.movies.debug.network.model.Config;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;

public class InviteFriendTile extends QuickTile {

    public InviteFriendTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.invite_friends;
        summaryRes = R.string.invite_friends_desc;
        iconRes = R.drawable.ic_people_white_24dp;
        // super calls keep base binding and click handling before each override.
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
                Config.getInstance().shareAppToSocial(getContext());
                // Logged on every click after the share call, whatever that call does.
                Answers.getInstance().logCustom(new CustomEvent("Click Invite Friends Menu Left"));
            }
        };
    }
}
