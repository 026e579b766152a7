package com.studio.movies.debug.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.R;
import com.studio.movies.debug.databinding.LayoutDownloadStatusBinding;

/**
 * The state badge of a download row: a spinner while waiting, a spinner with the download icon
 * while downloading, and an icon for paused, failed and completed.
 */
public class DownloadStatusView extends FrameLayout {

    public enum STATUS {
        WAITING, DOWNLOADING, PAUSED, FAILED, COMPLETED
    }

    private final LayoutDownloadStatusBinding binding;

    public DownloadStatusView(@NonNull Context context) {
        this(context, null);
    }

    public DownloadStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDownloadStatusBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The spinner shows only for WAITING and DOWNLOADING. WAITING returns early with the icon
     * gone. Every other status sets its icon and makes it visible, so a row reused after WAITING
     * gets its icon back.
     */
    public void setStatus(@NonNull STATUS status) {
        boolean busy = status == STATUS.WAITING || status == STATUS.DOWNLOADING;
        binding.progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        switch (status) {
            case WAITING:
                binding.icon.setVisibility(View.GONE);
                return;
            case DOWNLOADING:
                binding.icon.setImageResource(R.drawable.ic_cloud_download_black_24dp);
                break;
            case PAUSED:
                binding.icon.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                break;
            case FAILED:
                binding.icon.setImageResource(R.drawable.ic_close_black_24dp);
                break;
            case COMPLETED:
                binding.icon.setImageResource(R.drawable.ic_done_black_24dp);
                break;
        }
        binding.icon.setVisibility(View.VISIBLE);
    }
}
