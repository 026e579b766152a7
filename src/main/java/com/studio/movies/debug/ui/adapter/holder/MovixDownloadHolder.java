/*
 * Draws one download row and wires its actions. Binding first applies a base look based on whether
 * the download is complete, then lets the DownloadCause status override the status text, color and
 * status icon. Tapping the row hands the download to the fragment's checkPlaying. The more button
 * opens a popup whose visible actions depend on status and completion; those actions either open
 * the detail screen or call back into the fragment to pause, retry, or shut down and delete.
 */
package com.studio.movies.debug.ui.adapter.holder;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.facebook.ads.internal.DropPlayUtil;
import com.liulishuo.okdownload.core.cause.DownloadCause;
import com.studio.movies.debug.R;
import com.studio.movies.debug.databinding.ItemMovixDownloadBinding;
import com.studio.movies.debug.network.model.Download;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.adapter.MovixDownloadAdapter;
import com.studio.movies.debug.ui.fragments.DownloadFragment;
import com.studio.movies.debug.ui.views.DownloadStatusView;
import com.studio.movies.debug.utils.DownloadImageViewUtil;
import com.studio.movies.debug.utils.DownloadMovixUtil;

import java.util.List;

import brameno.library.base.BaseViewHolder;
import brameno.library.utils.ConvertValueUtil;
import brameno.library.utils.Log;

/**
 * Download item, shown differently for complete and incomplete downloads
 * <p>
 * Extend by
 * <p>
 * BaseViewHolder<DownloadFragment, ItemMovixDownloadBinding, Download>
 * </P>
 */
public class MovixDownloadHolder extends BaseViewHolder<DownloadFragment, ItemMovixDownloadBinding, Download> {
    public MovixDownloadHolder(DownloadFragment fragment, ItemMovixDownloadBinding binding) {
        super(fragment, binding);
    }

