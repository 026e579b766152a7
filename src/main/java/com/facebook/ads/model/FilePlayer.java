package com.facebook.ads.model;

import android.text.TextUtils;

import com.facebook.ads.internal.MobileInternal;
import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.network.model.Download;
import com.studio.movies.debug.network.model.Movix;

import brameno.library.network.model.BaseGson;
import brameno.library.realm.RealmDAO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FilePlayer extends BaseGson {

    public static final String SOURCE_TYPE_Normal = "Normal";
    public static final String SOURCE_TYPE_DropEncrypt = "DropEncrypt";
    public static final String SOURCE_TYPE_DriveEncrypt = "DriveEncrypt";
    public static final String EXTRA = "FilePlayer";

    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    @SerializedName("filename")
    private String filename;

    @SerializedName("type")
    private String type;

    @SerializedName("labelSize")
    private String labelSize;

    @SerializedName("resolution")
    private String resolution;

    @SerializedName("labelResolution")
    private String labelResolution;

    @SerializedName("downloadable")
    private boolean downloadable;

    @SerializedName("size")
    private long size;

    @SerializedName("k")
    private String key;

    @SerializedName("repo")
    private String repo;


    public FilePlayer() {
    }

    public FilePlayer(Download download) {
        setId(download.getId());
        setUrl(download.getDropName());
        setResolution(download.getResolution());
        setDownloadable(true);
    }

    public String getMediaFormat() {
        return null;
    }

    public Movix getMovix() {
        final RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        final MovixSearchRealm movixSearchRealm = dao.findById(getId());
        Movix movix = movixSearchRealm != null ? movixSearchRealm.getMovix() : null;
        dao.close();
        return movix;
    }

    public String getDecryptedKey() {
        // strip the native api prefix from the key
        if (!TextUtils.isEmpty(key)) {
            String startwith = MobileInternal.api();
            String decrypted = key.replace(startwith, "");
            return decrypted;
        } else {
            return "";
        }
    }

    public String getLabelResolution() {
        if (TextUtils.isEmpty(labelResolution) && TextUtils.isEmpty(resolution)) {
            return "";
        } else if (TextUtils.isEmpty(labelResolution)) {
            return resolution;
        } else {
            return labelResolution;
        }
    }

}
