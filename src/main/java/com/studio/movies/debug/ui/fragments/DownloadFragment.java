/*
 * Lists the downloaded and in-progress videos found in the download folder and lets the user play,
 * retry, delete or pause them. onStart fills the list, going through a runtime storage-permission
 * check below Android Q. loadDownloadedItems rebuilds the adapter from the .bin and .dat files on
 * disk. DownloadingEventBus messages from the download side either reload that whole list or
 * refresh one row, and they also toggle the pause button. Playing a finished file first asks the
 * server for player content through TaskPlay when online. On an error, a failed response or no
 * connection it falls back to an empty ContentPlayer.
 */
package com.studio.movies.debug.ui.fragments;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.ShareEvent;
import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.base.BasePlayerFragment;
import com.studio.movies.debug.databinding.FragmentDownloadBinding;
import com.studio.movies.debug.eventbus.DialogProgressEventBus;
import com.studio.movies.debug.eventbus.DownloadingEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Download;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.response.ResponsePlay;
import com.studio.movies.debug.network.task.TaskPlay;
import com.studio.movies.debug.services.DownloadService;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.adapter.MovixDownloadAdapter;
import com.studio.movies.debug.ui.dialog.DialogAskProvideStorage;
import com.studio.movies.debug.ui.dialog.DialogShowRationaleStorage;
import com.studio.movies.debug.utils.DownloadMovixUtil;
import com.studio.movies.debug.utils.StorageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import brameno.exoplayerview.model.VideoItem;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Response;

/**
 * Marks the class for the permissions library, which ties the NeedsPermission, OnShowRationale,
 * OnPermissionDenied and OnNeverAskAgain methods below to one storage-permission request.
 */
@RuntimePermissions
public class DownloadFragment extends BasePlayerFragment<FragmentDownloadBinding> {

    /**
     * Stays null until setupUI runs. deleteItem, onDownloadingEventBus and loadDownloadedItems all
     * dereference it, so they depend on setupUI having run first.
     */
    private MovixDownloadAdapter adapter = null;

