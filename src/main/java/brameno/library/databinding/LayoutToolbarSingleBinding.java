package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.widget.MyTextView;
import brameno.library.widget.MyToolbar;

/**
 * Binding for R.layout.layout_toolbar_single.
 */
public abstract class LayoutToolbarSingleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyToolbar toolbar;

  /**
   * The toolbar is passed last but is the root view. The subclass supplies it from slot 0.
   */
  protected LayoutToolbarSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image,
      MyTextView title,
      MyToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutToolbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component registered with DataBindingUtil is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_toolbar_single inflation for the cast to hold.
   */
  public static LayoutToolbarSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<LayoutToolbarSingleBinding>inflateInternal(inflater, R.layout.layout_toolbar_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached.
    return ViewDataBinding.<LayoutToolbarSingleBinding>inflateInternal(inflater, R.layout.layout_toolbar_single, null, false, component);
  }

  @Deprecated
  public static LayoutToolbarSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarSingleBinding)bind(component, view, R.layout.layout_toolbar_single);
  }
}
