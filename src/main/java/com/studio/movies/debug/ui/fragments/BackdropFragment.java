/*
 * Shows a single backdrop image and reports taps on it over the default EventBus. newInstance
 * stores the Image in the arguments under "EXTRA_Image". setupUI reads it back, loads its
 * original-size picture into the backdrop view, and posts a BackdropClickedEventBus carrying that
 * same Image whenever the root view is clicked.
 */
package com.studio.movies.debug.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.studio.movies.debug.R;
import com.studio.movies.debug.databinding.FragmentBackdropBinding;
import com.studio.movies.debug.eventbus.BackdropClickedEventBus;
import com.studio.movies.debug.utils.DownloadImageViewUtil;
import com.dravonex.tmdb2.entities.Image;

import brameno.library.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class BackdropFragment extends BaseFragment<FragmentBackdropBinding> {
    public static BackdropFragment newInstance(@NonNull Image image) {
        BackdropFragment fragment = new BackdropFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_Image", image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_backdrop;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void loadAds() {

    }

    @Override
    public void setupUI() {
        // The fragment must have been created through newInstance so that the arguments and this
        // key exist. Without them the cast yields null and the calls that follow throw.
        Image image = (Image) getArguments().getSerializable("EXTRA_Image");

        DownloadImageViewUtil.executeImageViewPosterImages(mBinding.backdrop, image.getOriginalImage(), R.dimen.detail_backdrop_height);

        mBinding.getRoot().setOnClickListener(v -> EventBus.getDefault().post(new BackdropClickedEventBus(image)));
    }

    @Override
    public void logScreenView() {

    }
}
