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
import brameno.library.widget.MyToolbar;

/**
 * Binding for R.layout.toolbar_dialog.
 */
public abstract class ToolbarDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final MyTextView txtSubTitle;

  @NonNull
  public final MyTextView txtTitle;

  /**
   * All four fields are final and set only here, in parameter order rather than array-slot order.
   */
  protected ToolbarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack,
      MyToolbar toolbar,
      MyTextView txtSubTitle,
      MyTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no NonNull annotation, unlike the inflate overloads, so callers should not assume a
   * non-null result.
   */
  public static ToolbarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component typed as Object. The overloads above delegate here with the default
    // component.
    return ViewDataBinding.<ToolbarDialogBinding>inflateInternal(inflater, R.layout.toolbar_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is not attached, and the caller adds it.
    return ViewDataBinding.<ToolbarDialogBinding>inflateInternal(inflater, R.layout.toolbar_dialog, null, false, component);
  }

  @Deprecated
  public static ToolbarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarDialogBinding)bind(component, view, R.layout.toolbar_dialog);
  }
}
