/*
 * Data-binding base for the activity_preview_images layout. It exposes eight views as final
 * fields: the bottom ad banner, back, download and share buttons, the ad container, resolution and
 * title texts and the view pager. Each bind and inflate overload resolves to ViewDataBinding with
 * R.layout.activity_preview_images and casts the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.studio.movies.debug.R;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public abstract class ActivityPreviewImagesBinding extends ViewDataBinding {

    @NonNull
    public final AdBannerView adBannerViewBottom;

    @NonNull
    public final MyImageView btnBack;

    @NonNull
    public final MyImageView btnDownload;

    @NonNull
    public final MyImageView btnShare;

    @NonNull
    public final LinearLayout layoutAdView;

    @NonNull
    public final MyTextView txtResolution;

    @NonNull
    public final MyTextView txtTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views already located by the implementation's bindings array; _localFieldCount is
     * the number of observed fields, zero for this layout.
     */
    protected ActivityPreviewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBannerViewBottom, MyImageView btnBack, MyImageView btnDownload, MyImageView btnShare, LinearLayout layoutAdView, MyTextView txtResolution, MyTextView txtTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerViewBottom = adBannerViewBottom;
        this.btnBack = btnBack;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.layoutAdView = layoutAdView;
        this.txtResolution = txtResolution;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }


    /**
     * The view must be the root of an inflated activity_preview_images layout, or the cast fails.
     */
    public static ActivityPreviewImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated form that passes an explicit binding component through to
        // ViewDataBinding.bind.
        return (ActivityPreviewImagesBinding) ViewDataBinding.bind(component, view, R.layout.activity_preview_images);
    }

    @NonNull
    public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null if not
        // attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses inflateInternal so the implementation registered for this layout id is created.
        return (ActivityPreviewImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_images, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so parent layout parameters are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreviewImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot.
        return (ActivityPreviewImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_images, null, false, component);
    }
}
