package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.RecyclerMoviesView;

import brameno.library.widget.MyTextView;

/**
 * Abstract binding for R.layout.fragment_notification: the notified movies and the empty-state
 * text.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerMoviesView movies;

  @NonNull
  public final MyTextView noData;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The two views arrive
   * already cast from the slots the concrete binding mapped, and each is assigned once here.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerMoviesView movies, MyTextView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movies = movies;
    this.noData = noData;
  }

  /**
   * Binds an already inflated fragment_notification root using the default binding component.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_notification. The layout id decides which binding
    // class the lookup creates. component must be a DataBindingComponent or null.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationBinding)ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationBinding)ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }
}
