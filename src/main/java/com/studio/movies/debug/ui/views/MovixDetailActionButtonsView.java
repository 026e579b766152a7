package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.R;
import com.studio.movies.debug.databinding.LayoutDetailActionButtonsBinding;
import com.studio.movies.debug.eventbus.FavoriteMovixEventBus;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.services.MovixFavoriteIntentService;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.fragments.DetailFragment;
import com.studio.movies.debug.ui.fragments.ReportFragment;

import brameno.library.ad.view.AdBannerView;

import org.greenrobot.eventbus.EventBus;

/**
 * The action buttons of the detail screen: favourite, download, share and report.
 */
public class MovixDetailActionButtonsView extends FrameLayout {

    private final LayoutDetailActionButtonsBinding binding;

    public MovixDetailActionButtonsView(@NonNull Context context) {
        this(context, null);
    }

    public MovixDetailActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDetailActionButtonsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param adBannerView the screen's banner, which may first ask for a forced ad click
     */
    public void setupUI(@NonNull DetailFragment fragment, @NonNull Movix movix, @NonNull AdBannerView adBannerView) {
        // Shows the saved favourite state before any tap.
        showFavorite(movix.isFavorite());

        // the favourite is saved locally at once and sent to the server in the background
        binding.favorite.setOnClickListener(v -> {
            // Toggles first, so the icon, the service and the event all see the new state.
            movix.doActionFavorite();
            showFavorite(movix.isFavorite());
            MovixFavoriteIntentService.start(getContext(), movix.getId());
            // Other screens get the new favourite state through the bus.
            EventBus.getDefault().post(new FavoriteMovixEventBus(movix.isFavorite()));
        });
        // downloads are offered by the player dialog that play() opens
        binding.download.setOnClickListener(v -> {
            // Nothing happens when the check fails.
            if (ActivityHelper.checkRightBeforePlayMovies(fragment, movix, adBannerView)) {
                fragment.play(movix);
            }
        });
        binding.share.setOnClickListener(v -> movix.shareMovix(getContext()));
        // Shown with the fragment's child manager, so the dialog follows the detail fragment's
        // lifecycle.
        binding.report.setOnClickListener(v -> ReportFragment.newInstance(movix.getId())
                .show(fragment.getChildFragmentManager(), ReportFragment.class.getSimpleName()));
    }

    private void showFavorite(boolean favorite) {
        // Resource 0 clears the icon when the movix is not a favourite.
        binding.favorite.setIconResource(favorite ? R.drawable.ic_star_black_24dp : 0);
    }
}
