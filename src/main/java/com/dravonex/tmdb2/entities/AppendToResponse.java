package com.dravonex.tmdb2.entities;

import com.uwetrottmann.tmdb2.enumerations.AppendToResponseItem;

public class AppendToResponse extends com.uwetrottmann.tmdb2.entities.AppendToResponse {

    public AppendToResponse(AppendToResponseItem... items) {
        super(items);
    }

    /**
     * What the detail screen shows beside the app's own data: the movie's images and videos.
     */
    public static AppendToResponse getDefaultMovie() {
        // Sent as the append_to_response query, which fills Movie.images and Movie.videos in the
        // same answer.
        return new AppendToResponse(AppendToResponseItem.IMAGES, AppendToResponseItem.VIDEOS);
    }
}
