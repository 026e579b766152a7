/*
 * Warns about data usage in a dialog that ignores taps outside it; its single action button
 * dismisses it. Building the dialog also sets and saves the watched-first-time setting, as
 * DialogAboutApp does.
 */
package com.studio.movies.debug.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.studio.movies.debug.R;
import com.studio.movies.debug.databinding.DialogBurnUserDataBinding;

import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;

public class DialogWarningDataCost extends BaseMaterialDialogBindView<DialogBurnUserDataBinding> {

    public DialogWarningDataCost(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_burn_user_data;
    }

    @Override
    protected void initBuilder() {
        mBinding.action.setOnClickListener(v -> {
            dismiss();
        });
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        MyApplication.getSettingApp().saveToCache(context);
    }

    @Override
    public void initUI() {
        builder.canceledOnTouchOutside(false);
    }
}
