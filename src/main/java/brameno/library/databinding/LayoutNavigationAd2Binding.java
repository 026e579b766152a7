package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

/**
 * Binding for R.layout.layout_navigation_ad_2.
 */
public abstract class LayoutNavigationAd2Binding extends ViewDataBinding {
  /**
   * customLayout is the root of layout_navigation_ad_2; layoutAd1 and layoutAd2 are the two
   * FrameLayout containers inside it.
   */
  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final FrameLayout layoutAd1;

  @NonNull
  public final FrameLayout layoutAd2;

  protected LayoutNavigationAd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customLayout,
      FrameLayout layoutAd1,
      FrameLayout layoutAd2) {
    // No separate root field is kept; the root itself is exposed as customLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.customLayout = customLayout;
    this.layoutAd1 = layoutAd1;
    this.layoutAd2 = layoutAd2;
  }

  @NonNull
  public static LayoutNavigationAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; with attachToRoot true the inflated root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNavigationAd2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params stay unresolved and the root is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNavigationAd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationAd2Binding>inflateInternal(inflater, R.layout.layout_navigation_ad_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationAd2Binding>inflateInternal(inflater, R.layout.layout_navigation_ad_2, null, false, component);
  }

  @Deprecated
  public static LayoutNavigationAd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_navigation_ad_2 inflation.
    return (LayoutNavigationAd2Binding)bind(component, view, R.layout.layout_navigation_ad_2);
  }
}
