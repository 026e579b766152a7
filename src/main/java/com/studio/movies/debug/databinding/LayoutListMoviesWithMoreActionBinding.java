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
 * Abstract binding for R.layout.layout_list_movies_with_more_action: the list label, the "more"
 * action and the horizontal list.
 */
public abstract class LayoutListMoviesWithMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView label;

  @NonNull
  public final MyTextView more;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are already cast by the concrete subclass and are kept as given. The local field
   * count goes straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected LayoutListMoviesWithMoreActionBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTextView label, MyTextView more, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.more = more;
    this.recyclerView = recyclerView;
  }

  /**
   * Binds an already inflated layout_list_movies_with_more_action root using the default binding component.
   */
  public static LayoutListMoviesWithMoreActionBinding bind(@NonNull View view) {
    // The view must be the root of layout_list_movies_with_more_action. A view from another layout
    // cannot yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual inflater rules apply: root only supplies layout params unless attachToRoot is
    // true. In that case the view is also added to root, so root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListMoviesWithMoreActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_list_movies_with_more_action.
    return (LayoutListMoviesWithMoreActionBinding)bind(component, view, R.layout.layout_list_movies_with_more_action);
  }

  @Deprecated
  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutListMoviesWithMoreActionBinding)ViewDataBinding.<LayoutListMoviesWithMoreActionBinding>inflateInternal(inflater, R.layout.layout_list_movies_with_more_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListMoviesWithMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with a null root and attachToRoot false.
    return (LayoutListMoviesWithMoreActionBinding)ViewDataBinding.<LayoutListMoviesWithMoreActionBinding>inflateInternal(inflater, R.layout.layout_list_movies_with_more_action, null, false, component);
  }
}
