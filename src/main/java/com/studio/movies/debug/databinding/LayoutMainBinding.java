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

/**
 * Abstract binding for R.layout.layout_main, the drawer content of activity_main: the fragment
 * container.
 */
public abstract class LayoutMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * The frame layout comes already cast from the concrete subclass. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
  }

  /**
   * Binds an already inflated layout_main root using the default binding component.
   */
  public static LayoutMainBinding bind(@NonNull View view) {
    // The view must be the root of layout_main, not the activity_main view that holds it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is true, the view is also added to root,
    // which then must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_main.
    return (LayoutMainBinding)bind(component, view, R.layout.layout_main);
  }

  @Deprecated
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMainBinding)ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent and attachToRoot false.
    return (LayoutMainBinding)ViewDataBinding.<LayoutMainBinding>inflateInternal(inflater, R.layout.layout_main, null, false, component);
  }
}
