/*
 * Holds one download entry: a Movix, the chosen resolution, a target file, a status and byte
 * counters, each stored by Gson under the key in its annotation. Code outside this class sets
 * total and progress. From the file and these counters it works out a completion flag, a
 * whole-number percentage and a size label in megabytes.
 */
package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;
import com.liulishuo.okdownload.core.cause.DownloadCause;

import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.io.File;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class Download extends BaseGson {

    @SerializedName("id")
    private String id;
    @SerializedName("filename")
    private String dropName;
    @SerializedName("resolution")
    private String resolution;
    @SerializedName("movix")
    private Movix movix;
    @SerializedName("file")
    private File file;
    @SerializedName("status")
    private DownloadCause status = DownloadCause.UNKNOWN;
    @SerializedName("total")
    private long total;
    @SerializedName("progress")
    private long progress;

    public Download(String id, String dropName, String resolution, Movix movix, File file) {
        this.id = id;
        this.dropName = dropName;
        this.resolution = resolution;
        this.movix = movix;
        this.file = file;
    }

    /**
     * A file that exists but has any other extension counts as not completed, and a null file
     * gives false.
     */
    public boolean isCompleted() {
        return file != null && file.exists() && file.getName().endsWith(".dat");
    }

    public long getProgressPercent() {
        // Integer division truncates, so progress 199 of total 200 gives 99, and 50 of 200 gives
        // 25. Before the total is known (0) it is 0.
        return total == 0 ? 0 : progress * 100 / total;
    }

    /**
     * The cast drops any fraction, so a file of 1.9 MB shows as "1MB". A missing file or a
     * directory gives an empty string.
     */
    public String getFileSizeMB() {
        if (file.exists() && file.isFile()) {
            EasyMemoryMod easyMemoryMod = new EasyMemoryMod(MyApplication.mContext);
            return (int) easyMemoryMod.convertToMb(file.length()) + "MB";
        }

        return "";
    }

}
