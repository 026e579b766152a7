package brameno.library.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brameno.library.R;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.databinding.DialogProgressBinding;

/**
 * Indeterminate progress shown while a request runs. When it is cancelable, a back press cancels
 * it and the cancel listener lets the owner drop the running work.
 */
public class DialogProgress extends BaseMaterialDialogBindView<DialogProgressBinding> {
    /**
     * Both fields are assigned before initUI runs, so initUI must stay after these assignments.
     */
    private final boolean cancelable;
    private final DialogInterface.OnCancelListener cancelListener;

    /**
     * A null listener lets back close the dialog without a callback.
     */
    public DialogProgress(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context);
        this.cancelable = cancelable;
        this.cancelListener = cancelListener;
        initUI();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_progress;
    }

    @Override
    protected void initBuilder() {
        // A stray touch outside never cancels the work; only back does, when cancelable.
        builder.canceledOnTouchOutside(false);
    }

    @Override
    public void initUI() {
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
    }

    /**
     * Changes only the dialog. The cancelable field keeps the constructor's value, so a later
     * initUI restores it.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }
}
