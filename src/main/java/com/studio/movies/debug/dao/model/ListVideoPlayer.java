/*
 * Holds a list of video items and the index of the item now playing. The list and the index are
 * serialized with it. getNextVideo moves that index forward in place, so the position survives in
 * the object.
 */
package com.studio.movies.debug.dao.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

import youtube.model.VideoItem;

public class ListVideoPlayer extends BaseGson {
	public static final String EXTRA = ListVideoPlayer.class.getSimpleName();
	@SerializedName("videoItems")
	private List<VideoItem> videoItems = new ArrayList<>();
	@SerializedName("currentPosition")
	private int currentPosition = 0;

	public ListVideoPlayer(List<VideoItem> videoItems, int currentPosition) {
		setVideoItems(videoItems);
		setCurrentPosition(currentPosition);
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * Does no range check, so an index outside the list throws IndexOutOfBoundsException.
	 */
	public VideoItem getCurrentVideoPlaying() {
		return videoItems.get(currentPosition);
	}

	/**
	 * Moves currentPosition forward and returns that item, or returns null at the last item and
	 * leaves the index as it is. With three items at index 1, it returns item 2; a second call
	 * returns null. An empty list skips the check and then throws on get.
	 */
	public VideoItem getNextVideo() {
		if (videoItems.size() > 0) {
			if (currentPosition == videoItems.size() - 1) return null;
			else ++currentPosition;
		}
		return videoItems.get(currentPosition);
	}

	public List<VideoItem> getVideoItems() {
		return videoItems;
	}

	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
		return;
	}

	public void setVideoItems(List<VideoItem> videoItems) {
		this.videoItems = videoItems;
		return;
	}
}
