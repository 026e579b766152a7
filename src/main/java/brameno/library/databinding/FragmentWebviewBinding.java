/*
 * Declares the binding for R.layout.fragment_webview, exposing two included layouts' bindings: a
 * dialog-style toolbar and a web view layout. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is given. The concrete class for the layout creates the instance and passes both child
 * bindings to the protected constructor.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarDialogBinding layoutToolbar;

  @NonNull
  public final LayoutWebviewBinding layoutWebView;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarDialogBinding layoutToolbar, LayoutWebviewBinding layoutWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Each include is registered as contained, so toolbar and web view rebinds run through this
    // parent.
    setContainedBinding(this.layoutToolbar);
    this.layoutWebView = layoutWebView;
    setContainedBinding(this.layoutWebView);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller attaches the returned root itself; root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root comes back detached, without its XML layout parameters
    // applied.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
