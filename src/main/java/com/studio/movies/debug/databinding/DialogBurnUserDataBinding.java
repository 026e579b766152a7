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
 * Abstract binding for R.layout.dialog_burn_user_data: the data-cost warning and its button.
 */
public abstract class DialogBurnUserDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  /**
   * _localFieldCount is how many observable fields are tracked. The subclass passes 0.
   */
  protected DialogBurnUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  /**
   * Binds an already inflated dialog_burn_user_data root using the default binding component.
   */
  public static DialogBurnUserDataBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so changing DataBindingUtil's default affects every
    // later call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBurnUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBurnUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBurnUserDataBinding)bind(component, view, R.layout.dialog_burn_user_data);
  }

  @Deprecated
  @NonNull
  public static DialogBurnUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_burn_user_data and builds its binding together, so action is the button in
    // the new tree.
    return (DialogBurnUserDataBinding)ViewDataBinding.<DialogBurnUserDataBinding>inflateInternal(inflater, R.layout.dialog_burn_user_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static DialogBurnUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes wait until the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBurnUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBurnUserDataBinding)ViewDataBinding.<DialogBurnUserDataBinding>inflateInternal(inflater, R.layout.dialog_burn_user_data, null, false, component);
  }
}
