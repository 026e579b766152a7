package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.widget.MyTextView;

/**
 * Binding for R.layout.view_band.
 */
public abstract class ViewBandBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar bandSeekbar;

  @NonNull
  public final MyTextView txtBandFrequency;

  @NonNull
  public final MyTextView txtBandLevel;

  /**
   * All three fields are final and set only here, in parameter order rather than array-slot order.
   */
  protected ViewBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar bandSeekbar,
      MyTextView txtBandFrequency,
      MyTextView txtBandLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandSeekbar = bandSeekbar;
    this.txtBandFrequency = txtBandFrequency;
    this.txtBandLevel = txtBandLevel;
  }

  @NonNull
  public static ViewBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Has no NonNull annotation, unlike the inflate overloads, so callers should not assume a
   * non-null result.
   */
  public static ViewBandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component typed as Object. The overloads above delegate here with the default
    // component.
    return ViewDataBinding.<ViewBandBinding>inflateInternal(inflater, R.layout.view_band, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is not attached, and the caller adds it, for
    // example to a container holding one view per band.
    return ViewDataBinding.<ViewBandBinding>inflateInternal(inflater, R.layout.view_band, null, false, component);
  }

  @Deprecated
  public static ViewBandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBandBinding)bind(component, view, R.layout.view_band);
  }
}
