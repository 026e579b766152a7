package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.studio.movies.debug.R;

import brameno.library.ad.view.AdBannerView;
import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Abstract binding for R.layout.fragment_download: the downloads list, the pause button and the
 * bottom banner.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton pause;

  /**
   * Parameters follow the field names alphabetically, not the order of the views in the layout.
   * Subclasses must pass them in this order.
   */
  protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBannerViewBottom, RecyclerViewHelper layoutRecyclerView, ExtendedFloatingActionButton pause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.layoutRecyclerView = layoutRecyclerView;
    this.pause = pause;
  }

  /**
   * Binds an already inflated fragment_download root using the default binding component.
   */
  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root at once. With false, attaching is left to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_download root. The cast assumes that layout.
    return (FragmentDownloadBinding)bind(component, view, R.layout.fragment_download);
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDownloadBinding)ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored at inflation.
    return (FragmentDownloadBinding)ViewDataBinding.<FragmentDownloadBinding>inflateInternal(inflater, R.layout.fragment_download, null, false, component);
  }
}
