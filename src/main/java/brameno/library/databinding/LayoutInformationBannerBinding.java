package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import brameno.library.R;
import brameno.library.widget.MyTextView;

/**
 * Binding for R.layout.layout_information_banner.
 */
public abstract class LayoutInformationBannerBinding extends ViewDataBinding {
  /**
   * Five views from layout_information_banner; both buttons are MaterialButton, and image is a
   * SimpleDraweeView. Each is assigned once.
   */
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView txtDescription;

  @NonNull
  public final MaterialButton txtLearnMore;

  @NonNull
  public final MyTextView txtTitle;

  /**
   * Arguments arrive in field-name order (btnClose first), not in the order the views appear in
   * the layout.
   */
  protected LayoutInformationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose,
      SimpleDraweeView image,
      MyTextView txtDescription,
      MaterialButton txtLearnMore,
      MyTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.image = image;
    this.txtDescription = txtDescription;
    this.txtLearnMore = txtLearnMore;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutInformationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the inflated root to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInformationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are not resolved against a
    // container and the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutInformationBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInformationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInformationBannerBinding>inflateInternal(inflater, R.layout.layout_information_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutInformationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInformationBannerBinding>inflateInternal(inflater, R.layout.layout_information_banner, null, false, component);
  }

  @Deprecated
  public static LayoutInformationBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from layout_information_banner; the cast assumes the binding
    // found for it has that type.
    return (LayoutInformationBannerBinding)bind(component, view, R.layout.layout_information_banner);
  }
}
