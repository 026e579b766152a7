package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

/**
 * Variant whose root is a LinearLayout. It maps exactly the same ids and slots as
 * FragmentEqualizerBindingImpl, so callers see identical fields.
 */
public class FragmentEqualizerBindingLandImpl extends FragmentEqualizerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the fourteen ids fill slots 1 to 14, giving the size of 15 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchEnableEqualizer, 1);
        sViewsWithIds.put(R.id.layoutBandViews, 2);
        sViewsWithIds.put(R.id.txtPresetTitle, 3);
        sViewsWithIds.put(R.id.preset_spinner, 4);
        sViewsWithIds.put(R.id.txtReverbTitle, 5);
        sViewsWithIds.put(R.id.reverb_spinner, 6);
        sViewsWithIds.put(R.id.txtVirtualizerTitle, 7);
        sViewsWithIds.put(R.id.txtVirtualizerDecrease, 8);
        sViewsWithIds.put(R.id.virtualizer_seekbar, 9);
        sViewsWithIds.put(R.id.txtVirtualizerIncrease, 10);
        sViewsWithIds.put(R.id.txtBassBoostTitle, 11);
        sViewsWithIds.put(R.id.txtBassBoostDecrease, 12);
        sViewsWithIds.put(R.id.bass_boost_seekbar, 13);
        sViewsWithIds.put(R.id.txtBassBoostIncrease, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentEqualizerBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order. For example, layoutBandViews
        // comes from slot 2 and virtualizerSeekbar from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (brameno.library.widget.MyTextView) bindings[12]
            , (brameno.library.widget.MyTextView) bindings[14]
            , (brameno.library.widget.MyTextView) bindings[11]
            , (brameno.library.widget.MyTextView) bindings[3]
            , (brameno.library.widget.MyTextView) bindings[5]
            , (brameno.library.widget.MyTextView) bindings[8]
            , (brameno.library.widget.MyTextView) bindings[10]
            , (brameno.library.widget.MyTextView) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            );
        // The cast must match this layout's root element. The ScrollView root of the other variant
        // would fail here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout declares no variables, so every id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
