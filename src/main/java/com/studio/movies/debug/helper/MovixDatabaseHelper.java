/*
 * Saves a list of movies into the Realm store by serializing it to JSON with the shared Gson,
 * handing it to a DAO's saveOrUpdateAll and then closing that DAO.
 */
package com.studio.movies.debug.helper;

import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.dao.realm.config.DBGenerator;
import com.studio.movies.debug.network.model.Movix;

import io.reactivex.Single;

import java.util.List;

import brameno.library.realm.RealmDAO;

@SuppressWarnings("unchecked")
public class MovixDatabaseHelper {

    public static void execute(List<Movix> moviesList) {
        new MovixDatabaseHelper(moviesList);
    }

    public MovixDatabaseHelper(List<Movix> moviesList) {

        // Single.just receives an already computed value, so the save runs synchronously here, on
        // the caller's thread.
        Single.just(saveOrUpdateMovix(moviesList)).subscribe();

    }

    public static boolean saveOrUpdateMovix(List<Movix> moviesList) {
        // A null or empty list writes nothing but still returns true.
        if (moviesList != null && moviesList.size() > 0) {
            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
            realmDAO.saveOrUpdateAll(DBGenerator.gson.toJson(moviesList));
            realmDAO.close();
        }
        return true;
    }
}
