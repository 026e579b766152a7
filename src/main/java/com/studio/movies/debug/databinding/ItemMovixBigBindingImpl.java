/*
 * Binds item_movix_big, whose root is a MyCardView containing one ItemMovixView. The constructor
 * has mapBindings fill a two-slot array, passes slot 1 to ItemMovixBigBinding, keeps slot 0 as the
 * root and calls invalidateAll. mDirtyFlags is read and written under this object's lock and
 * records whether a rebind is pending. With no variables or observed fields, executeBindings only
 * clears it.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.ItemMovixView;

import brameno.library.widget.MyCardView;

public class ItemMovixBigBindingImpl extends ItemMovixBigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.itemMovix goes to slot 1, which the private constructor casts to ItemMovixView.
        // Slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.itemMovix, 1);
    }
    // views
    @NonNull
    private final MyCardView mboundView0;

    public ItemMovixBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMovixBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemMovixView) bindings[1]
            );
        this.mboundView0 = (MyCardView) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root view so the
        // binding can later be looked up from that view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores neither, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With zero observed fields, every call lands here and returns false, so no field
            // change triggers a rebind.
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
