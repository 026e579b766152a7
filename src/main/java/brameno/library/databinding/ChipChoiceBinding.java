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
 * Binding for R.layout.chip_choice.
 */
public abstract class ChipChoiceBinding extends ViewDataBinding {
  /**
   * R.layout.chip_choice observes no fields, so subclasses pass a local field count of 0.
   */
  protected ChipChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChipChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipChoiceBinding>inflateInternal(inflater, R.layout.chip_choice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChipChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not applied and the view is left detached.
    return ViewDataBinding.<ChipChoiceBinding>inflateInternal(inflater, R.layout.chip_choice, null, false, component);
  }

  @Deprecated
  public static ChipChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chip_choice layout. A binding of another type fails at this
    // cast.
    return (ChipChoiceBinding)bind(component, view, R.layout.chip_choice);
  }
}
