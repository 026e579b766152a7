/*
 * Shows one image, given by URL, in a zoomable Fresco view. newInstance stores the URL in the
 * arguments under "url", and getUrl reads it back. That means instances must be made through
 * newInstance, or be given that argument, before setupUI or getBitmap run. setupUI builds a Fresco
 * controller for the parsed URL and attaches it to a view with double-tap zoom. getBitmap looks up
 * the same URL in the Fresco cache through FrescoUtil.
 */
package com.studio.movies.debug.ui.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.zoomable.DoubleTapGestureListener;
import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.databinding.FragmentPreviewImageBinding;

import brameno.library.utils.FrescoUtil;
import brameno.library.utils.Log;

public class PreviewImageFragment extends BaseFragment<FragmentPreviewImageBinding> {

    public static PreviewImageFragment newInstance(@NonNull String url) {
        PreviewImageFragment fragment = new PreviewImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public Bitmap getBitmap() {
        return FrescoUtil.getBitmapFromCache(getUrl());
    }

    public String getUrl() {
        return getArguments().getString("url");
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    public void logScreenView() {
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_preview_image;
    }

    @Override
    public void setupUI() {
        final String url = getUrl();
        Log.i("uri : " + url);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setCallerContext("ZoomableApp")
                .build();
        // Lets parent views take touch events even while the image is zoomed in.
        mBinding.image.setAllowTouchInterceptionWhileZoomed(true);
        mBinding.image.setTapListener(
                new DoubleTapGestureListener(mBinding.image));
        mBinding.image.setController(controller);
    }

    @Override
    public void loadAds() {
    }
}
