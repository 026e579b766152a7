package com.dravonex.tmdb2.entities;

import com.uwetrottmann.tmdb2.entities.Videos;

/**
 * The parts of a TMDB movie the app shows: its images and videos, present when asked for with
 * AppendToResponse.
 */
public class Movie {
    /**
     * The field names must match the JSON keys "images" and "videos".
     */
    public Images images;
    public Videos videos;
}
