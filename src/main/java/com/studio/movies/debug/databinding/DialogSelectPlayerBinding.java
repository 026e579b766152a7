package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.studio.movies.debug.R;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

/**
 * Abstract binding for R.layout.dialog_select_player: the title, close, play, download and cast
 * buttons and the banner below them.
 */
public abstract class DialogSelectPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final MaterialButton cast;

  @NonNull
  public final MyImageView close;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final LinearLayout layoutAdView;

  @NonNull
  public final MaterialButton play;

  @NonNull
  public final MyTextView title;

  /**
   * Parameters run in field-name order, adBannerView to title. The subclass maps each one to its
   * slot.
   */
  protected DialogSelectPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBannerView, MaterialButton cast, MyImageView close, MaterialButton download, LinearLayout layoutAdView, MaterialButton play, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.cast = cast;
    this.close = close;
    this.download = download;
    this.layoutAdView = layoutAdView;
    this.play = play;
    this.title = title;
  }

  /**
   * Binds an already inflated dialog_select_player root using the default binding component.
   */
  public static DialogSelectPlayerBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so changing DataBindingUtil's default affects every
    // later call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPlayerBinding)bind(component, view, R.layout.dialog_select_player);
  }

  @Deprecated
  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_select_player and builds its binding together, so all seven fields point
    // into the new tree.
    return (DialogSelectPlayerBinding)ViewDataBinding.<DialogSelectPlayerBinding>inflateInternal(inflater, R.layout.dialog_select_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes wait for the container the caller
    // chooses.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach. The caller owns placing the returned root.
    return (DialogSelectPlayerBinding)ViewDataBinding.<DialogSelectPlayerBinding>inflateInternal(inflater, R.layout.dialog_select_player, null, false, component);
  }
}
