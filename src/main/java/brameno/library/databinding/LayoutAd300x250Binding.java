package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

/**
 * Binding for R.layout.layout_ad_300x250.
 */
public abstract class LayoutAd300x250Binding extends ViewDataBinding {
  /**
   * layoutAd is the child FrameLayout, which is a separate view from the layout's root
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutAd;

  protected LayoutAd300x250Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
  }

  @NonNull
  public static LayoutAd300x250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAd300x250Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters apply only once a caller attaches
    // the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAd300x250Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAd300x250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<LayoutAd300x250Binding>inflateInternal(inflater, R.layout.layout_ad_300x250, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAd300x250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAd300x250Binding>inflateInternal(inflater, R.layout.layout_ad_300x250, null, false, component);
  }

  @Deprecated
  public static LayoutAd300x250Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so this cast requires a view from
    // layout_ad_300x250.
    return (LayoutAd300x250Binding)bind(component, view, R.layout.layout_ad_300x250);
  }
}
