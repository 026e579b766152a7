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
 * Binding for R.layout.dialog_install_new_app.
 */
public abstract class DialogInstallNewAppBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView title;

  /**
   * Views are listed in name order: action, btnClose, description, image, title. The Impl passes
   * slots 5, 1, 4, 2, 3 to match, so reordering these parameters requires reordering the Impl's
   * arguments.
   */
  protected DialogInstallNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action,
      MaterialButton btnClose,
      MyTextView description,
      SimpleDraweeView image,
      MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.btnClose = btnClose;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static DialogInstallNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInstallNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInstallNewAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstallNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInstallNewAppBinding>inflateInternal(inflater, R.layout.dialog_install_new_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInstallNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is returned detached, and the root's layout params are not
    // applied.
    return ViewDataBinding.<DialogInstallNewAppBinding>inflateInternal(inflater, R.layout.dialog_install_new_app, null, false, component);
  }

  @Deprecated
  public static DialogInstallNewAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_install_new_app layout. A binding of another type
    // fails at this cast.
    return (DialogInstallNewAppBinding)bind(component, view, R.layout.dialog_install_new_app);
  }
}
