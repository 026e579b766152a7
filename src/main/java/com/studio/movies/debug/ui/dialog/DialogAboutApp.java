/*
 * Builds the about dialog. It shows a version line and, when the reloaded config carries non-empty
 * about text, renders that text as HTML; otherwise the about view is hidden. Building the dialog
 * also sets and saves the watched-first-time setting.
 */
package com.studio.movies.debug.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.studio.movies.debug.R;
import com.studio.movies.debug.databinding.DialogAboutAppBinding;
import com.studio.movies.debug.network.model.App;
import com.studio.movies.debug.network.model.Config;

import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.utils.ApplicationUtil;

public class DialogAboutApp extends BaseMaterialDialogBindView<DialogAboutAppBinding> {

    public DialogAboutApp(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initBuilder() {
        // The localized version label, a space, then the version the app reports.
        final String version = context.getString(R.string.version) + " " + ApplicationUtil.getVersionApp(context);
        mBinding.version.setText(version);
        // The config is reloaded each time the dialog is built; a null App and empty text both
        // take the hidden branch.
        App app = Config.reload().getApp();
        if (app != null && !TextUtils.isEmpty(app.getAboutApp())) {
            mBinding.aboutApp.setVisibility(View.VISIBLE);
            mBinding.aboutApp.setTextHtml(app.getAboutApp());
        } else
            mBinding.aboutApp.setVisibility(View.GONE);
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        // The save follows the setter so the changed flag is persisted through the context.
        MyApplication.getSettingApp().saveToCache(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_about_app;
    }

    @Override
    public void initUI() {

    }
}
