package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.studio.movies.debug.R;

/**
 * Abstract binding for R.layout.layout_detail_action_buttons: the favorite, download, share and
 * report buttons.
 */
public abstract class LayoutDetailActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton download;

  @NonNull
  public final MaterialButton favorite;

  @NonNull
  public final MaterialButton report;

  @NonNull
  public final MaterialButton share;

  /**
   * Parameters are in alphabetical order, not the slot order favorite, download, share, report
   * used by the concrete binding.
   */
  protected LayoutDetailActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton download, MaterialButton favorite, MaterialButton report, MaterialButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.favorite = favorite;
    this.report = report;
    this.share = share;
  }

  /**
   * Binds an already inflated layout_detail_action_buttons root using the default binding component.
   */
  public static LayoutDetailActionButtonsBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailActionButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_detail_action_buttons. The layout id picks which binding is
    // built.
    return (LayoutDetailActionButtonsBinding)bind(component, view, R.layout.layout_detail_action_buttons);
  }

  @Deprecated
  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the buttons are not added
    // to it.
    return (LayoutDetailActionButtonsBinding)ViewDataBinding.<LayoutDetailActionButtonsBinding>inflateInternal(inflater, R.layout.layout_detail_action_buttons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's own layout_ attributes are not applied until a parent takes
    // the view.
    return (LayoutDetailActionButtonsBinding)ViewDataBinding.<LayoutDetailActionButtonsBinding>inflateInternal(inflater, R.layout.layout_detail_action_buttons, null, false, component);
  }
}
