package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import brameno.library.R;
import brameno.library.widget.MyTextView;

/**
 * Binding for R.layout.dialog_rating_default.
 */
public abstract class DialogRatingDefaultBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so references taken
   * from this binding stay valid for its whole life.
   */
  @NonNull
  public final MyTextView description;

  @NonNull
  public final MaterialButton later;

  @NonNull
  public final MaterialButton rateApp;

  @NonNull
  public final MaterialButton share;

  /**
   * Receives the four views already found by the subclass. This class only stores them and never
   * looks them up itself.
   */
  protected DialogRatingDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView description,
      MaterialButton later,
      MaterialButton rateApp,
      MaterialButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.later = later;
    this.rateApp = rateApp;
    this.share = share;
  }

  @NonNull
  public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers of this overload never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRatingDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRatingDefaultBinding>inflateInternal(inflater, R.layout.dialog_rating_default, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRatingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRatingDefaultBinding>inflateInternal(inflater, R.layout.dialog_rating_default, null, false, component);
  }

  @Deprecated
  public static DialogRatingDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed R.layout.dialog_rating_default id tells the base bind which layout the view is
    // expected to come from.
    return (DialogRatingDefaultBinding)bind(component, view, R.layout.dialog_rating_default);
  }
}
