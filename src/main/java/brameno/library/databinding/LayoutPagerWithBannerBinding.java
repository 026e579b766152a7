package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import brameno.library.R;
import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.CustomViewPager;

/**
 * Binding for R.layout.layout_pager_with_banner.
 */
public abstract class LayoutPagerWithBannerBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The banner comes first here even though it has the highest slot. The subclass casts must
   * follow this parameter order, not the slot order.
   */
  protected LayoutPagerWithBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerView,
      TabLayout tabLayout,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutPagerWithBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component registered with DataBindingUtil is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPagerWithBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout_pager_with_banner inflation for the cast to hold.
   */
  public static LayoutPagerWithBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPagerWithBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<LayoutPagerWithBannerBinding>inflateInternal(inflater, R.layout.layout_pager_with_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPagerWithBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached.
    return ViewDataBinding.<LayoutPagerWithBannerBinding>inflateInternal(inflater, R.layout.layout_pager_with_banner, null, false, component);
  }

  @Deprecated
  public static LayoutPagerWithBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPagerWithBannerBinding)bind(component, view, R.layout.layout_pager_with_banner);
  }
}
