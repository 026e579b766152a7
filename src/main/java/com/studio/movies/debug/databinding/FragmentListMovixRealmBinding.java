/*
 * Exposes the two members of the fragment_list_movix_realm layout: the ToolbarBinding of an
 * included toolbar and a RealmSearchView list. Every static bind and inflate overload reaches a
 * ViewDataBinding base method with R.layout.fragment_list_movix_realm, and the short forms fill in
 * DataBindingUtil.getDefaultComponent(). The constructor links the toolbar binding to this one as
 * its container.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.weldatec.realmsearchview.RealmSearchView;

import com.studio.movies.debug.R;

import brameno.library.databinding.ToolbarBinding;

public abstract class FragmentListMovixRealmBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RealmSearchView recyclerView;

  /**
   * Views are stored once in final fields; _localFieldCount goes to the base class for the
   * subclass's observed fields.
   */
  protected FragmentListMovixRealmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding layoutToolbar, RealmSearchView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Links the included toolbar binding to this binding; it must run after layoutToolbar is
    // assigned, since it reads that field.
    setContainedBinding(this.layoutToolbar);
    this.recyclerView = recyclerView;
  }

  public static FragmentListMovixRealmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListMovixRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMovixRealmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns ViewDataBinding, hence the cast; the view is resolved against
    // fragment_list_movix_realm.
    return (FragmentListMovixRealmBinding)bind(component, view, R.layout.fragment_list_movix_realm);
  }

  @Deprecated
  @NonNull
  public static FragmentListMovixRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root and attachToRoot keep their usual inflater meaning.
    return (FragmentListMovixRealmBinding)ViewDataBinding.<FragmentListMovixRealmBinding>inflateInternal(inflater, R.layout.fragment_list_movix_realm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListMovixRealmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListMovixRealmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the inflated tree detached and without parent
    // layout parameters.
    return (FragmentListMovixRealmBinding)ViewDataBinding.<FragmentListMovixRealmBinding>inflateInternal(inflater, R.layout.fragment_list_movix_realm, null, false, component);
  }
}
