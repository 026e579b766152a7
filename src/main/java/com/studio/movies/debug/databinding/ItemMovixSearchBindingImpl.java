/*
 * Binds item_movix_search, a FrameLayout root holding a MyCardView and an ItemMovixView, to
 * ItemMovixSearchBinding. mapBindings fills a three-slot array, and the private constructor passes
 * slots 1 and 2 to the parent and keeps slot 0. The constructor ends with invalidateAll. The only
 * later work, executeBindings, clears the dirty flag, because no view here is bound to data.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.ItemMovixView;

import brameno.library.widget.MyCardView;

public class ItemMovixSearchBindingImpl extends ItemMovixSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card takes slot 1 and itemMovix slot 2, matching the casts to MyCardView and
        // ItemMovixView in the private constructor.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.itemMovix, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemMovixSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMovixSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyCardView) bindings[1]
            , (ItemMovixView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so it can
        // later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the constructor's invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With zero observed fields, every call returns false, and nothing triggers a rebind.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
