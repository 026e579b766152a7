/*
 * Concrete binding for activity_preview_images with no includes, variables or expressions.
 * mapBindings fills nine slots: slot 0 is the root ConstraintLayout and slots 1 to 8 are the views
 * looked up by id, which the private constructor casts and passes in the base class's order.
 * dirtyFlags holds one value, set by invalidateAll and cleared by executeBindings, which has
 * nothing else to do.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.studio.movies.debug.R;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public class ActivityPreviewImagesBindingImpl extends ActivityPreviewImagesBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public ActivityPreviewImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 8 follow the order of these puts; slot 0 is the root, which has no id entry.
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.btnBack, 2);
        viewIdMap.put(R.id.txtTitle, 3);
        viewIdMap.put(R.id.txtResolution, 4);
        viewIdMap.put(R.id.btnShare, 5);
        viewIdMap.put(R.id.btnDownload, 6);
        viewIdMap.put(R.id.layoutAdView, 7);
        viewIdMap.put(R.id.adBannerViewBottom, 8);
    }


    private ActivityPreviewImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the base constructor's order, so slot 8 (the
        // ad banner) comes first and slot 1 (the pager) comes last.
        super(bindingComponent, root, 0,
                (AdBannerView) bindings[8],
                (MyImageView) bindings[2],
                (MyImageView) bindings[6],
                (MyImageView) bindings[5],
                (LinearLayout) bindings[7],
                (MyTextView) bindings[4],
                (MyTextView) bindings[3],
                (ViewPager) bindings[1]);

        // Slot 0 holds the layout's root element; its binding tag is cleared on the next line.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag value this binding uses before scheduling a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts, since it has no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole execution, as there are no expressions or child
            // bindings to run.
            this.dirtyFlags = 0;
        }
    }
}
