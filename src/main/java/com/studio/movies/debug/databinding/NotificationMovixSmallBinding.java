package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

/**
 * Abstract binding for R.layout.notification_movix_small, the collapsed movie notification (a
 * RemoteViews layout).
 */
public abstract class NotificationMovixSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView quality;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the count of observable fields tracked; the Impl passes 0. quality is the
   * view the downloading layouts lack.
   */
  protected NotificationMovixSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, ImageView image, TextView quality, ImageView smallIcon, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.quality = quality;
    this.smallIcon = smallIcon;
    this.time = time;
    this.title = title;
  }

  /**
   * Binds an already inflated notification_movix_small root using the default binding component.
   */
  public static NotificationMovixSmallBinding bind(@NonNull View view) {
    // The view must be the root of notification_movix_small.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static NotificationMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers with their own component; new code should use bind(View).
   */
  @Deprecated
  public static NotificationMovixSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build.
    return (NotificationMovixSmallBinding)bind(component, view, R.layout.notification_movix_small);
  }

  @Deprecated
  @NonNull
  public static NotificationMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type; the concrete class is
    // NotificationMovixSmallBindingImpl.
    return (NotificationMovixSmallBinding)ViewDataBinding.<NotificationMovixSmallBinding>inflateInternal(inflater, R.layout.notification_movix_small, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static NotificationMovixSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationMovixSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent are applied.
    return (NotificationMovixSmallBinding)ViewDataBinding.<NotificationMovixSmallBinding>inflateInternal(inflater, R.layout.notification_movix_small, null, false, component);
  }
}
