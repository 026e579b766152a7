/*
 * Declares the binding for R.layout.fragment_pager, exposing the pager view and the included
 * toolbar's binding as final fields. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, the
 * default component from DataBindingUtil is passed. The concrete binding class for the layout
 * builds the instance and fills the fields through the protected constructor.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.widget.helper.PagerViewHelper;

public abstract class FragmentPagerBinding extends ViewDataBinding {
  @NonNull
  public final PagerViewHelper layoutPager;

  @NonNull
  public final ToolbarBinding layoutToolbar;

  protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerViewHelper layoutPager, ToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPager = layoutPager;
    this.layoutToolbar = layoutToolbar;
    // Marks the toolbar binding as contained in this one, so its rebinds run through this parent
    // rather than on their own.
    setContainedBinding(this.layoutToolbar);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root view itself; root still supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters from XML are not applied, and the view
    // comes back detached.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
  }

  @Deprecated
  public static FragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
  }
}
