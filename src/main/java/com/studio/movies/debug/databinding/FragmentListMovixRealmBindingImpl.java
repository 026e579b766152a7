/*
 * Builds the concrete binding for fragment_list_movix_realm, with the same flow as the plain list
 * binding but a RealmSearchView in slot 3. Four slots hold the root FrameLayout, the inner
 * CoordinatorLayout, the toolbar binding and the search list. The toolbar binding is the single
 * observed local field; its field 0 changing sets dirty bit 0x1, and invalidateAll sets 0x2 and
 * invalidates the toolbar too. Binding passes, pending checks and the lifecycle owner are all
 * forwarded to the toolbar, which holds all the actual binding work.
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

import co.weldatec.realmsearchview.RealmSearchView;

import com.studio.movies.debug.R;

import brameno.library.databinding.ToolbarBinding;

public class FragmentListMovixRealmBindingImpl extends FragmentListMovixRealmBinding {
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
    // Four entries match the slot count; the include tagged "toolbar" inside slot 1 resolves to
    // slot 2 with R.layout.toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
              new String[] {"toolbar"},
              new int[] {2},
              new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // The search list is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public FragmentListMovixRealmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentListMovixRealmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes to layoutToolbar and slot 3 to recyclerView, in the parent's parameter order;
    // the local field count of 1 reserves field id 0 for the toolbar.
    super(bindingComponent, root, 1, (ToolbarBinding) bindings[2], (RealmSearchView) bindings[3]);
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
      // Any set bit means pending work, including the initial -1 set at field initialisation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending bindings in the child toolbar also keep this binding pending.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1; any nonzero value is enough, since executeBindings tests no
        // bits.
        mDirtyFlags = 2L;
    }
    // Invalidating the child as well makes its own bindings run again on the next pass.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the toolbar binding; other ids return false.
        case 0 :
            return onLayoutToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayoutToolbarChanged(ToolbarBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks this binding dirty; other field ids are ignored and return false.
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
    // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are reset without being read because this binding sets no views of its own; the
      // work is done by the toolbar binding's pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }
}
