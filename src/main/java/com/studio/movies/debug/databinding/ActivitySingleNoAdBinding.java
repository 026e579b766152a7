package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

/**
 * Abstract binding for R.layout.activity_single_no_ad. The root itself is the fragment container.
 */
public abstract class ActivitySingleNoAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0
   * because it tracks none.
   */
  protected ActivitySingleNoAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
  }

  /**
   * Binds an already inflated activity_single_no_ad root using the default binding component.
   */
  public static ActivitySingleNoAdBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so changing DataBindingUtil's default affects every
    // later call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingleNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleNoAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySingleNoAdBinding)bind(component, view, R.layout.activity_single_no_ad);
  }

  @Deprecated
  @NonNull
  public static ActivitySingleNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding for it, so the binding's
    // views are the ones just inflated.
    return (ActivitySingleNoAdBinding)ViewDataBinding.<ActivitySingleNoAdBinding>inflateInternal(inflater, R.layout.activity_single_no_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static ActivitySingleNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no LayoutParams to go into until the
    // caller adds the view.
    return (ActivitySingleNoAdBinding)ViewDataBinding.<ActivitySingleNoAdBinding>inflateInternal(inflater, R.layout.activity_single_no_ad, null, false, component);
  }
}
