package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

/**
 * Concrete binding for layout_detail. Labels are plain text; only the values are bound.
 */
public class LayoutDetailBindingImpl extends LayoutDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts nonzero so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot of each view found by id. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // Each slot must be unique and below the 8 passed to mapBindings.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.genres, 2);
    sViewsWithIds.put(R.id.year, 3);
    sViewsWithIds.put(R.id.runtime, 4);
    sViewsWithIds.put(R.id.country, 5);
    sViewsWithIds.put(R.id.rating, 6);
    sViewsWithIds.put(R.id.votes, 7);
  }

  public LayoutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root and the seven value views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Worked mapping: content 1, country 5, genres 2, rating 6, runtime 4, votes 7, year 3. Each
    // cast index must match the slot given to that id in the static block.
    super(bindingComponent, root, 0, (MyTextView) bindings[1], (MyTextView) bindings[5], (MyTextView) bindings[2], (MyTextView) bindings[6], (MyTextView) bindings[4], (MyTextView) bindings[7], (MyTextView) bindings[3]);
    // Throws ClassCastException unless the layout's root is a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    synchronized(this) {
      // Nothing is bound, so clearing the flag under the lock ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
