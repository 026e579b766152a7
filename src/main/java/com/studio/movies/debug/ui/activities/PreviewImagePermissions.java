/*
 * Drives the storage-permission flow for PreviewImageActivity's download. checkStoragePermission
 * saves at once when both permissions are held, shows the rationale when the system asks for one,
 * and otherwise requests them. The grant result comes back through the activity to
 * handlePermissionResult, which saves the image or reports denial or never-ask-again. It calls the
 * activity's package-private methods, so it must stay in that package.
 */
package com.studio.movies.debug.ui.activities;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PreviewImagePermissions {
    /**
     * Must match in every request call and in handlePermissionResult's switch; results with any
     * other code are ignored.
     */
    private static final int REQUEST_STORAGE = 2;

    private static final String[] STORAGE_PERMISSIONS = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    static void checkStoragePermission(@NonNull PreviewImageActivity target) {
        if(PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.saveImage();
        } else {
            if(PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                target.onStorageShowRationale(new PreviewImagePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, REQUEST_STORAGE);
            }
        }
    }

    static void handlePermissionResult(@NonNull PreviewImageActivity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case REQUEST_STORAGE:
                // Saves only when every requested permission was granted.
                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.saveImage();
                } else {
                    // After a refusal, a false rationale flag means the user chose not to be asked
                    // again; a true flag means a plain denial.
                    if(!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStoragePermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the rationale dialog. It holds the activity weakly so the dialog does not keep a
     * destroyed activity alive, and both callbacks do nothing once it has been collected. proceed
     * asks again with the same code so the result reaches handlePermissionResult; cancel counts as
     * a denial.
     */
    private static final class PreviewImagePermissionRequest implements PermissionRequest {
        private final WeakReference<PreviewImageActivity> activityRef;

        private PreviewImagePermissionRequest(@NonNull PreviewImageActivity instance) {
            this.activityRef = new WeakReference<>(instance);
        }

        @Override
        public void cancel() {
            PreviewImageActivity instance = activityRef.get();
            if(instance == null) return;

            instance.onStoragePermissionDenied();
        }

        @Override
        public void proceed() {
            PreviewImageActivity instance = activityRef.get();
            if(instance == null) return;

            ActivityCompat.requestPermissions(instance, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }
}
