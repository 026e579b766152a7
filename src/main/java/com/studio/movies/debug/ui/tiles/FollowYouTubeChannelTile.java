/*
 * YouTube channel tile with a hidden action area. A click opens the configured channel address in
 * a web browser and logs an Answers custom event, only when that address is non-empty.
 */
package com.studio.movies.debug.ui.tiles;

import android.content.Context;
import android.text.TextUtils;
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
import brameno.library.utils.ApplicationUtil;

public class FollowYouTubeChannelTile extends QuickTile {


    public FollowYouTubeChannelTile(@NonNull Context context, TileListener listener) {
        super(context, listener);
        titleRes = R.string.follow_youtube_channel;
        summaryRes = R.string.follow_youtube_channel_desc;
        iconRes = R.drawable.ic_youtube_24dp;
        // super calls keep base binding and click handling ahead of the overrides.
        tileView = new QuickTileView(context, this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A null or empty channel skips both the browser and the event, so only real opens
                // are counted. The getter chain is read twice, once to test and once to open.
                if (!TextUtils.isEmpty(Config.getInstance().getApp().getYoutubeChannel())) {
                    ApplicationUtil.openWebBrowser(context, Config.getInstance().getApp().getYoutubeChannel());
                    // Logged after the browser call, under the event name shown.
                    Answers.getInstance().logCustom(new CustomEvent("Open YouTube channel"));
                }
            }
        };
    }

}
