package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

/**
 * Binding for R.layout.layout_exoplayer.
 */
public abstract class LayoutExoplayerBinding extends ViewDataBinding {
  /**
   * Seven views from layout_exoplayer, found by id in the constructor; each field is assigned once
   * and never changes.
   */
  @NonNull
  public final ImageView brightnessImageView;

  @NonNull
  public final ProgressBar brightnessProgressBar;

  @NonNull
  public final RelativeLayout brightnessRelativeLayout;

  @NonNull
  public final FrameLayout playbackControlRoot;

  @NonNull
  public final ImageView volumeImageView;

  @NonNull
  public final ProgressBar volumeProgressBar;

  @NonNull
  public final RelativeLayout volumeRelativeLayout;

  /**
   * Parameters follow field-name order, not layout order; the subclass supplies each view from its
   * own slot, so any change here must be matched there.
   */
  protected LayoutExoplayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brightnessImageView,
      ProgressBar brightnessProgressBar,
      RelativeLayout brightnessRelativeLayout,
      FrameLayout playbackControlRoot,
      ImageView volumeImageView,
      ProgressBar volumeProgressBar,
      RelativeLayout volumeRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessImageView = brightnessImageView;
    this.brightnessProgressBar = brightnessProgressBar;
    this.brightnessRelativeLayout = brightnessRelativeLayout;
    this.playbackControlRoot = playbackControlRoot;
    this.volumeImageView = volumeImageView;
    this.volumeProgressBar = volumeProgressBar;
    this.volumeRelativeLayout = volumeRelativeLayout;
  }

  @NonNull
  public static LayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and forwards to the overload that inflates under
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the XML root's layout params are not resolved against a container and
    // the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutExoplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExoplayerBinding>inflateInternal(inflater, R.layout.layout_exoplayer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExoplayerBinding>inflateInternal(inflater, R.layout.layout_exoplayer, null, false, component);
  }

  @Deprecated
  public static LayoutExoplayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_exoplayer inflation; the cast assumes the binding
    // found for it has this type.
    return (LayoutExoplayerBinding)bind(component, view, R.layout.layout_exoplayer);
  }
}
