/*
 * Bottom-sheet fragment that plays one trailer. newInstance stores the Trailer in the arguments
 * under "Trailer", and setupUI reads it back and attaches the YouTube player view to this
 * fragment's lifecycle. Once the player reports ready, it loads the trailer's id. A bottom banner
 * ad comes from the config's ad places, and the player view is released in onDestroy.
 */
package com.studio.movies.debug.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.databinding.FragmentTrailerBinding;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Trailer;

import brameno.library.base.BaseBottomSheetDialogFragment;
import brameno.library.utils.Log;

import org.jetbrains.annotations.NotNull;

public class TrailerFragment extends BaseBottomSheetDialogFragment<FragmentTrailerBinding> {

    public static TrailerFragment newInstance(@NonNull Trailer trailer) {
        TrailerFragment fragment = new TrailerFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in setupUI; Trailer must be Serializable.
        bundle.putSerializable("Trailer", trailer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_trailer;
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    public void setupUI() {

        Trailer trailer = (Trailer) getArguments().getSerializable("Trailer");
        Log.i("trailer : " + trailer);

        // Registers the player view as an observer so it receives this fragment's lifecycle
        // events.
        getLifecycle().addObserver(binding.youtubePlayerView);

        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {

            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayer) {
                // The second argument is the start time in seconds, so 0 plays from the beginning.
                youTubePlayer.loadVideo(trailer.getId(), 0);
            }

            @Override
            public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                // State changes are only logged, after the base handling.
                Log.i(state);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.youtubePlayerView.release();
    }

}
