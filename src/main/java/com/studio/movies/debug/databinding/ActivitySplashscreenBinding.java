package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

/**
 * Abstract binding for R.layout.activity_splashscreen: the shimmering logo, the terms text and
 * link, the start button and the error line.
 */
public abstract class ActivitySplashscreenBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnStart;

  @NonNull
  public final MyTextView btnTermsService;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final MyTextView txtDesc;

  @NonNull
  public final MyTextView txtError;

  /**
   * Views arrive in parameter order, which is alphabetical by field name rather than slot number.
   * The subclass picks the matching slot for each.
   */
  protected ActivitySplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressButton btnStart, MyTextView btnTermsService, LinearLayout groupBottom, ShimmerFrameLayout shimmerContainer, MyTextView txtDesc, MyTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.btnTermsService = btnTermsService;
    this.groupBottom = groupBottom;
    this.shimmerContainer = shimmerContainer;
    this.txtDesc = txtDesc;
    this.txtError = txtError;
  }

  /**
   * Binds an already inflated activity_splashscreen root using the default binding component.
   */
  public static ActivitySplashscreenBinding bind(@NonNull View view) {
    // Uses the process-wide default component, so changing DataBindingUtil's default affects every
    // later call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashscreenBinding)bind(component, view, R.layout.activity_splashscreen);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_splashscreen and builds its binding in one step, so the six view fields
    // point into this new view tree.
    return (ActivitySplashscreenBinding)ViewDataBinding.<ActivitySplashscreenBinding>inflateInternal(inflater, R.layout.activity_splashscreen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes only take effect once the caller adds the
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach. The caller owns placing the returned root.
    return (ActivitySplashscreenBinding)ViewDataBinding.<ActivitySplashscreenBinding>inflateInternal(inflater, R.layout.activity_splashscreen, null, false, component);
  }
}
