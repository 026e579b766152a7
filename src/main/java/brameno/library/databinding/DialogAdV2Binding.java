package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyTextView;

/**
 * Binding for R.layout.dialog_ad_v2.
 */
public abstract class DialogAdV2Binding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final MyTextView txtDesc;

  /**
   * Parameters are in name order, adBannerView then txtDesc. The Impl passes its slots in this
   * order.
   */
  protected DialogAdV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerView,
      MyTextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAdV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdV2Binding>inflateInternal(inflater, R.layout.dialog_ad_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAdV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and its root layout params are not
    // applied.
    return ViewDataBinding.<DialogAdV2Binding>inflateInternal(inflater, R.layout.dialog_ad_v2, null, false, component);
  }

  @Deprecated
  public static DialogAdV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_ad_v2 layout. A binding of another type fails at this
    // cast.
    return (DialogAdV2Binding)bind(component, view, R.layout.dialog_ad_v2);
  }
}
