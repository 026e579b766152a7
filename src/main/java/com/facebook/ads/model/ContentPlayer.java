package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class ContentPlayer extends BaseGson {

    @SerializedName("players")
    private List<FilePlayer> players;

    @SerializedName("webPlayers")
    private List<WebPlayer> webPlayers;

    @SerializedName("downloads")
    private List<FilePlayer> downloads;

    @SerializedName("subtitles")
    private List<Subtitle> subtitles;

    @SerializedName("msgTitle")
    private String msgTitle;

    @SerializedName("msgContent")
    private String msgContent;

    @SerializedName("cinemaxId")
    private String cinemaxId;

    @SerializedName("movixId")
    private String movixId;

    @SerializedName("driveApiKey")
    private String driveApiKey;

    public void addFilePlayer(FilePlayer player) {
        if (players == null) {
            players = new ArrayList<>();
        }
        players.add(player);
    }

    public void addSubtitle(Subtitle subtitle) {
        if (subtitles == null) {
            subtitles = new ArrayList<>();
        }
        subtitles.add(subtitle);
    }

}
