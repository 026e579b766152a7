package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.studio.movies.debug.R;

import brameno.library.ad.view.AdBannerView;

/**
 * Abstract binding for R.layout.fragment_trailer: the YouTube player and the banner below it.
 */
public abstract class FragmentTrailerBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Parameters follow the field names alphabetically, so the banner comes before the player here.
   * The concrete binding has to pass its slots in this order, not in layout order.
   */
  protected FragmentTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBannerViewBottom, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Binds an already inflated fragment_trailer root using the default binding component.
   */
  public static FragmentTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_trailer. The layout id selects which binding class is
    // built. component must be a DataBindingComponent or null.
    return (FragmentTrailerBinding)bind(component, view, R.layout.fragment_trailer);
  }

  @Deprecated
  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded to the base inflate unchanged.
    return (FragmentTrailerBinding)ViewDataBinding.<FragmentTrailerBinding>inflateInternal(inflater, R.layout.fragment_trailer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTrailerBinding)ViewDataBinding.<FragmentTrailerBinding>inflateInternal(inflater, R.layout.fragment_trailer, null, false, component);
  }
}