    public static DownloadFragment newInstance() {
        return new DownloadFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_download;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    public void setupUI() {
        Log.i("setupUI");

        adapter = new MovixDownloadAdapter(this);
        mBinding.layoutRecyclerView.setupUI(false, null);
        mBinding.layoutRecyclerView.setAdapter(adapter);
        // Pull-to-refresh is off, so the list only changes through onStart and the download
        // events.
        mBinding.layoutRecyclerView.enableSwipeRefresh(false);
        // The pause button is only visible while a download is preparing or running;
        // onDownloadingEventBus controls that.
        mBinding.pause.setOnClickListener(v -> DownloadService.pause(getContext()));

        // Opening this screen clears the finished-download notifications from the status bar.
        cancelDownloadedNotifications();
    }

    /**
     * Shows the progress dialog and asks the server for play data for the movie id. A successful
     * response plays with the returned ContentPlayer. An error or an unsuccessful HTTP response
     * goes to playOffline instead. The dialog is dismissed on both paths. The subscription is held
     * in getCompositeDisposable().
     */
    private void playOnlineWithFallback(final Movix movix, final FilePlayer filePlayer) {
        TaskPlay taskPlay = new TaskPlay(movix.getId());
        dialogProgress.show();
        getCompositeDisposable().add(taskPlay.start(taskPlay.new SimpleObserver() {
            @Override
            public Class<?> clazzResponse() {
                return ResponsePlay.class;
            }

            @Override
            public void onError(Throwable e) {
                Log.i("LOG >> onError >> result : " + e);

                playOffline(movix, filePlayer);
                dialogProgress.dismiss();
            }

            @Override
            public void onNext(Response response) {
                Log.i("LOG >> onNext >> result : " + response);

                if (response.isSuccessful()) {
                    ResponsePlay responsePlay = (ResponsePlay) getResponseObject();
                    ContentPlayer contentPlayer = responsePlay.getResult().checkAPI();
                    playOnline(movix, filePlayer, contentPlayer);
                } else {
                    playOffline(movix, filePlayer);
                }
                dialogProgress.dismiss();
            }
        }));
    }

    /**
     * Offline playback reuses playOnline with an empty ContentPlayer, so the downloaded file is
     * the only player source added.
     */
    private void playOffline(final Movix movix, final FilePlayer filePlayer) {
        Log.i(filePlayer);

        playOnline(movix, filePlayer, new ContentPlayer());
    }

    /**
     * Mutates the ContentPlayer it receives: its players are set to null and the downloaded
     * filePlayer is added. checkNativePlayer then picks the VideoItem that is opened in the
     * ExoPlayer screen. Each call also logs one analytics event and one share event.
     */
    public void playOnline(final Movix movix, final FilePlayer filePlayer, final ContentPlayer contentPlayer) {
        Log.i(filePlayer);
        Log.i(contentPlayer);

        contentPlayer.setPlayers(null);
        contentPlayer.addFilePlayer(filePlayer);

        VideoItem nativePlayer = ActivityHelper.checkNativePlayer(contentPlayer, movix);
        ActivityHelper.watchWithExoPlayer(DownloadFragment.this, movix, nativePlayer, mBinding.adBannerViewBottom);

        FirebaseAnalyticsUtil.logEvent("Player", "Click", "Click on native player");
        Answers.getInstance().logShare(new ShareEvent().putContentName("Player").putMethod("Click on native player"));
    }

    private void cancelDownloadedNotifications() {
        // getActiveNotifications needs API 23. Below that level nothing is cancelled.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                final StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                if (activeNotifications != null) {
                    for (final StatusBarNotification statusBarNotification : activeNotifications) {
                        String group = statusBarNotification.getGroupKey();
                        // Only notifications whose group key ends in "Downloaded" are cancelled; a
                        // null or empty group key is skipped. The cancel call passes the id alone,
                        // with no tag.
                        if (!TextUtils.isEmpty(group) && group.endsWith("Downloaded")) {
                            notificationManager.cancel(statusBarNotification.getId());
                        }
                    }
                }
            }
        }
    }

    private void startDownload(FilePlayer modelDownload) {
        final boolean started = DownloadService.start(getContext(), modelDownload);
        // The snackbar appears only when DownloadService.start reports true. Otherwise the method
        // gives no feedback.
        if (started) {
            DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_will_start_download_soon);
        }
    }

    /**
     * A retry wraps the stored Download in a new FilePlayer and starts it again. With no
     * connection it shows the no-internet message and starts nothing.
     */
    public void checkRetryDownloadVideo(Download download) {
        if (ApplicationUtil.isOnline(getContext())) {
            startDownload(new FilePlayer(download));
        } else {
            InternetUtil.showNoInternet(getContext());
        }
    }

    /**
     * Does nothing unless the file is fully downloaded. Before playing, it replaces the
     * FilePlayer's URL with the local path, so the online and offline branches both play from
     * disk.
     */
    public void checkPlaying(@Nonnull final Download model) {
        Log.i(model);

        final FilePlayer filePlayer = new FilePlayer(model);
        final Movix movix = filePlayer.getMovix();

        // The connection check here only decides whether server play data is fetched; the video
        // itself always comes from the local path set above.
        if (DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
            String downloadedPath = DropPlayUtil.getDownloadedVideoPath(filePlayer);
            filePlayer.setUrl(downloadedPath);
            Log.i("downloadedPath : " + downloadedPath);

            if (ApplicationUtil.isOnline(getContext())) {
                playOnlineWithFallback(movix, filePlayer);
            } else {
                playOffline(movix, filePlayer);
            }
        }
    }

    public void deleteItem(final int position) {
        // position must be a valid adapter index. checkList on the list view is re-run after the
        // row is removed.
        adapter.deleteItem(position);
        mBinding.layoutRecyclerView.checkList();
        DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.delete_from_downloads);
    }

    /**
     * Delivered on the main thread because it updates views. COMPLETED, CANCELLED and CONNECTED
     * reload the whole list from disk. PREPARE, RUNNING, PAUSED and FAILED only refresh the row
     * that adapter.getPosition matches to the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadingEventBus(final DownloadingEventBus downloadingEventBus) {
        Log.i(downloadingEventBus);

        switch (downloadingEventBus.getStatus()) {
            case COMPLETED:
                loadDownloadedItems();
                DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_downloaded);
                break;
            case CANCELLED:
                loadDownloadedItems();
                DownloadMovixUtil.showSnackbarMsg(getActivity(), R.string.video_cancelled);
                break;
            case CONNECTED:
                loadDownloadedItems();
                break;
            case PREPARE:
            case RUNNING:
            case PAUSED:
            case FAILED:
                Log.i("Position : " + adapter.getPosition(downloadingEventBus));
                adapter.notifyItemChanged(downloadingEventBus);
                break;
        }

        // This switch runs separately from the first one. The pause button stays visible only for
        // PREPARE and RUNNING. Every other status hides it, COMPLETED and FAILED included.
        switch (downloadingEventBus.getStatus()) {
            case PREPARE:
            case RUNNING:
                mBinding.pause.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.pause.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Lets other components show or dismiss this fragment's progress dialog through the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogProgressEventBus(final DialogProgressEventBus bus) {
        Log.i(bus);

        switch (bus.getState()) {
            case Show:
                dialogProgress.show();
                break;
            case Dismiss:
                dialogProgress.dismiss();
                break;
        }
    }

    /**
     * Storage permission is required here. From Android Q on, onStart calls this method directly.
     * Below Q it is reached through DownloadStoragePermissionHelper.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void loadDownloadedItems() {
        final List<Download> downloadList = new ArrayList<>();
        final File file = new File(StorageUtil.getRootDownloadPath());
        // If the download root is not a directory, the adapter is left untouched and keeps its
        // previous rows.
        if (file.isDirectory()) {
            final File[] list = file.listFiles();
            // An empty folder skips both passes, so the adapter is cleared and ends up with no
            // rows.
            if (list != null && list.length > 0) {

                // newest files first
                Arrays.sort(list, (o1, o2) -> Long.valueOf(o2.lastModified()).compareTo(o1.lastModified()));

                // Two passes: every .bin entry comes before every .dat entry, and each group keeps
                // the newest-first order. For example, a.dat(300), b.bin(200) and c.bin(100) list
                // as b, c, a. Files for which getModelDownloadLocal returns null are skipped.
                for (final File file1 : list) {
                    String fileName = file1.getName();
                    if (fileName.endsWith(".bin")) {
                        Download modelDownloadLocal = DropPlayUtil.getModelDownloadLocal(file1);
                        if (modelDownloadLocal != null) {
                            downloadList.add(modelDownloadLocal);
                        }
                    }
                }

                for (final File file1 : list) {
                    String fileName = file1.getName();
                    if (fileName.endsWith(".dat")) {
                        Download modelDownloadLocal = DropPlayUtil.getModelDownloadLocal(file1);
                        if (modelDownloadLocal != null) {
                            downloadList.add(modelDownloadLocal);
                        }
                    }
                }
            }
            // Clearing before adding makes the rows mirror the disk exactly. notifyDataSetChanged
            // is used because the whole data set was replaced.
            adapter.clear();
            adapter.addItems(downloadList);
            adapter.notifyDataSetChanged();
            mBinding.layoutRecyclerView.checkList();
        }
    }

    /**
     * Once the user has chosen never to be asked again, the system prompt no longer appears, so
     * DialogAskProvideStorage is shown instead.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgainStorage() {
        Log.i("LOG >> onNeverAskAgainStorage");

        DialogAskProvideStorage.show(getContext());
    }

    /**
     * A denial is only logged, and the list stays unloaded until the permission is requested
     * again.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDeniedStorage() {
        Log.i("LOG >> onPermissionDeniedStorage");
    }

    /**
     * The rationale dialog receives the request so it can proceed with it or cancel it.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationaleStorage(final PermissionRequest request) {
        Log.i("LOG >> onShowRationaleStorage >> " + request);

        DialogShowRationaleStorage.show(getContext(), request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results, together with this fragment, to DownloadStoragePermissionHelper
        // once the base class has handled them.
        DownloadStoragePermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    public void pause() {
        DownloadService.pause(getContext());
    }

    public void shutdown() {
        DownloadService.stop(getContext());
    }

    @Override
    public void scrollToTop() {
        mBinding.layoutRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Below Android Q, storage access is checked through the helper before loading. From Q on,
        // the list is loaded directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            DownloadStoragePermissionHelper.checkStoragePermission(this);
        } else {
            loadDownloadedItems();
        }
    }

    @Override
    public void logScreenView() {

    }
}
