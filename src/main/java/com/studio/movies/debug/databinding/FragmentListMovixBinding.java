/*
 * Exposes the two members of the fragment_list_movix layout: a RecyclerViewHelper view and the
 * ToolbarBinding of the included toolbar layout. The static bind and inflate overloads all reach
 * the ViewDataBinding base methods with R.layout.fragment_list_movix, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The constructor links the toolbar binding to this one so
 * the two are treated as parent and child.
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

import brameno.library.databinding.ToolbarBinding;
import brameno.library.ui.helper.RecyclerViewHelper;

public abstract class FragmentListMovixBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewHelper layoutRecyclerView;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  /**
   * layoutToolbar is a binding, not a view, so it must be registered as a contained child after it
   * is stored; otherwise it would stay unlinked from this binding.
   */
  protected FragmentListMovixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewHelper layoutRecyclerView, ToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutToolbar = layoutToolbar;
    // Registers this binding as the container of the toolbar binding.
    setContainedBinding(this.layoutToolbar);
  }

  public static FragmentListMovixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMovixBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns ViewDataBinding, hence the cast; the view is resolved against
    // fragment_list_movix.
    return (FragmentListMovixBinding)bind(component, view, R.layout.fragment_list_movix);
  }

  @Deprecated
  @NonNull
  public static FragmentListMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; root and attachToRoot are passed unchanged to the inflater.
    return (FragmentListMovixBinding)ViewDataBinding.<FragmentListMovixBinding>inflateInternal(inflater, R.layout.fragment_list_movix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMovixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, and no parent layout parameters are applied.
    return (FragmentListMovixBinding)ViewDataBinding.<FragmentListMovixBinding>inflateInternal(inflater, R.layout.fragment_list_movix, null, false, component);
  }
}
