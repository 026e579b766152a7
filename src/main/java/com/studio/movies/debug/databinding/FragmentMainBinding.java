package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.GenreGroupView;
import com.studio.movies.debug.ui.views.RecyclerMoviesView;

import brameno.library.ad.view.AdBannerView;
import brameno.library.databinding.ToolbarBinding;
import brameno.library.widget.helper.InformationBannerCardViewHelper;

/**
 * Abstract binding for R.layout.fragment_main: the toolbar, the pull-to-refresh home lists, the
 * genre chips, the notification button and the bottom banner.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final GenreGroupView genres;

  @NonNull
  public final InformationBannerCardViewHelper informationBannerCardView;

  /**
   * This is an included layout, so the field is a binding, not a view. Its views are reached
   * through it, and its root through getRoot.
   */
  @NonNull
  public final ToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerMoviesView moviesAction;

  @NonNull
  public final RecyclerMoviesView moviesAnimation;

  @NonNull
  public final RecyclerMoviesView moviesComedy;

  @NonNull
  public final RecyclerMoviesView moviesCrime;

  @NonNull
  public final RecyclerMoviesView moviesHorror;

  @NonNull
  public final RecyclerMoviesView moviesLastUpdated;

  @NonNull
  public final RecyclerMoviesView moviesMostWant;

  @NonNull
  public final RecyclerMoviesView moviesMyFavorite;

  @NonNull
  public final RecyclerMoviesView moviesRecentWatch;

  @NonNull
  public final RecyclerMoviesView moviesSciFi;

  @NonNull
  public final ExtendedFloatingActionButton notification;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the field names alphabetically, so their order differs from the slots the
   * subclass reads them from.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AdBannerView adBannerViewBottom, GenreGroupView genres, InformationBannerCardViewHelper informationBannerCardView, ToolbarBinding layoutToolbar, RecyclerMoviesView moviesAction, RecyclerMoviesView moviesAnimation, RecyclerMoviesView moviesComedy, RecyclerMoviesView moviesCrime, RecyclerMoviesView moviesHorror, RecyclerMoviesView moviesLastUpdated, RecyclerMoviesView moviesMostWant, RecyclerMoviesView moviesMyFavorite, RecyclerMoviesView moviesRecentWatch, RecyclerMoviesView moviesSciFi, ExtendedFloatingActionButton notification, NestedScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerViewBottom = adBannerViewBottom;
    this.genres = genres;
    this.informationBannerCardView = informationBannerCardView;
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding to this one, so a rebind the toolbar requests runs through this
    // binding's pass. It acts on the field, so it must come after the assignment.
    setContainedBinding(this.layoutToolbar);
    this.moviesAction = moviesAction;
    this.moviesAnimation = moviesAnimation;
    this.moviesComedy = moviesComedy;
    this.moviesCrime = moviesCrime;
    this.moviesHorror = moviesHorror;
    this.moviesLastUpdated = moviesLastUpdated;
    this.moviesMostWant = moviesMostWant;
    this.moviesMyFavorite = moviesMyFavorite;
    this.moviesRecentWatch = moviesRecentWatch;
    this.moviesSciFi = moviesSciFi;
    this.notification = notification;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Binds an already inflated fragment_main root using the default binding component.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, but the binding still wraps the layout's
    // own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_main can be bound here, because the cast assumes that
    // layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainBinding)ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the view itself.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored at inflation.
    return (FragmentMainBinding)ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }
}
