/*
 * Binds item_movix_download, a FrameLayout root holding seven child views, to the fields of
 * ItemMovixDownloadBinding. The constructor collects the views into an eight-slot array with
 * mapBindings, casts slots 1 to 7 into the parent's constructor and keeps slot 0 as the root. One
 * dirty flag, guarded by this object's lock, marks a pending rebind. No variables or fields are
 * observed, so executeBindings only resets it.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.views.DownloadStatusView;

import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public class ItemMovixDownloadBindingImpl extends ItemMovixDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from image at 1 to more at 7. Each cast in the private constructor must read
        // the slot its id is given here, or that cast fails.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.downloadStatus, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.circle, 4);
        sViewsWithIds.put(R.id.resolution, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.more, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemMovixDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root plus the seven id slots, so the highest index, 7, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMovixDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slot numbers look shuffled:
        // circle is 4, downloadStatus 2, image 1, more 7, resolution 5, status 6, title 3.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[4]
            , (DownloadStatusView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (MyImageView) bindings[7]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 and then calling requestRebind schedules executeBindings,
                // which resets the flag to 0.
                mDirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check happens under the same lock as the writes, so a flag set on another thread
            // is seen here.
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
        // With zero observed fields, each call falls to default and returns false.
        switch (localFieldId) {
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
