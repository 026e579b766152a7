package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.studio.movies.debug.R;

import brameno.library.widget.MyTextView;

/**
 * Concrete binding for activity_splashscreen. Every bound view is found by id; there are no
 * expressions.
 */
public class ActivitySplashscreenBindingImpl extends ActivitySplashscreenBinding {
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
    // Slot of each view found by id. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmerContainer, 1);
    sViewsWithIds.put(R.id.txtError, 2);
    sViewsWithIds.put(R.id.groupBottom, 3);
    sViewsWithIds.put(R.id.txtDesc, 4);
    sViewsWithIds.put(R.id.btnTermsService, 5);
    sViewsWithIds.put(R.id.btnStart, 6);
  }

  public ActivitySplashscreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 and six ids at 1 to 6. A new id needs this count raised above its
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySplashscreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order is btnStart, btnTermsService, groupBottom, shimmerContainer, txtDesc,
    // txtError, so the slots read 6, 5, 3, 1, 4, 2.
    super(bindingComponent, root, 0, (CircularProgressButton) bindings[6], (MyTextView) bindings[5], (LinearLayout) bindings[3], (ShimmerFrameLayout) bindings[1], (MyTextView) bindings[4], (MyTextView) bindings[2]);
    // The root is cast to FrameLayout, so a different root type in the layout fails here.
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag mapBindings matched to treat this view as slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings, which here only clears the flag.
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
      mDirtyFlags = 0;
    }
  }
}
