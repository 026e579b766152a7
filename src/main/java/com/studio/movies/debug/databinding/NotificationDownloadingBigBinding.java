package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

/**
 * Abstract binding for R.layout.notification_downloading_big, the expanded download notification
 * (a RemoteViews layout).
 */
public abstract class NotificationDownloadingBigBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The six views arrive already cast from the concrete subclass. They are stored as given, and
   * the local field count goes to ViewDataBinding unchanged.
   */
  protected NotificationDownloadingBigBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, ImageView image, ProgressBar progressBar, ImageView smallIcon, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.progressBar = progressBar;
    this.smallIcon = smallIcon;
    this.time = time;
    this.title = title;
  }

  /**
   * Binds an already inflated notification_downloading_big root using the default binding component.
   */
  public static NotificationDownloadingBigBinding bind(@NonNull View view) {
    // The view must be the root of notification_downloading_big. Its six child views are then
    // reachable as the fields above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationDownloadingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is true, the view is also added to root,
    // which then must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationDownloadingBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from notification_downloading_big.
    return (NotificationDownloadingBigBinding)bind(component, view, R.layout.notification_downloading_big);
  }

  @Deprecated
  @NonNull
  public static NotificationDownloadingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NotificationDownloadingBigBinding)ViewDataBinding.<NotificationDownloadingBigBinding>inflateInternal(inflater, R.layout.notification_downloading_big, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static NotificationDownloadingBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationDownloadingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent and attachToRoot false, which suits a
    // layout shown outside any view hierarchy.
    return (NotificationDownloadingBigBinding)ViewDataBinding.<NotificationDownloadingBigBinding>inflateInternal(inflater, R.layout.notification_downloading_big, null, false, component);
  }
}
