/*
 * Feedback tile with a hidden action area. A click reads the feedback email from Config and, if it
 * is non-empty, calls FeedbackUtil.feedback with the fragment's activity, the package name, that
 * email, and the feedback string as title.
 */
package com.studio.movies.debug.ui.tiles;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.studio.movies.debug.R;
import com.studio.movies.debug.network.model.Config;

import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.QuickTileView;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.FeedbackUtil;

public class FeedbackTile extends QuickTile {
    public FeedbackTile(@NonNull Fragment fragment, TileListener listener) {
        // The fragment must be attached, since its context is needed at construction.
        super(fragment.getContext(), listener);
        titleRes = R.string.feedback;
        summaryRes = R.string.tell_us_your_suggestions;
        iconRes = R.drawable.ic_feedback_black_24dp;
        tileView = new QuickTileView(getContext(), this) {
            @Override
            protected void onBindActionView(RelativeLayout layout) {
                super.onBindActionView(layout);
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View v) {
                super.onClick(v);
                String feedbackEmail = Config.getInstance().getApp().getFeedbackEmail();
                // A null or empty email leaves the click with only the base handling.
                if (!TextUtils.isEmpty(feedbackEmail)) {
                    // The package name serves as the application id passed along.
                    String applicationId = getContext().getPackageName();
                    String title = fragment.getString(R.string.feedback);
                    // The last argument is passed as null.
                    FeedbackUtil.feedback(fragment.getActivity(), applicationId, feedbackEmail, title, null);
                }
            }
        };
    }
}
