/*
 * Builds the concrete binding for fragment_list_movix, whose only binding work is to run the
 * included toolbar binding. The tree maps into four slots: root FrameLayout, inner
 * CoordinatorLayout, toolbar binding and RecyclerViewHelper. The toolbar is the one observed local
 * field; a change to its field 0 sets dirty bit 0x1, while invalidateAll sets bit 0x2 and also
 * invalidates the toolbar. Pending state, lifecycle owner and binding passes are all passed on to
 * that child, so both stay in step.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.studio.movies.debug.R;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.ui.helper.RecyclerViewHelper;

public class FragmentListMovixBindingImpl extends FragmentListMovixBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final CoordinatorLayout mboundView1;

  private long mDirtyFlags = -1L;

  static {
    // Sized to the four-slot array; the include inside slot 1 is tagged "toolbar", lands in slot 2
    // and uses R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
              new String[] {"toolbar"},
              new int[] {2},
              new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // The recycler helper is found by id and takes slot 3, the last free slot.
    sViewsWithIds.put(R.id.layoutRecyclerView, 3);
  }

  public FragmentListMovixBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentListMovixBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field id 0 for the toolbar binding, which onFieldChange checks
    // below.
    super(bindingComponent, root, 1, (RecyclerViewHelper) bindings[3], (ToolbarBinding) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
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
    // Pending work in the included toolbar counts as pending work here, even when this binding's
    // own flags are 0.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only whether the value is nonzero matters, since executeBindings clears the flags
        // without testing any bit.
        mDirtyFlags = 2L;
    }
    // The child is invalidated as well, so its own bindings rerun in the next pass.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onLayoutToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayoutToolbarChanged(ToolbarBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 of the toolbar marks this binding dirty and returns true; every other
      // field id returns false.
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the toolbar binding so both bindings share the same lifecycle.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing of its own is bound, so the flags are cleared without being read before the
      // toolbar runs its own pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }
}
