/*
 * Builds the concrete binding for fragment_detail by mapping the inflated tree into a 22-slot
 * array and handing each slot to the parent constructor. Its only binding work is to write the
 * labels of the two movie lists from string resources. One dirty bit tracks that work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it under the lock before
 * applying the labels. No observable fields are registered (local field count 0), so onFieldChange
 * never marks anything dirty.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.studio.movies.debug.BindingAdapter.MoviesBindingAdapter;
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

public class FragmentDetailBindingImpl extends FragmentDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 to 2 do not appear here: slot 0
   * is the root CoordinatorLayout and slots 1 and 2 are the two movie lists, which the constructor
   * still reads from the array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
    sViewsWithIds.put(R.id.play, 5);
    sViewsWithIds.put(R.id.blurImage, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.dotIndicator, 8);
    sViewsWithIds.put(R.id.floatActionPlay, 9);
    sViewsWithIds.put(R.id.back, 10);
    sViewsWithIds.put(R.id.cardPoster, 11);
    sViewsWithIds.put(R.id.poster, 12);
    sViewsWithIds.put(R.id.quality, 13);
    sViewsWithIds.put(R.id.title, 14);
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.scrollView, 16);
    sViewsWithIds.put(R.id.actionButtons, 17);
    sViewsWithIds.put(R.id.detail, 18);
    sViewsWithIds.put(R.id.trailer, 19);
    sViewsWithIds.put(R.id.media, 20);
    sViewsWithIds.put(R.id.adBannerViewBottom, 21);
  }

  public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the array size, covering indices 0 through 21 as used in the table above and the two
    // list slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example, slot
    // 1 becomes relatedMovix and slot 2 becomes suggestMovix, so a slot change in the table must
    // be mirrored here.
    super(bindingComponent, root, 0, (MovixDetailActionButtonsView) bindings[17], (AdBannerView) bindings[21], (AppBarLayout) bindings[3], (MyImageView) bindings[10], (MyImageView) bindings[6], (MaterialCardView) bindings[11], (CollapsingToolbarLayout) bindings[4], (MovixDetailView) bindings[18], (DotsIndicator) bindings[8], (ExtendedFloatingActionButton) bindings[9], (MediaPosterBackdropView) bindings[20], (FrameLayout) bindings[5], (SimpleDraweeView) bindings[12], (MyTextView) bindings[13], (RecyclerMoviesView) bindings[1], (NestedScrollView) bindings[16], (RecyclerMoviesView) bindings[2], (MyTextView) bindings[14], (MaterialToolbar) bindings[15], (TrailerView) bindings[19], (ViewPager) bindings[7]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Once the array is filled, the tags on the root and on both lists are reset to null.
    this.mboundView0.setTag(null);
    this.relatedMovix.setTag(null);
    this.suggestMovix.setTag(null);
    // Records this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Sets the dirty bit so the first binding pass fills in the list labels.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial -1 with exactly the one bit that executeBindings checks.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside the lock, so an invalidateAll arriving during this
    // pass sets the bit again and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After invalidateAll the copy is 1, and 1 & 0x1 is nonzero, so both labels are written; on a
    // pass with nothing pending the copy is 0 and the block is skipped.
    if ((dirtyFlags & 0x1L) != 0) {
      // Each string is read through the list view's own resources, so it follows that view's
      // current configuration.
      MoviesBindingAdapter.setListLabel(this.relatedMovix, this.relatedMovix.getResources().getString(R.string.related_movies));
      MoviesBindingAdapter.setListLabel(this.suggestMovix, this.suggestMovix.getResources().getString(R.string.suggest_movies));
    }
  }
}
