/*
 * Shows a cancelable dialog asking for storage permission, with the app name placed into the
 * message. Yes opens the system permission screen through ApplicationUtil, and No has no action
 * attached.
 */
package com.studio.movies.debug.ui.dialog;

import android.content.Context;

import com.studio.movies.debug.R;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.utils.ApplicationUtil;

public class DialogAskProvideStorage {

    public static void show(Context context) {
        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(R.mipmap.ic_launcher_round)
                .title(R.string.required_permission)
                .content(context.getString(R.string.ask_to_provide_storage_permission, context.getString(R.string.app_name)))
                .cancelable(true)
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> ApplicationUtil.openSystemPermission(context))
                .negativeText(R.string.no)
                .show();
    }
}
