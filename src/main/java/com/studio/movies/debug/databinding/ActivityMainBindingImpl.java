/*
 * Concrete binding for activity_main with no variables or binding expressions. mapBindings fills
 * seven slots: 0 is the drawer, 1 is the inner LinearLayout, 2 and 3 hold the two included layout
 * bindings, and 4 to 6 hold views looked up by id. Invalidation, pending-binding checks, lifecycle
 * owner and execution all cascade to the two included bindings. dirtyFlags uses value 2 for
 * invalidateAll and value 1 for a change in the main include.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ui.helper.NavigationViewLeftHelper;
import com.studio.movies.debug.ui.helper.NavigationViewRightHelper;

import brameno.library.databinding.LayoutNavigationAd2Binding;
import brameno.library.ui.views.NewAppView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @Nullable
    private final LayoutNavigationAd2Binding layoutNavigationAd2;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count; each index matches a cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    static {
        // Seven is the slot count for this layout, matching the array size passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        includes = includedLayouts;
        // Slot 0, the drawer, contains layout_main, whose binding lands in slot 2.
        includedLayouts.setIncludes(0, new String[]{"layout_main"}, new int[]{2}, new int[]{R.layout.layout_main});
        // Slot 1, the LinearLayout, contains layout_navigation_ad_2, whose binding lands in slot
        // 3.
        includedLayouts.setIncludes(1, new String[]{"layout_navigation_ad_2"}, new int[]{3}, new int[]{R.layout.layout_navigation_ad_2});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views taken by id fill slots 4, 5 and 6, matching the casts in the private constructor.
        sparseIntArray.put(R.id.nav_view_left, 4);
        sparseIntArray.put(R.id.nav_view_right, 5);
        sparseIntArray.put(R.id.newAppView, 6);
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included layoutMain at localFieldId 0.
        super(bindingComponent, root, 1, (DrawerLayout) bindings[0], (LayoutMainBinding) bindings[2], (NavigationViewLeftHelper) bindings[4], (NavigationViewRightHelper) bindings[5], (NewAppView) bindings[6]);
        // Clears the binding tags the framework used to locate views, here and on the LinearLayout
        // below.
        this.drawerLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        LayoutNavigationAd2Binding layoutNavigationAd2Binding = (LayoutNavigationAd2Binding) bindings[3];
        this.layoutNavigationAd2 = layoutNavigationAd2Binding;
        // Registers the ad include as a child binding, as the base constructor did for layoutMain.
        setContainedBinding(layoutNavigationAd2Binding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending value 1 is replaced by 2.
            this.dirtyFlags = 2;
        }
        this.layoutMain.invalidateAll();
        this.layoutNavigationAd2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending when this binding or either include has unexecuted work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutMain.hasPendingBindings()) {
            return true;
        }
        if (this.layoutNavigationAd2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutMain.setLifecycleOwner(lifecycleOwner);
        this.layoutNavigationAd2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the observed layoutMain, is handled; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutMain((LayoutMainBinding) object, fieldId);
    }

    private boolean onChangeLayoutMain(LayoutMainBinding LayoutMain, int fieldId) {
        // Only fieldId 0, the whole-object change, marks this binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in value 1, keeping an earlier invalidate value 2 that has not run.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised during execution marks
            // the binding dirty again.
            this.dirtyFlags = 0;
        }
        // Runs each include's pending bindings in turn; this binding has no expressions of its
        // own.
        ViewDataBinding.executeBindingsOn(this.layoutMain);
        ViewDataBinding.executeBindingsOn(this.layoutNavigationAd2);
    }
}
