package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

import brameno.library.widget.MyImageView;

/**
 * Abstract binding for R.layout.layout_download_status: a status icon over a busy indicator.
 */
public abstract class LayoutDownloadStatusBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * icon and progressBar are stored as given. The concrete binding passes them from slots 2 and 1.
   */
  protected LayoutDownloadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, MyImageView icon, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressBar = progressBar;
  }

  /**
   * Binds an already inflated layout_download_status root using the default binding component.
   */
  public static LayoutDownloadStatusBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDownloadStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_download_status. The layout id picks which binding is built.
    return (LayoutDownloadStatusBinding)bind(component, view, R.layout.layout_download_status);
  }

  @Deprecated
  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return (LayoutDownloadStatusBinding)ViewDataBinding.<LayoutDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_download_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's own layout_ attributes are not applied until a parent takes
    // the view.
    return (LayoutDownloadStatusBinding)ViewDataBinding.<LayoutDownloadStatusBinding>inflateInternal(inflater, R.layout.layout_download_status, null, false, component);
  }
}
