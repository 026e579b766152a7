package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import brameno.library.R;
import brameno.library.widget.MyTextView;

/**
 * Binding for R.layout.item_donation.
 */
public abstract class ItemDonationBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor, from the views located in the inflated
   * item_donation layout.
   */
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final MyTextView title;

  protected ItemDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action,
      MyTextView description,
      MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters take effect only once a caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added under root, and this binding still
    // points at them.
    return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, null, false, component);
  }

  @Deprecated
  public static ItemDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to create, so only views inflated from item_donation
    // produce this type.
    return (ItemDonationBinding)bind(component, view, R.layout.item_donation);
  }
}
