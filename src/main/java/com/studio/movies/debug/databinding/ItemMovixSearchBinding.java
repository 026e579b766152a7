/*
 * Gives typed access to item_movix_search through a MyCardView field named card, an ItemMovixView
 * field and static factories. The inflate overloads delegate to ViewDataBinding.inflateInternal
 * with R.layout.item_movix_search, and bind attaches to a view that already exists. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

import brameno.library.widget.MyCardView;

public abstract class ItemMovixSearchBinding extends ViewDataBinding {
  @NonNull
  public final MyCardView card;

  @NonNull
  public final ItemMovixView itemMovix;

  /**
   * Stores the views found by the subclass. Both fields are final and set only here.
   */
  protected ItemMovixSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyCardView card, ItemMovixView itemMovix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.itemMovix = itemMovix;
  }

  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored, because there is no parent to attach to.
    return ViewDataBinding.<ItemMovixSearchBinding>inflateInternal(inflater, R.layout.item_movix_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned binding's root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMovixSearchBinding>inflateInternal(inflater, R.layout.item_movix_search, null, false, component);
  }

  public static ItemMovixSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup result to ItemMovixSearchBinding.
    return (ItemMovixSearchBinding)bind(component, view, R.layout.item_movix_search);
  }
}
