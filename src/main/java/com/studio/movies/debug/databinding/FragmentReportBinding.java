package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.ReportGroupView;

import brameno.library.widget.MyImageView;

/**
 * Abstract binding for R.layout.fragment_report: the reason chips, the robot check box, the send
 * and close buttons.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView close;

  @NonNull
  public final ReportGroupView reportGroup;

  @NonNull
  public final MaterialCheckBox robot;

  @NonNull
  public final MaterialButton send;

  /**
   * Parameters follow the field names in alphabetical order. The concrete binding casts each
   * mapped slot into the matching position, so reordering them here means reordering the casts
   * there.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount, MyImageView close, ReportGroupView reportGroup, MaterialCheckBox robot, MaterialButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.reportGroup = reportGroup;
    this.robot = robot;
    this.send = send;
  }

  /**
   * Binds an already inflated fragment_report root using the default binding component.
   */
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true. Then the inflated view is
    // added to it as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_report. The layout id selects the binding class to
    // create. component must be a DataBindingComponent or null.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed through to the base inflate unchanged.
    return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }
}
