package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.studio.movies.debug.BR;
import com.studio.movies.debug.BindingAdapter.MoviesBindingAdapter;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.GenreGroupView;
import com.studio.movies.debug.ui.views.RecyclerMoviesView;

import brameno.library.ad.view.AdBannerView;
import brameno.library.databinding.ToolbarBinding;
import brameno.library.widget.helper.InformationBannerCardViewHelper;

/**
 * Concrete binding for fragment_main. Its expressions are the labels of the ten movie lists; it
 * also drives the included toolbar binding.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 1 (the highest) means "rebind everything"; lower bits mark an included binding that
   * changed. Starts nonzero so the first executeBindings always runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // There are 18 slots: 0 is the root, 1 to 10 are the movie lists, 11 is the toolbar include,
    // and 12 to 17 are the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The toolbar layout is included directly under the root (index 0) and lands in slot 11.
    sIncludes.setIncludes(0, 
              new String[] {"toolbar"},
              new int[] {11},
              new int[] {R.layout.toolbar});
    // Slot of each view found by id. Slot 0 is the root, then the tagged views and includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
    sViewsWithIds.put(R.id.scrollView, 13);
    sViewsWithIds.put(R.id.informationBannerCardView, 14);
    sViewsWithIds.put(R.id.genres, 15);
    sViewsWithIds.put(R.id.notification, 16);
    sViewsWithIds.put(R.id.adBannerViewBottom, 17);
  }

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 must stay equal to the size given to IncludedLayouts and one above the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 makes the toolbar binding observed field 0. List slots follow the
    // layout: most wanted 1, favorites 2, recent 3, last updated 4, action 5, sci-fi 6, horror 7,
    // comedy 8, crime 9, animation 10.
    super(bindingComponent, root, 1, (AdBannerView) bindings[17], (GenreGroupView) bindings[15], (InformationBannerCardViewHelper) bindings[14], (ToolbarBinding) bindings[11], (RecyclerMoviesView) bindings[5], (RecyclerMoviesView) bindings[10], (RecyclerMoviesView) bindings[8], (RecyclerMoviesView) bindings[9], (RecyclerMoviesView) bindings[7], (RecyclerMoviesView) bindings[4], (RecyclerMoviesView) bindings[1], (RecyclerMoviesView) bindings[2], (RecyclerMoviesView) bindings[3], (RecyclerMoviesView) bindings[6], (ExtendedFloatingActionButton) bindings[16], (NestedScrollView) bindings[13], (SwipeRefreshLayout) bindings[12]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The lists carried tags only so mapping could find them by slot. They are cleared once
    // mapped.
    this.moviesMostWant.setTag(null);
    this.moviesMyFavorite.setTag(null);
    this.moviesRecentWatch.setTag(null);
    this.moviesLastUpdated.setTag(null);
    this.moviesAction.setTag(null);
    this.moviesSciFi.setTag(null);
    this.moviesHorror.setTag(null);
    this.moviesComedy.setTag(null);
    this.moviesCrime.setTag(null);
    this.moviesAnimation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty toolbar alone makes this binding pending, even when its own flags are 0.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full rebind. 0x1 is set only when the toolbar reports a change.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so a full rebind also reaches the toolbar.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same owner, so both follow the same lifecycle.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field 0 is the toolbar binding.
            return onLayoutToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onLayoutToolbarChanged(ToolbarBinding LayoutToolbar, int fieldId) {
    // Only a change to all properties marks the toolbar dirty. Any single property id is ignored
    // and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving while binding sets new flags
      // rather than being wiped by this pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The list labels come from string resources and change only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      MoviesBindingAdapter.setListLabel(this.moviesMostWant, this.moviesMostWant.getResources().getString(R.string.most_wanted));
      MoviesBindingAdapter.setListLabel(this.moviesMyFavorite, this.moviesMyFavorite.getResources().getString(R.string.my_favorites));
      MoviesBindingAdapter.setListLabel(this.moviesRecentWatch, this.moviesRecentWatch.getResources().getString(R.string.recent_watch));
      MoviesBindingAdapter.setListLabel(this.moviesLastUpdated, this.moviesLastUpdated.getResources().getString(R.string.last_updated));
      MoviesBindingAdapter.setListLabel(this.moviesAction, this.moviesAction.getResources().getString(R.string.action_movies));
      MoviesBindingAdapter.setListLabel(this.moviesSciFi, this.moviesSciFi.getResources().getString(R.string.Sci_fi_movies));
      MoviesBindingAdapter.setListLabel(this.moviesHorror, this.moviesHorror.getResources().getString(R.string.horror_movies));
      MoviesBindingAdapter.setListLabel(this.moviesComedy, this.moviesComedy.getResources().getString(R.string.comedy_movies));
      MoviesBindingAdapter.setListLabel(this.moviesCrime, this.moviesCrime.getResources().getString(R.string.crime_movies));
      MoviesBindingAdapter.setListLabel(this.moviesAnimation, this.moviesAnimation.getResources().getString(R.string.animation_movies));
    }
    // Runs on every pass, including one flagged only by 0x1, after the labels are set.
    executeBindingsOn(layoutToolbar);
  }
}
