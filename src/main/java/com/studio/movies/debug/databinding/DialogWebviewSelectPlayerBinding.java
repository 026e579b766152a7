package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.movies.debug.R;

import brameno.library.widget.MyImageView;

/**
 * Abstract binding for R.layout.dialog_webview_select_player: the close button and the list of web
 * players.
 */
public abstract class DialogWebviewSelectPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the views the subclass found. _localFieldCount sets how many observed fields the
   * base class tracks.
   */
  protected DialogWebviewSelectPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, MyImageView close, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds an already inflated dialog_webview_select_player root using the default binding component.
   */
  public static DialogWebviewSelectPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebviewSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. The binding still wraps the
    // layout's own root, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebviewSelectPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_webview_select_player layout, since the cast holds
    // only for that layout.
    return (DialogWebviewSelectPlayerBinding)bind(component, view, R.layout.dialog_webview_select_player);
  }

  @Deprecated
  @NonNull
  public static DialogWebviewSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, which is what getDefaultComponent returns when no default has been
    // set.
    return (DialogWebviewSelectPlayerBinding)ViewDataBinding.<DialogWebviewSelectPlayerBinding>inflateInternal(inflater, R.layout.dialog_webview_select_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static DialogWebviewSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebviewSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogWebviewSelectPlayerBinding)ViewDataBinding.<DialogWebviewSelectPlayerBinding>inflateInternal(inflater, R.layout.dialog_webview_select_player, null, false, component);
  }
}
