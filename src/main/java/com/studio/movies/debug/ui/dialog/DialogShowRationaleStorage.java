/*
 * Explains why storage permission is needed during a PermissionsDispatcher request. Allow calls
 * request.proceed() to continue the request, and Deny calls request.cancel() to abandon it.
 */
package com.studio.movies.debug.ui.dialog;

import android.content.Context;

import com.studio.movies.debug.R;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;

import permissions.dispatcher.PermissionRequest;

public class DialogShowRationaleStorage {

    public static void show(Context context, PermissionRequest request) {
        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(R.mipmap.ic_launcher_round)
                .title(R.string.required_permission)
                .content(R.string.storage_permission_desc)
                .positiveText(R.string.allow)
                .negativeText(R.string.deny)
                .onPositive((dialog, which) -> request.proceed())
                .onNegative((dialog, which) -> request.cancel())
                .show();
    }
}
