package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brameno.library.R;

/**
 * Binding for R.layout.fragment_play_billing.
 */
public abstract class FragmentPlayBillingBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, so it carries its own pending state apart from this
   * one.
   */
  @NonNull
  public final ToolbarDialogBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the toolbar binding and the recycler view already found by the subclass.
   */
  protected FragmentPlayBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarDialogBinding layoutToolbar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Makes this binding the toolbar's container. It must come after the assignment because it
    // reads this.layoutToolbar.
    setContainedBinding(this.layoutToolbar);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPlayBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is unattached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlayBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayBillingBinding>inflateInternal(inflater, R.layout.fragment_play_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayBillingBinding>inflateInternal(inflater, R.layout.fragment_play_billing, null, false, component);
  }

  @Deprecated
  public static FragmentPlayBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed R.layout.fragment_play_billing id tells the base bind which layout the view must
    // come from.
    return (FragmentPlayBillingBinding)bind(component, view, R.layout.fragment_play_billing);
  }
}
