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
 * Abstract binding for R.layout.item_webview_player: one button per web player.
 */
public abstract class ItemWebviewPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  /**
   * action is the only view with an id, so it is the only view exposed.
   */
  protected ItemWebviewPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  /**
   * Binds an already inflated item_webview_player root using the default binding component.
   */
  public static ItemWebviewPlayerBinding bind(@NonNull View view) {
    // Uses the default component, like every overload without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebviewPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_webview_player. The layout id picks which binding is built.
    return (ItemWebviewPlayerBinding)bind(component, view, R.layout.item_webview_player);
  }

  @Deprecated
  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return (ItemWebviewPlayerBinding)ViewDataBinding.<ItemWebviewPlayerBinding>inflateInternal(inflater, R.layout.item_webview_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and false, so layout_ attributes wait for
    // a parent.
    return (ItemWebviewPlayerBinding)ViewDataBinding.<ItemWebviewPlayerBinding>inflateInternal(inflater, R.layout.item_webview_player, null, false, component);
  }
}
