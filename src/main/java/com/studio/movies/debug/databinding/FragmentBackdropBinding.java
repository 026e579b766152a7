package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.studio.movies.debug.R;

/**
 * Abstract binding for R.layout.fragment_backdrop: one full-size backdrop image.
 */
public abstract class FragmentBackdropBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView backdrop;

  /**
   * Stores the image view found by the subclass. The base class tracks _localFieldCount observed
   * fields.
   */
  protected FragmentBackdropBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView backdrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backdrop = backdrop;
  }

  /**
   * Binds an already inflated fragment_backdrop root using the default binding component.
   */
  public static FragmentBackdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, but the binding still wraps the layout's
    // own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackdropBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_backdrop can be bound here, because the cast assumes that
    // layout.
    return (FragmentBackdropBinding)bind(component, view, R.layout.fragment_backdrop);
  }

  @Deprecated
  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBackdropBinding)ViewDataBinding.<FragmentBackdropBinding>inflateInternal(inflater, R.layout.fragment_backdrop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored at inflation until the caller
    // attaches the view.
    return (FragmentBackdropBinding)ViewDataBinding.<FragmentBackdropBinding>inflateInternal(inflater, R.layout.fragment_backdrop, null, false, component);
  }
}
