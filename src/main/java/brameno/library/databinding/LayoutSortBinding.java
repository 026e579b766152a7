package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

/**
 * Binding for R.layout.layout_sort.
 */
public abstract class LayoutSortBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spinnerColumn;

  @NonNull
  public final AppCompatSpinner spinnerOrder;

  /**
   * The column spinner comes before the order spinner, while their slots run the other way round.
   * Both are AppCompatSpinner, so a swap would not fail a cast.
   */
  protected LayoutSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinnerColumn,
      AppCompatSpinner spinnerOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerColumn = spinnerColumn;
    this.spinnerOrder = spinnerOrder;
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component registered with DataBindingUtil is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_sort inflation for the cast to hold.
   */
  public static LayoutSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<LayoutSortBinding>inflateInternal(inflater, R.layout.layout_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached.
    return ViewDataBinding.<LayoutSortBinding>inflateInternal(inflater, R.layout.layout_sort, null, false, component);
  }

  @Deprecated
  public static LayoutSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSortBinding)bind(component, view, R.layout.layout_sort);
  }
}
