package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

import brameno.library.ad.view.AdBannerView;

/**
 * Abstract binding for R.layout.activity_single: the fragment container above the bottom banner.
 */
public abstract class ActivitySingleBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final FrameLayout contentFragment;

  /**
   * The views arrive already found by mapBindings and are set once here.
   */
  protected ActivitySingleBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBannerViewBottom, FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.contentFragment = contentFragment;
  }

  /**
   * Binds an already inflated activity_single root using the default binding component.
   */
  public static ActivitySingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved through the merged mapper. The cast holds because the layout id fixes the binding
    // class.
    return (ActivitySingleBinding)bind(component, view, R.layout.activity_single);
  }

  @Deprecated
  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding through the given component in one step.
    return (ActivitySingleBinding)ViewDataBinding.<ActivitySingleBinding>inflateInternal(inflater, R.layout.activity_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout params are not resolved against any parent. The
    // caller must attach the view.
    return (ActivitySingleBinding)ViewDataBinding.<ActivitySingleBinding>inflateInternal(inflater, R.layout.activity_single, null, false, component);
  }
}
