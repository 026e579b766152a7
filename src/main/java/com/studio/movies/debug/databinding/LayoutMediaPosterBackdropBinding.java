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

import brameno.library.widget.MyTextView;

/**
 * Abstract binding for R.layout.layout_media_poster_backdrop: the images label and the list of
 * posters and backdrops.
 */
public abstract class LayoutMediaPosterBackdropBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView label;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The label and list arrive already cast from the concrete subclass. The local field count is
   * handed to ViewDataBinding unchanged.
   */
  protected LayoutMediaPosterBackdropBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTextView label, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds an already inflated layout_media_poster_backdrop root using the default binding component.
   */
  public static LayoutMediaPosterBackdropBinding bind(@NonNull View view) {
    // The view must be the root of layout_media_poster_backdrop. Binding any other view cannot
    // produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params only. With attachToRoot true, the view is also added to root,
    // which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMediaPosterBackdropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_media_poster_backdrop.
    return (LayoutMediaPosterBackdropBinding)bind(component, view, R.layout.layout_media_poster_backdrop);
  }

  @Deprecated
  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMediaPosterBackdropBinding)ViewDataBinding.<LayoutMediaPosterBackdropBinding>inflateInternal(inflater, R.layout.layout_media_poster_backdrop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMediaPosterBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with a null root and attachToRoot false.
    return (LayoutMediaPosterBackdropBinding)ViewDataBinding.<LayoutMediaPosterBackdropBinding>inflateInternal(inflater, R.layout.layout_media_poster_backdrop, null, false, component);
  }
}
