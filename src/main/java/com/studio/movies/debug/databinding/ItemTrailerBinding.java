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

import brameno.library.widget.MyImageView;

/**
 * Abstract binding for R.layout.item_trailer: a trailer thumbnail with a play button on top.
 */
public abstract class ItemTrailerBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyImageView play;

  /**
   * The views arrive already cast. The concrete binding passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected ItemTrailerBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView image, MyImageView play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.play = play;
  }

  /**
   * Binds an already inflated item_trailer root using the default binding component.
   */
  public static ItemTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_trailer. The layout id picks which binding is
    // built.
    return (ItemTrailerBinding)bind(component, view, R.layout.item_trailer);
  }

  @Deprecated
  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the item is not added to
    // it.
    return (ItemTrailerBinding)ViewDataBinding.<ItemTrailerBinding>inflateInternal(inflater, R.layout.item_trailer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's own layout_ attributes are not applied until a parent takes
    // the view.
    return (ItemTrailerBinding)ViewDataBinding.<ItemTrailerBinding>inflateInternal(inflater, R.layout.item_trailer, null, false, component);
  }
}