    public void bind(final MovixDownloadAdapter adapter, List<Download> downloads, final int position) {
        final Download download = downloads.get(position);
        final Movix movix = download.getMovix();
        // Resolved on every bind; red marks a running download's status line, and yellow marks the
        // waiting, preparing, paused and failed ones.
        final int YELLOW_LIGHT = ContextCompat.getColor(mContext, R.color.yellowLight);
        final int RED_90 = ContextCompat.getColor(mContext, R.color.red_90);
        final int GREY = ContextCompat.getColor(mContext, R.color.textViewColor);
        final int BLACK = ContextCompat.getColor(mContext, R.color.textViewHeaderColor);

        mBinding.title.setText(movix.getTitleWithYearInHtml());
        mBinding.resolution.setText(download.getResolution());

        // Completed rows get dark title and resolution text and a grey status made of the
        // downloaded string plus the size in parentheses. All other rows start as waiting, with
        // grey text.
        if (download.isCompleted()) {
            String fileSize = mContext.getString(R.string.downloaded) + " (" + download.getFileSizeMB() + ")";

            mBinding.status.setText(fileSize);
            mBinding.status.setTextColor(GREY);
            mBinding.title.setTextColor(BLACK);
            mBinding.resolution.setTextColor(BLACK);
            mBinding.circle.setBackgroundTintList(ColorStateList.valueOf(BLACK));

            mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.COMPLETED);
        } else {
            mBinding.status.setText(R.string.waiting_to_download);
            mBinding.status.setTextColor(YELLOW_LIGHT);
            mBinding.title.setTextColor(GREY);
            mBinding.resolution.setTextColor(GREY);
            mBinding.circle.setBackgroundTintList(ColorStateList.valueOf(GREY));

            mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.WAITING);
        }

        // Runs after the completion branch, so any listed status overrides that base text, color
        // and icon, while other statuses keep it. A completed download whose status is RUNNING
        // therefore still shows as downloading.
        switch (download.getStatus()) {
            case RUNNING:
                mBinding.status.setTextColor(RED_90);

                // The progress line built from the current progress and total is appended right
                // after the downloading string.
                String progress = mContext.getString(R.string.downloading) + ConvertValueUtil.getProgressDisplayLine(download.getProgress(), download.getTotal());
                mBinding.status.setText(progress);

                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.DOWNLOADING);
                break;
            case PREPARE:
                mBinding.status.setTextColor(YELLOW_LIGHT);
                mBinding.status.setText(R.string.prepare_download);

                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.WAITING);

                break;
            case PAUSED:
                mBinding.status.setTextColor(YELLOW_LIGHT);
                mBinding.status.setText(R.string.download_paused);
                // The snackbar is raised on each bind, so every rebind of a paused row, such as
                // one after notifyItemChanged, shows it again.
                DownloadMovixUtil.showSnackbarMsg(fragment.getActivity(), R.string.download_paused);

                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.PAUSED);
                break;
            case FAILED:
                mBinding.status.setTextColor(YELLOW_LIGHT);
                mBinding.status.setText(R.string.download_failed);

                DownloadMovixUtil.showSnackbarMsg(fragment.getActivity(), R.string.download_failed);
                mBinding.downloadStatus.setStatus(DownloadStatusView.STATUS.FAILED);
                break;
        }

        DownloadImageViewUtil.executeImageViewPosterImages(mBinding.image, movix.getPosterImages(), R.dimen.movix_downloaded_height);

        // The position is read at tap time, as rows may have moved since this bind.
        mBinding.more.setOnClickListener(view -> showMoreMenu(view, download, getAdapterPosition()));

        // Captures the Download of this bind, not a position.
        mBinding.getRoot().setOnClickListener(view -> fragment.checkPlaying(download));
    }

    /**
     * Show the popup menu of a download
     *
     * @param visibleView       touch view
     * @param download          get data
     * @param downloadPosition, position of item download
     */
    private void showMoreMenu(View visibleView, final Download download, final int downloadPosition) {
        // The menu is anchored to the tapped more button.
        PopupMenu popupMenu = new PopupMenu(mContext, visibleView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_more_download, popupMenu.getMenu());
        //click more detail, pause, resume, delete
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menuDetail:
                    // Logs a custom analytics event before opening the detail screen.
                    Answers.getInstance().logCustom(new CustomEvent("Downloading")
                            .putCustomAttribute("Open detail from download fragment", ""));
                    ActivityHelper.openDetail(mContext, download.getMovix());
                    break;
                case R.id.menuPause:
                    Log.i("menuPause");
                    // No download is passed; pausing is left entirely to the fragment.
                    fragment.pause();
                    break;
                case R.id.menuResume:
                    Log.i("menuResume");
                    // Resume goes through the fragment's retry check with this download.
                    fragment.checkRetryDownloadVideo(download);
                    break;
                case R.id.menuDelete:
                    Log.i("menuDelete");
                    // Calls shutdown before the files are deleted, then removes the row at the
                    // position read when the menu was opened. Any Throwable from either step is
                    // only logged.
                    fragment.shutdown();
                    try {
                        DropPlayUtil.deleteFiles(download.getFile());
                        // If deleteFiles throws, deleteItem is skipped and the row stays in the
                        // list.
                        fragment.deleteItem(downloadPosition);
                    } catch (Throwable e) {
                        Log.e(e);
                    }
                    break;
            }
            // Every item, including ids not handled above, is reported as consumed.
            return true;
        });
        DownloadCause status = download.getStatus();
        Log.i("Status : " + status);
        // Hides the actions that do not fit the status. Unknown, paused, failed and completed hide
        // pause, and unknown also hides resume once the download is complete. Preparing and
        // running hide resume. Detail and delete are never hidden.
        switch (status) {
            case UNKNOWN:
                popupMenu.getMenu().findItem(R.id.menuPause).setVisible(false);
                if (download.isCompleted()) {
                    popupMenu.getMenu().findItem(R.id.menuResume).setVisible(false);
                }
                break;
            case PAUSED:
            case FAILED:
                popupMenu.getMenu().findItem(R.id.menuPause).setVisible(false);
                break;
            case COMPLETED:
                popupMenu.getMenu().findItem(R.id.menuPause).setVisible(false);
                break;
            case PREPARE:
            case RUNNING:
                popupMenu.getMenu().findItem(R.id.menuResume).setVisible(false);
                break;
        }

        // Completion overrides the status: a completed download whose status is RUNNING loses both
        // pause and resume, leaving only detail and delete.
        if (download.isCompleted()) {
            popupMenu.getMenu().findItem(R.id.menuPause).setVisible(false);
            popupMenu.getMenu().findItem(R.id.menuResume).setVisible(false);
        }
        popupMenu.show();
    }

}
