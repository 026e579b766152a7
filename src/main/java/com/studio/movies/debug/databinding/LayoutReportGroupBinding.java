package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.studio.movies.debug.R;

import brameno.library.widget.MyChip;

/**
 * Abstract binding for R.layout.layout_report_group: the single-choice group of report reasons.
 */
public abstract class LayoutReportGroupBinding extends ViewDataBinding {
  @NonNull
  public final MyChip chipBadQuality;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MyChip chipNotPlaying;

  @NonNull
  public final MyChip chipOther;

  @NonNull
  public final MyChip chipSubtitle;

  @NonNull
  public final MyChip chipWrongMovie;

  /**
   * The arguments follow field-name order, not slot order. The concrete subclass maps each slot to
   * the right parameter.
   */
  protected LayoutReportGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, MyChip chipBadQuality, ChipGroup chipGroup, MyChip chipNotPlaying, MyChip chipOther, MyChip chipSubtitle, MyChip chipWrongMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipBadQuality = chipBadQuality;
    this.chipGroup = chipGroup;
    this.chipNotPlaying = chipNotPlaying;
    this.chipOther = chipOther;
    this.chipSubtitle = chipSubtitle;
    this.chipWrongMovie = chipWrongMovie;
  }

  /**
   * Binds an already inflated layout_report_group root using the default binding component.
   */
  public static LayoutReportGroupBinding bind(@NonNull View view) {
    // The view must be the root of layout_report_group. The chips are then reachable as the fields
    // above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is true, the view is also added to root,
    // which must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_report_group.
    return (LayoutReportGroupBinding)bind(component, view, R.layout.layout_report_group);
  }

  @Deprecated
  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReportGroupBinding)ViewDataBinding.<LayoutReportGroupBinding>inflateInternal(inflater, R.layout.layout_report_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReportGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent and attachToRoot false.
    return (LayoutReportGroupBinding)ViewDataBinding.<LayoutReportGroupBinding>inflateInternal(inflater, R.layout.layout_report_group, null, false, component);
  }
}
