/*
 * Implements the web view fragment binding over four slots: root frame, coordinator, toolbar
 * include and web view include. Both includes sit inside the coordinator. mDirtyFlags holds one
 * bit per child plus one for invalidateAll, and is read and written only under the instance lock.
 * A child's whole-binding change sets its bit. invalidateAll sets its own bit and invalidates both
 * children. executeBindings clears every bit and rebinds the toolbar, then the web view; this
 * layout has no expressions of its own.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import brameno.library.BR;
import brameno.library.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the coordinator, holds both includes: toolbar_dialog goes to slot 2 and
        // layout_webview to slot 3. sViewsWithIds stays null because no other view is looked up by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_dialog","layout_webview"},
            new int[] {2,3},
            new int[] {R.layout.toolbar_dialog,R.layout.layout_webview});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: toolbar as id 0 and web view as id 1, matching
        // the onFieldChange cases.
        super(bindingComponent, root, 2
            , (brameno.library.databinding.ToolbarDialogBinding) bindings[2]
            , (brameno.library.databinding.LayoutWebviewBinding) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other id is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((brameno.library.databinding.ToolbarDialogBinding) object, fieldId);
            case 1 :
                return onChangeLayoutWebView((brameno.library.databinding.LayoutWebviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarDialogBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWebView(LayoutWebviewBinding LayoutWebView, int fieldId) {
        // Only BR._all counts; single-field changes in the web view layout return false and mark
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so every included layout observes with this binding's
        // lifecycle.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
        this.layoutWebView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        layoutWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first, then each child in turn; any pending child makes the whole
        // binding pending.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change during the pass sets a bit again and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutWebView);
    }
}
