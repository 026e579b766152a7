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
 * Binding for R.layout.item_fake.
 */
public abstract class ItemFakeBinding extends ViewDataBinding {
  /**
   * This layout exposes no child views. Only the root is held, by the subclass.
   */
  protected ItemFakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. The overloads that take a component directly
    // are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the XML root's layout parameters are ignored until
    // the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ItemFakeBinding>inflateInternal(inflater, R.layout.item_fake, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFakeBinding>inflateInternal(inflater, R.layout.item_fake, null, false, component);
  }

  @Deprecated
  public static ItemFakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class built for the view. This cast relies on the view
    // coming from item_fake.
    return (ItemFakeBinding)bind(component, view, R.layout.item_fake);
  }
}
