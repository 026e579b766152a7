package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.widget.MyTextView;

/**
 * Binding for R.layout.layout_button_selection.
 */
public abstract class LayoutButtonSelectionBinding extends ViewDataBinding {
  /**
   * Views from layout_button_selection, looked up by id once in the constructor and never
   * reassigned afterwards.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MyTextView title;

  protected LayoutButtonSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image,
      MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static LayoutButtonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, so this call behaves like the
    // four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutButtonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the XML root's layout params are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutButtonSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonSelectionBinding>inflateInternal(inflater, R.layout.layout_button_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutButtonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonSelectionBinding>inflateInternal(inflater, R.layout.layout_button_selection, null, false, component);
  }

  @Deprecated
  public static LayoutButtonSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_button_selection inflation; the cast assumes the
    // binding found for it has this type.
    return (LayoutButtonSelectionBinding)bind(component, view, R.layout.layout_button_selection);
  }
}
