/*
 * Keeps a title, a description and a newest-first list of at most 20 movies, with the list
 * serialized under the key "movix". Lombok generates the other getters and all setters.
 */
package com.studio.movies.debug.dao.model;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Movix;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import brameno.library.network.model.BaseGson;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PushResult extends BaseGson {
    @SerializedName("titleMovies")
    private String titleMovies = null;
    @SerializedName("descMovies")
    private String descMovies = null;
    @SerializedName("movix")
    private LinkedList<Movix> movies = new LinkedList<>();

    /**
     * Matches by id with equals and collects the matches first, so the LinkedList is not changed
     * while it is being iterated.
     */
    private void removeMovix(final Movix movix) {
        final ArrayList<Movix> toRemove = new ArrayList<>();
        for (final Movix m : movies) {
            if (m.getId().equals(movix.getId())) toRemove.add(m);
        }
        for (final Movix m : toRemove) {
            movies.remove(m);
        }
    }

    public void addMovies(final List<Movix> movix) {
        if (movies == null) movies = new LinkedList<>();
        // Goes through the input in reverse and puts each movie at the front, so new movies keep
        // their given order ahead of older ones. Adding [A,B] to [C] gives [A,B,C]. A stored movie
        // with the same id is removed first, and the last entry is dropped when 20 are held.
        for (final Movix movie : Lists.reverse(movix)) {
            removeMovix(movie);
            if (movies.size() >= 20) movies.removeLast();
            movies.addFirst(movie);
        }
    }

    public LinkedList<Movix> getMovies() {
        if (movies == null) movies = new LinkedList<>();
        return movies;
    }
}
