package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

/**
 * Abstract binding for R.layout.dialog_about_app: the version line and the optional about text.
 */
public abstract class DialogAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final MyTextView aboutApp;

  @NonNull
  public final MyTextView version;

  /**
   * aboutApp comes before version because the parameters follow field names, not slot numbers.
   */
  protected DialogAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTextView aboutApp, MyTextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.version = version;
  }

  /**
   * Binds an already inflated dialog_about_app root using the default binding component.
   */
  public static DialogAboutAppBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so changing DataBindingUtil's default affects every
    // later call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the dialog content stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAboutAppBinding)bind(component, view, R.layout.dialog_about_app);
  }

  @Deprecated
  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_about_app and builds its binding together, so aboutApp and version refer to
    // the new views.
    return (DialogAboutAppBinding)ViewDataBinding.<DialogAboutAppBinding>inflateInternal(inflater, R.layout.dialog_about_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes wait for whatever container the caller
    // adds it to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAboutAppBinding)ViewDataBinding.<DialogAboutAppBinding>inflateInternal(inflater, R.layout.dialog_about_app, null, false, component);
  }
}
