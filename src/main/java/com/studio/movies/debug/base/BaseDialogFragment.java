/*
 * Base for data-bound dialog fragments: on Lollipop and later it tints the dialog window's status
 * bar with colorPrimaryDark, and initDefaultToolbar makes a btnBack view dismiss the dialog.
 */
package com.studio.movies.debug.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.R;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends brameno.library.base.BaseDialogFragment<T> {

    protected void initDefaultToolbar() {
        // The layout must contain btnBack, or findViewById returns null and this throws.
        mBinding.getRoot().findViewById(R.id.btnBack).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getContext() == null)
                return;

            if (getDialog().getWindow() != null)
                getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        }
    }
}
