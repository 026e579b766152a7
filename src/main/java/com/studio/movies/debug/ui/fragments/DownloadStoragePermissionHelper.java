/*
 * Loads DownloadFragment's downloaded items only once read and write storage are granted. Request
 * code 1 links the request to its result. checkStoragePermission loads at once, or offers a
 * rationale through a request object, or asks the system. handlePermissionResult, fed the
 * fragment's result, loads on grant, or calls the never-ask-again or denied callback. Nothing is
 * stored between calls, because a grant simply calls loadDownloadedItems again.
 */
package com.studio.movies.debug.ui.fragments;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DownloadStoragePermissionHelper {
    private static final String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void checkStoragePermission(@NonNull DownloadFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), storagePermissions)) {
            target.loadDownloadedItems();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
            target.onShowRationaleStorage(new DownloadStoragePermissionHelper.DownloadPermissionRequest(target));
        } else {
            target.requestPermissions(storagePermissions, 1);
        }
    }

    static void handlePermissionResult(@NonNull DownloadFragment target, int requestCode, int[] grantResults) {
        // Other request codes are ignored, so the fragment can forward every result here.
        if (requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.loadDownloadedItems();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                target.onNeverAskAgainStorage();
            } else {
                target.onPermissionDeniedStorage();
            }
        }

    }

    /**
     * Passed to the rationale UI; proceed re-requests with code 1 and cancel reports a denial,
     * both skipped if the weakly held fragment is gone.
     */
    private static final class DownloadPermissionRequest implements PermissionRequest {
        private final WeakReference<DownloadFragment> fragmentRef;

        private DownloadPermissionRequest(@NonNull DownloadFragment target) {
            this.fragmentRef = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            DownloadFragment target = this.fragmentRef.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(storagePermissions, 1);
        }

        @Override
        public void cancel() {
            DownloadFragment target = this.fragmentRef.get();
            if (target == null) {
                return;
            }

            target.onPermissionDeniedStorage();
        }
    }
}
