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
 * Binding for R.layout.toolbar.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so image-view methods need a cast.
   */
  @NonNull
  public final View badgeBtn3;

  @NonNull
  public final AppCompatImageView btn0;

  @NonNull
  public final AppCompatImageView btn1;

  @NonNull
  public final AppCompatImageView btn2;

  @NonNull
  public final AppCompatImageView btn3;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final MyTextView txtSubTitle;

  @NonNull
  public final MyTextView txtTitle;

  /**
   * All nine fields are final and set only here. Arguments follow the parameter order, and the
   * subclass maps each one from its own array slot.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badgeBtn3,
      AppCompatImageView btn0,
      AppCompatImageView btn1,
      AppCompatImageView btn2,
      AppCompatImageView btn3,
      AppCompatImageView btnMenu,
      MyToolbar toolbar,
      MyTextView txtSubTitle,
      MyTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBtn3 = badgeBtn3;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnMenu = btnMenu;
    this.toolbar = toolbar;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no NonNull annotation, unlike the inflate overloads, so callers should not assume a
   * non-null result.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component typed as Object. The non-deprecated overloads above delegate here with
    // the default component.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is not attached, and the caller adds it.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
