/*
 * Gives typed access to item_movix_small through one ItemMovixView field and static factories.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_movix_small,
 * and bind wraps a view that was already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.ItemMovixView;

public abstract class ItemMovixSmallBinding extends ViewDataBinding {
  @NonNull
  public final ItemMovixView itemMovix;

  /**
   * Receives the view located by the subclass. _localFieldCount sizes the base class's set of
   * observed-field listeners.
   */
  protected ItemMovixSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMovixView itemMovix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovix = itemMovix;
  }

  @NonNull
  public static ItemMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new layout is added to root before it is
    // returned.
    return ViewDataBinding.<ItemMovixSmallBinding>inflateInternal(inflater, R.layout.item_movix_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovixSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created detached.
    return ViewDataBinding.<ItemMovixSmallBinding>inflateInternal(inflater, R.layout.item_movix_small, null, false, component);
  }

  public static ItemMovixSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup result to ItemMovixSmallBinding.
    return (ItemMovixSmallBinding)bind(component, view, R.layout.item_movix_small);
  }
}
