package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.widget.MyTextView;

/**
 * Binding for R.layout.fragment_equalizer.
 */
public abstract class FragmentEqualizerBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, which is also the constructor's parameter order. Subclasses
   * must pass views in this order, not in slot order.
   */
  @NonNull
  public final SeekBar bassBoostSeekbar;

  @NonNull
  public final LinearLayout layoutBandViews;

  @NonNull
  public final Spinner presetSpinner;

  @NonNull
  public final Spinner reverbSpinner;

  @NonNull
  public final Switch switchEnableEqualizer;

  @NonNull
  public final MyTextView txtBassBoostDecrease;

  @NonNull
  public final MyTextView txtBassBoostIncrease;

  @NonNull
  public final MyTextView txtBassBoostTitle;

  @NonNull
  public final MyTextView txtPresetTitle;

  @NonNull
  public final MyTextView txtReverbTitle;

  @NonNull
  public final MyTextView txtVirtualizerDecrease;

  @NonNull
  public final MyTextView txtVirtualizerIncrease;

  @NonNull
  public final MyTextView txtVirtualizerTitle;

  @NonNull
  public final SeekBar virtualizerSeekbar;

  /**
   * Shared by FragmentEqualizerBindingImpl and FragmentEqualizerBindingLandImpl, so both layouts
   * must supply all fourteen views with matching types.
   */
  protected FragmentEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar bassBoostSeekbar,
      LinearLayout layoutBandViews,
      Spinner presetSpinner,
      Spinner reverbSpinner,
      Switch switchEnableEqualizer,
      MyTextView txtBassBoostDecrease,
      MyTextView txtBassBoostIncrease,
      MyTextView txtBassBoostTitle,
      MyTextView txtPresetTitle,
      MyTextView txtReverbTitle,
      MyTextView txtVirtualizerDecrease,
      MyTextView txtVirtualizerIncrease,
      MyTextView txtVirtualizerTitle,
      SeekBar virtualizerSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bassBoostSeekbar = bassBoostSeekbar;
    this.layoutBandViews = layoutBandViews;
    this.presetSpinner = presetSpinner;
    this.reverbSpinner = reverbSpinner;
    this.switchEnableEqualizer = switchEnableEqualizer;
    this.txtBassBoostDecrease = txtBassBoostDecrease;
    this.txtBassBoostIncrease = txtBassBoostIncrease;
    this.txtBassBoostTitle = txtBassBoostTitle;
    this.txtPresetTitle = txtPresetTitle;
    this.txtReverbTitle = txtReverbTitle;
    this.txtVirtualizerDecrease = txtVirtualizerDecrease;
    this.txtVirtualizerIncrease = txtVirtualizerIncrease;
    this.txtVirtualizerTitle = txtVirtualizerTitle;
    this.virtualizerSeekbar = virtualizerSeekbar;
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its XML layout parameters are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEqualizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both implementations extend this type, so the result may be either one. Callers should rely
    // only on these shared fields.
    return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, null, false, component);
  }

  @Deprecated
  public static FragmentEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed R.layout.fragment_equalizer id tells the base bind which layout the view must come
    // from.
    return (FragmentEqualizerBinding)bind(component, view, R.layout.fragment_equalizer);
  }
}
