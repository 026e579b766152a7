/*
 * Holds one Gson-parsed source entry and turns it into a FilePlayer, building a Drive files URL
 * from the link and the caller's quality suffix, and labelling it by server number and byte size.
 */
package com.facebook.cinemax.model;

import com.facebook.ads.model.FilePlayer;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.ConvertValueUtil;
import lombok.Data;

@Data
public class CinemaxPlayer extends BaseGson {

    @SerializedName("src")
    private String src;
    @SerializedName("type")
    private String type;
    @SerializedName("link")
    private String link;
    @SerializedName("size")
    private long size;

    /**
     * The index is zero-based and shown one-based, so index 0 yields "Server 1"; the caller
     * supplies the id and quality.
     */
    public FilePlayer getFilePlayer(String id, String quality, int index) {
        String url = "https://www.googleapis.com/drive/v3/files/" + link
                + quality;
        FilePlayer filePlayer = new FilePlayer();
        filePlayer.setId(id);
        filePlayer.setDownloadable(false);
        filePlayer.setFilename(link);
        filePlayer.setSize(size);
        filePlayer.setUrl(url);
        // A size of zero or less counts as unknown, so the labels drop the size part and the size
        // label reads Unavailable; for example, size 0 with index 2 gives "Server 3".
        if (size > 0) {
            filePlayer.setResolution("Server " + (index + 1) + " - (" + ConvertValueUtil.convertByteToMbGb(size) + ")");
            filePlayer.setLabelResolution("Server " + (index + 1) + " - (" + ConvertValueUtil.convertByteToMbGb(size) + ")");
            filePlayer.setLabelSize(ConvertValueUtil.convertByteToMbGb(size));
        } else {
            filePlayer.setResolution("Server " + (index + 1));
            filePlayer.setLabelResolution("Server " + (index + 1));
            filePlayer.setLabelSize("Unavailable");
        }

        filePlayer.setType("Normal");
        return filePlayer;
    }
}
