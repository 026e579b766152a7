/*
 * Concrete binding for native_ad_layout with no variables or expressions. It maps view ids to
 * array slots and hands the found views to the parent constructor. A single dirty bit tracks
 * pending work, and executeBindings only clears it.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;

import brameno.library.R;

public class NativeAdLayoutBindingImpl extends NativeAdLayoutBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexMap;
    /**
     * Starts as -1, all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 1. Reads and writes are guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Maps each view id to a slot in the 9-entry array that mapBindings fills; slot 0 is the
        // root, so ids start at 1. Example: native_ad_media goes to slot 5, which becomes
        // nativeAdMedia.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.native_ad_icon, 1);
        viewIndexMap.put(R.id.native_ad_title, 2);
        viewIndexMap.put(R.id.native_ad_sponsored_label, 3);
        viewIndexMap.put(R.id.ad_choices_container, 4);
        viewIndexMap.put(R.id.native_ad_media, 5);
        viewIndexMap.put(R.id.native_ad_social_context, 6);
        viewIndexMap.put(R.id.native_ad_body, 7);
        viewIndexMap.put(R.id.native_ad_call_to_action, 8);
    }

    public NativeAdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includedLayouts, viewIndexMap));
    }

    private NativeAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not slot order. Slot 4 goes
        // first as adChoicesContainer, and slot 0 second as adUnit.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[7],
                (MaterialButton) bindings[8],
                (AdIconView) bindings[1],
                (MediaView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // Clears the tag mapBindings read from the root, then setRootTag stores this binding on
        // the root view.
        this.adUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty so the next rebind runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole binding pass; after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
