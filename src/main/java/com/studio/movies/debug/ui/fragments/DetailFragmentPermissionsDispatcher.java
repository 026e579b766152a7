/*
 * Checks storage access before starting a download from DetailFragment. If access is missing, it
 * parks the FilePlayer in one static pending request. downloadMovieWithPermissionCheck does one of
 * three things: it downloads at once, hands the request to the fragment's rationale callback, or
 * asks the system. onRequestPermissionsResult, which the fragment must call with its result, then
 * grants the request or routes to a denial callback.
 */
package com.studio.movies.debug.ui.fragments;

import androidx.annotation.NonNull;

import com.facebook.ads.model.FilePlayer;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs the runtime storage-permission flow for DetailFragment. Request code 0 links
 * requestPermissions to onRequestPermissionsResult.
 */
final class DetailFragmentPermissionsDispatcher {
    /**
     * Both entries must be granted for the check to pass, and the same array is used for
     * requesting and for the rationale test.
     */
    private static final String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Holds at most one waiting download; a second call before the result arrives replaces it, so
     * only the latest FilePlayer is downloaded on grant.
     */
    private static GrantableRequest pendingRequest;

    static void downloadMovieWithPermissionCheck(@NonNull DetailFragment target, FilePlayer filePlayer) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), storagePermissions)) {
            target.downloadMovie(filePlayer);
        } else {
            pendingRequest = new DetailFragmentPermissionsDispatcher.DetailPlayerPermissionRequest(target, filePlayer);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                target.onStorageShowRationale(pendingRequest);
            } else {
                target.requestPermissions(storagePermissions, 0);
            }
        }

    }

    static void onRequestPermissionsResult(@NonNull DetailFragment target, int requestCode, int[] grantResults) {
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                target.onStorageNeverAskAgain();
            } else {
                target.onStoragePermissionDenied();
            }

            // Cleared for every code-0 outcome so a later result cannot grant a stale request.
            pendingRequest = null;
        }

    }

    private static final class DetailPlayerPermissionRequest implements GrantableRequest {
        /**
         * Held weakly; each callback below does nothing once the fragment has been collected.
         */
        private final WeakReference<DetailFragment> fragmentRef;
        private final FilePlayer player;

        private DetailPlayerPermissionRequest(@NonNull DetailFragment target, FilePlayer filePlayer) {
            this.fragmentRef = new WeakReference<>(target);
            this.player = filePlayer;
        }

        @Override
        public void grant() {
            DetailFragment target = this.fragmentRef.get();
            if (target != null) {
                target.downloadMovie(player);
            }
        }

        @Override
        public void cancel() {
            DetailFragment target = this.fragmentRef.get();
            if (target != null) {
                target.onStoragePermissionDenied();
            }

        }

        @Override
        public void proceed() {
            DetailFragment target = this.fragmentRef.get();
            if (target != null) {
                target.requestPermissions(storagePermissions, 0);
            }

        }
    }

}
