package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

import brameno.library.ui.views.NewAppView;
import brameno.library.widget.helper.ToolbarSingleHelper;

/**
 * Abstract binding for R.layout.fragment_new_app: the single-title app bar above the list of other
 * apps.
 */
public abstract class FragmentNewAppBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSingleHelper appBar;

  @NonNull
  public final NewAppView newAppView;

  /**
   * Stores the app bar and the list view found by the subclass. _localFieldCount sets how many
   * fields the base class observes.
   */
  protected FragmentNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarSingleHelper appBar, NewAppView newAppView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.newAppView = newAppView;
  }

  /**
   * Binds an already inflated fragment_new_app root using the default binding component.
   */
  public static FragmentNewAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, but the returned binding still wraps the
    // layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_new_app can be bound here, because the cast assumes that
    // layout.
    return (FragmentNewAppBinding)bind(component, view, R.layout.fragment_new_app);
  }

  @Deprecated
  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewAppBinding)ViewDataBinding.<FragmentNewAppBinding>inflateInternal(inflater, R.layout.fragment_new_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored at inflation until the caller
    // attaches the view.
    return (FragmentNewAppBinding)ViewDataBinding.<FragmentNewAppBinding>inflateInternal(inflater, R.layout.fragment_new_app, null, false, component);
  }
}
