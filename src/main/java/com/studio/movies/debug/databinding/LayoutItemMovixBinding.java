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
 * Abstract binding for R.layout.layout_item_movix: a poster with quality and rating badges above
 * the title.
 */
public abstract class LayoutItemMovixBinding extends ViewDataBinding {
  /**
   * image is a Fresco SimpleDraweeView, so the poster is set through Fresco, for example by URI.
   */
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView quality;

  @NonNull
  public final MyTextView rating;

  @NonNull
  public final MyTextView title;

  /**
   * Parameters are in alphabetical order: image, quality, rating, title. A concrete binding must
   * pass its views in that order.
   */
  protected LayoutItemMovixBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView image, MyTextView quality, MyTextView rating, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.quality = quality;
    this.rating = rating;
    this.title = title;
  }

  /**
   * Binds an already inflated layout_item_movix root using the default binding component.
   */
  public static LayoutItemMovixBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMovixBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_item_movix. The layout id picks which binding is built.
    return (LayoutItemMovixBinding)bind(component, view, R.layout.layout_item_movix);
  }

  @Deprecated
  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return (LayoutItemMovixBinding)ViewDataBinding.<LayoutItemMovixBinding>inflateInternal(inflater, R.layout.layout_item_movix, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMovixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's own layout_ attributes wait for a
    // parent.
    return (LayoutItemMovixBinding)ViewDataBinding.<LayoutItemMovixBinding>inflateInternal(inflater, R.layout.layout_item_movix, null, false, component);
  }
}
