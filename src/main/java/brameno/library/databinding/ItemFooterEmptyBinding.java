package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

/**
 * Binding for R.layout.item_footer_empty.
 */
public abstract class ItemFooterEmptyBinding extends ViewDataBinding {
  /**
   * There are no child view fields. The layout's root is the only view the subclass keeps.
   */
  protected ItemFooterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on. The variants that accept a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters apply only after a caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFooterEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated FrameLayout is added to root.
    return ViewDataBinding.<ItemFooterEmptyBinding>inflateInternal(inflater, R.layout.item_footer_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFooterEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFooterEmptyBinding>inflateInternal(inflater, R.layout.item_footer_empty, null, false, component);
  }

  @Deprecated
  public static ItemFooterEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id, so only views from item_footer_empty bind to
    // this type.
    return (ItemFooterEmptyBinding)bind(component, view, R.layout.item_footer_empty);
  }
}
