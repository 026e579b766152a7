/*
 * Event reporting a download's cause with an optional total and progress, plus the id of the local
 * Download record that matches the task's file. Both constructors set the fields first and then
 * look up the id. When no record exists, the id stays null.
 */
package com.studio.movies.debug.eventbus;

import com.facebook.ads.internal.DropPlayUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.DownloadCause;
import com.studio.movies.debug.network.model.Download;

import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class DownloadingEventBus extends BaseGson {

    private DownloadCause status;
    private String id = null;
    /**
     * A value of -1 marks total and progress as unknown, which is how the two-argument constructor
     * leaves them.
     */
    private long total = -1;
    private long progress = -1;

    public DownloadingEventBus(DownloadCause downloadCause, DownloadTask downloadTask) {
        this.status = downloadCause;
        loadDownloadId(downloadTask);
    }

    public DownloadingEventBus(DownloadCause downloadCause, DownloadTask downloadTask, long total, long progress) {
        this.status = downloadCause;
        this.total = total;
        this.progress = progress;
        loadDownloadId(downloadTask);
    }

    private void loadDownloadId(DownloadTask downloadTask) {
        Download download = DropPlayUtil.getModelDownloadLocal(downloadTask.getFile());
        // With no local record for this file, id is left null instead of failing.
        if (download == null) {
            return;
        }
        this.id = download.getId();
    }
}
