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

import brameno.library.widget.MyTextView;

/**
 * Abstract binding for R.layout.item_movix_vertical: a poster with its quality badge beside the
 * title, release and duration lines.
 */
public abstract class ItemMovixVerticalBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView duration;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView quality;

  @NonNull
  public final MyTextView release;

  @NonNull
  public final MyTextView title;

  /**
   * Parameters are in alphabetical field order, not layout order: duration, image, quality,
   * release, title. A concrete binding must cast each mapped slot to the type in the matching
   * position, or construction fails on the cast. _localFieldCount counts observable fields the
   * subclass watches.
   */
  protected ItemMovixVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTextView duration, SimpleDraweeView image, MyTextView quality, MyTextView release, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.image = image;
    this.quality = quality;
    this.release = release;
    this.title = title;
  }

  /**
   * Binds an already inflated item_movix_vertical root using the default binding component.
   */
  public static ItemMovixVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view. Only attachToRoot true adds the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_movix_vertical. The layout id chooses the binding class
    // that is created. component must be a DataBindingComponent or null.
    return (ItemMovixVerticalBinding)bind(component, view, R.layout.item_movix_vertical);
  }

  @Deprecated
  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed to the base inflate as given.
    return (ItemMovixVerticalBinding)ViewDataBinding.<ItemMovixVerticalBinding>inflateInternal(inflater, R.layout.item_movix_vertical, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMovixVerticalBinding)ViewDataBinding.<ItemMovixVerticalBinding>inflateInternal(inflater, R.layout.item_movix_vertical, null, false, component);
  }
}
