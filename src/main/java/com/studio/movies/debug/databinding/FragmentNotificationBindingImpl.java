package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.BindingAdapter.MoviesBindingAdapter;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.RecyclerMoviesView;

import brameno.library.widget.MyTextView;

/**
 * Concrete binding for fragment_notification. Its only expression is the label of the movies list.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts nonzero so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot of each view found by id. Slot 0 is the root, then the tagged views and includes.
    sViewsWithIds = new SparseIntArray();
    // Only noData is found by id. movies fills slot 1 through the binding tag it carries for its
    // label expression.
    sViewsWithIds.put(R.id.noData, 2);
  }

  public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: root, movies and noData. It must stay above the highest slot index used
    // in the map or in the tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerMoviesView) bindings[1], (MyTextView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The binding tags were only needed while mapping. Clearing them leaves the tag free for other
    // use.
    this.movies.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first pass, which is the one that sets the
    // label.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout declares no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields or includes, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the flags under the lock, then touch views outside it. An invalidateAll that
    // arrives meanwhile sets the bit again and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The list labels come from string resources and change only on a full rebind.
    if ((dirtyFlags & 0x1L) != 0) {
      MoviesBindingAdapter.setListLabel(this.movies, this.movies.getResources().getString(R.string.notification));
    }
  }
}
