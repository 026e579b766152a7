/*
 * Holds typed references to the views of the fragment_detail layout and offers static entry points
 * that either inflate that layout or attach to an already inflated view tree. Every bind and
 * inflate path ends in a ViewDataBinding base method, with R.layout.fragment_detail choosing the
 * layout to resolve. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(), so the short forms and the deprecated long forms produce
 * the same binding. The class only stores references; a concrete subclass chooses which view goes
 * into each constructor argument and does the binding work.
 */
package com.studio.movies.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.MediaPosterBackdropView;
import com.studio.movies.debug.ui.views.MovixDetailActionButtonsView;
import com.studio.movies.debug.ui.views.MovixDetailView;
import com.studio.movies.debug.ui.views.RecyclerMoviesView;
import com.studio.movies.debug.ui.views.TrailerView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MovixDetailActionButtonsView actionButtons;

  @NonNull
  public final AdBannerView adBannerViewBottom;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyImageView back;

  @NonNull
  public final MyImageView blurImage;

  @NonNull
  public final MaterialCardView cardPoster;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MovixDetailView detail;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final ExtendedFloatingActionButton floatActionPlay;

  @NonNull
  public final MediaPosterBackdropView media;

  @NonNull
  public final FrameLayout play;

  @NonNull
  public final SimpleDraweeView poster;

  @NonNull
  public final MyTextView quality;

  /**
   * The concrete subclass writes the related-movies label onto this list during its first binding
   * pass.
   */
  @NonNull
  public final RecyclerMoviesView relatedMovix;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Gets the suggested-movies label in the same binding pass as relatedMovix.
   */
  @NonNull
  public final RecyclerMoviesView suggestMovix;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TrailerView trailer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument is stored once in a final field, so callers must pass them in this
   * parameter order; _localFieldCount goes to the base class and tells it how many observable
   * fields the subclass tracks.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MovixDetailActionButtonsView actionButtons, AdBannerView adBannerViewBottom,
      AppBarLayout appBarLayout, MyImageView back, MyImageView blurImage,
      MaterialCardView cardPoster, CollapsingToolbarLayout collapsingToolbarLayout,
      MovixDetailView detail, DotsIndicator dotIndicator,
      ExtendedFloatingActionButton floatActionPlay, MediaPosterBackdropView media, FrameLayout play,
      SimpleDraweeView poster, MyTextView quality, RecyclerMoviesView relatedMovix,
      NestedScrollView scrollView, RecyclerMoviesView suggestMovix, MyTextView title,
      MaterialToolbar toolbar, TrailerView trailer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.adBannerViewBottom = adBannerViewBottom;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.blurImage = blurImage;
    this.cardPoster = cardPoster;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detail = detail;
    this.dotIndicator = dotIndicator;
    this.floatActionPlay = floatActionPlay;
    this.media = media;
    this.play = play;
    this.poster = poster;
    this.quality = quality;
    this.relatedMovix = relatedMovix;
    this.scrollView = scrollView;
    this.suggestMovix = suggestMovix;
    this.title = title;
    this.toolbar = toolbar;
    this.trailer = trailer;
    this.viewPager = viewPager;
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload, which resolves the binding through the base class
    // using this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a ViewDataBinding, so the result is cast to this type before it
    // is returned.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_detail and builds the binding for the new tree in one
    // step, passing root and attachToRoot through unchanged.
    return (FragmentDetailBinding)ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the inflated tree is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean no layout parameters from a parent are applied and
    // the view is not added anywhere.
    return (FragmentDetailBinding)ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }
}
