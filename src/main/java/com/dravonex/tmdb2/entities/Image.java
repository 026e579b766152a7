package com.dravonex.tmdb2.entities;

import java.io.Serializable;

/**
 * A TMDB image (backdrop or poster). Serializable, so lists of images can travel in intents.
 */
public class Image implements Serializable {

    private static final String ORIGINAL_IMAGE_URL = "https://image.tmdb.org/t/p/original";

    /**
     * The path as TMDB gives it, with its leading slash. It is appended to the base URL unchanged.
     */
    public String file_path;
    /**
     * Boxed, so a size missing from the JSON stays null.
     */
    public Integer width;
    public Integer height;

    /**
     * The full-size picture, e.g. "/abc.jpg" gives "https://image.tmdb.org/t/p/original/abc.jpg".
     */
    public String getOriginalImage() {
        return ORIGINAL_IMAGE_URL + file_path;
    }
}
