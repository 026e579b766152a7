/*
 * Exposes the seven views of item_movix_download as public final fields: image, downloadStatus,
 * title, circle, resolution, status and more. The binding is built either by inflating that layout
 * or by binding to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor sets each field once, and nothing
 * reassigns it.
 */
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
import com.studio.movies.debug.ui.views.DownloadStatusView;

import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public abstract class ItemMovixDownloadBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView circle;

  @NonNull
  public final DownloadStatusView downloadStatus;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyImageView more;

  @NonNull
  public final MyTextView resolution;

  @NonNull
  public final MyTextView status;

  @NonNull
  public final MyTextView title;

  /**
   * The parameters come in alphabetical field order, not slot order. The subclass reorders the
   * slots to fit, so circle comes from slot 4 and image from slot 1.
   */
  protected ItemMovixDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView circle, DownloadStatusView downloadStatus, SimpleDraweeView image,
      MyImageView more, MyTextView resolution, MyTextView status, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.downloadStatus = downloadStatus;
    this.image = image;
    this.more = more;
    this.resolution = resolution;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params for the new view.
    return ViewDataBinding.<ItemMovixDownloadBinding>inflateInternal(inflater, R.layout.item_movix_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMovixDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ItemMovixDownloadBinding>inflateInternal(inflater, R.layout.item_movix_download, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_movix_download instead of inflating a new one.
   */
  public static ItemMovixDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMovixDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base lookup result to this binding type.
    return (ItemMovixDownloadBinding)bind(component, view, R.layout.item_movix_download);
  }
}
