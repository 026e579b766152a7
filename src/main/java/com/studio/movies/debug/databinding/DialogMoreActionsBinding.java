package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

/**
 * Abstract binding for R.layout.dialog_more_actions. The layout holds no bound views.
 */
public abstract class DialogMoreActionsBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the only way to reach the content is getRoot().
   */
  protected DialogMoreActionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an already inflated dialog_more_actions root using the default binding component.
   */
  public static DialogMoreActionsBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so changing DataBindingUtil's default affects every
    // later call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreActionsBinding)bind(component, view, R.layout.dialog_more_actions);
  }

  @Deprecated
  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_more_actions and builds its binding in one step.
    return (DialogMoreActionsBinding)ViewDataBinding.<DialogMoreActionsBinding>inflateInternal(inflater, R.layout.dialog_more_actions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes only apply once the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogMoreActionsBinding)ViewDataBinding.<DialogMoreActionsBinding>inflateInternal(inflater, R.layout.dialog_more_actions, null, false, component);
  }
}
