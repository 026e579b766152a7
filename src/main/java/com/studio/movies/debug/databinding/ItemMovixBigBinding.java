/*
 * Gives typed access to the item_movix_big layout through one ItemMovixView field and static
 * factories. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_movix_big, and bind wraps a view that is already inflated. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMovixBigBinding extends ViewDataBinding {
  @NonNull
  public final ItemMovixView itemMovix;

  /**
   * Receives the view found by the subclass. _localFieldCount sets how many observed fields the
   * base class allocates listeners for.
   */
  protected ItemMovixBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMovixView itemMovix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMovix = itemMovix;
  }

  @NonNull
  public static ItemMovixBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect, because there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMovixBigBinding>inflateInternal(inflater, R.layout.item_movix_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovixBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout's root view comes back detached
    // and without parent layout params.
    return ViewDataBinding.<ItemMovixBigBinding>inflateInternal(inflater, R.layout.item_movix_big, null, false, component);
  }

  public static ItemMovixBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup result to this binding type.
    return (ItemMovixBigBinding)bind(component, view, R.layout.item_movix_big);
  }
}
