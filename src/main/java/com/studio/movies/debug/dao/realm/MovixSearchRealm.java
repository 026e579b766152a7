package com.studio.movies.debug.dao.realm;

import com.studio.movies.debug.network.model.Movix;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * One movix row of the local database. Its field names are the column names of TableMovix, and
 * its JSON keys are those of Movix, so a Movix JSON array loads straight into this table.
 */
@Getter
@Setter
public class MovixSearchRealm extends RealmObject {
    /**
     * Realm primary key. An id that already exists cannot be inserted as a new row.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String content;
    private String dateCreated;
    private String dateModified;
    private String genres;
    private int year;
    private String views;
    private String featuredImages;
    private String posterImages;
    private String rating;
    private int votes;
    private String runtime;
    private String country;
    private String quality;
    private int order;
    private boolean favorite;
    private long recent;
    private long lastPosition;

    public MovixSearchRealm() {
    }

    public MovixSearchRealm(Movix movix) {
        id = movix.getId();
        title = movix.getTitle();
        content = movix.getContent();
        dateCreated = movix.getDateCreated();
        dateModified = movix.getDateModified();
        genres = movix.getGenres();
        year = movix.getYear();
        views = movix.getViews();
        featuredImages = movix.getFeaturedImages();
        posterImages = movix.getPosterImages();
        rating = movix.getRating();
        // Movix keeps votes as text, but this column is an int. A null or non-numeric value throws
        // NumberFormatException here.
        votes = Integer.parseInt(movix.getVotes());
        runtime = movix.getRuntime();
        country = movix.getCountry();
        quality = movix.getQuality();
        favorite = movix.isFavorite();
        recent = movix.getRecent();
        lastPosition = movix.getLastPosition();
    }

    /**
     * A detached Movix with this row's values.
     */
    public Movix getMovix() {
        // Built with new, so changing the result never writes to the database.
        Movix movix = new Movix();
        movix.setId(id);
        movix.setTitle(title);
        movix.setContent(content);
        movix.setDateCreated(dateCreated);
        movix.setDateModified(dateModified);
        movix.setGenres(genres);
        movix.setYear(year);
        movix.setViews(views);
        movix.setFeaturedImages(featuredImages);
        movix.setPosterImages(posterImages);
        movix.setRating(rating);
        // Converted back to text, so "0012" comes back as "12".
        movix.setVotes(String.valueOf(votes));
        movix.setRuntime(runtime);
        movix.setCountry(country);
        movix.setQuality(quality);
        movix.setFavorite(favorite);
        movix.setRecent(recent);
        movix.setLastPosition(lastPosition);
        return movix;
    }
}
