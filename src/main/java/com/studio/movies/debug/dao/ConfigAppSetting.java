/*
 * Holds four download settings as one cached object stored as JSON in the context file
 * "ConfigSetting". The first getInstance call parses the file and keeps the result in a static
 * field; later calls return that same object without reading the file again. Setters change memory
 * only, and save writes the whole object back, so a change is lost on restart unless save follows
 * it.
 */
package com.studio.movies.debug.dao;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

public class ConfigAppSetting extends BaseGson {
    /**
     * Set by the first getInstance call and never cleared in this class, so later file edits are
     * not picked up while it is held.
     */
    private static ConfigAppSetting instance;
    @SerializedName("downloadConnection")
    private int downloadConnection = 1;
    @SerializedName("downloadCleanUpDays")
    private int downloadCleanUpDays = 10;
    @SerializedName("maxParallelDownloadRunning")
    private int maxParallelDownloadRunning = 1;
    @SerializedName("wifiRequiredToDownload")
    private boolean wifiRequiredToDownload = false;

    public static ConfigAppSetting getInstance() {
        if (instance != null) return instance;
        try {
            final String text = Utils.readTextFileInContext(MyApplication.mContext, "ConfigSetting");
            instance = new Gson().fromJson(text, ConfigAppSetting.class);
        } catch (final JsonSyntaxException e) {
            Log.e(e);
        }
        // Reached when parsing throws JsonSyntaxException or gives null; the defaults (1, 10, 1,
        // false) are saved right away so the next start reads a valid file.
        if (instance == null) {
            instance = new ConfigAppSetting();
            instance.save();
        }

        return instance;
    }

    public int getDownloadCleanUpDays() {
        return downloadCleanUpDays;
    }

    public int getDownloadConnection() {
        return downloadConnection;
    }

    public int getMaxParallelDownloadRunning() {
        return maxParallelDownloadRunning;
    }

    public boolean isWifiRequiredToDownload() {
        return wifiRequiredToDownload;
    }

    /**
     * Serializes all four fields together, so a save writes every current value, not just the ones
     * changed since the last save.
     */
    public synchronized void save() {
        Utils.writeTextToFileInContext(MyApplication.mContext, "ConfigSetting", toJson());
        return;
    }

    public void setDownloadCleanUpDays(final int downloadCleanUpDays) {
        this.downloadCleanUpDays = downloadCleanUpDays;
        return;
    }

    public void setDownloadConnection(final int downloadConnection) {
        this.downloadConnection = downloadConnection;
        return;
    }

    public void setMaxParallelDownloadRunning(final int maxParallelDownloadRunning) {
        this.maxParallelDownloadRunning = maxParallelDownloadRunning;
        return;
    }

    public void setWifiRequiredToDownload(final boolean wifiRequiredToDownload) {
        this.wifiRequiredToDownload = wifiRequiredToDownload;
        return;
    }
}
