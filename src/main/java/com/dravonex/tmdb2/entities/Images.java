package com.dravonex.tmdb2.entities;

import java.util.List;

/**
 * Gson leaves either list null when its key is absent.
 */
public class Images {
    public List<Image> backdrops;
    public List<Image> posters;
}
