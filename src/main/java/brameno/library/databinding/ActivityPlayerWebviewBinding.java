package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

/**
 * Binding for R.layout.activity_player_webview.
 */
public abstract class ActivityPlayerWebviewBinding extends ViewDataBinding {
  /**
   * Fields are the layout's views with the ids progressBar and webView.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected ActivityPlayerWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPlayerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_player_webview layout.
   */
  public static ActivityPlayerWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ActivityPlayerWebviewBinding>inflateInternal(inflater, R.layout.activity_player_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ActivityPlayerWebviewBinding>inflateInternal(inflater, R.layout.activity_player_webview, null, false, component);
  }

  @Deprecated
  public static ActivityPlayerWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding; the cast holds because the layout id is fixed.
    return (ActivityPlayerWebviewBinding)bind(component, view, R.layout.activity_player_webview);
  }
}
