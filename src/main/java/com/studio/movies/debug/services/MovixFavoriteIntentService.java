/*
 * Sends a favorite request to the server for a movix that is already stored locally in Realm.
 * start packs the id into the intent. onHandleIntent runs on the intent service's worker thread,
 * looks the id up, and starts TaskMovixFavorite with the record's Movix only if a record exists.
 */
package com.studio.movies.debug.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.network.request.RequestMovixFavorite;
import com.studio.movies.debug.network.task.TaskMovixFavorite;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nonnull;

import brameno.library.base.BaseIntentService;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

public class MovixFavoriteIntentService extends BaseIntentService {
    public MovixFavoriteIntentService() {
        super(MovixFavoriteIntentService.class.getName());
    }

    /**
     * The id travels under the "Movix_ID" extra that onHandleIntent reads. An empty id, or one
     * with no matching Realm record, is dropped without any request.
     */
    public static void start(Context context, @Nonnull String movixId) {
        Intent intent = new Intent(context, MovixFavoriteIntentService.class);
        intent.putExtra("Movix_ID", movixId);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("LOG >> intent : " + intent);
        if (intent != null) {
            String movixId = intent.getStringExtra("Movix_ID");
            if(!TextUtils.isEmpty(movixId)) {
                RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
                MovixSearchRealm movixSearchRealm = realmDAO.findById(movixId);
                if(movixSearchRealm != null) {
                    CompositeDisposable compositeDisposable = new CompositeDisposable();
                    RequestMovixFavorite requestFavorite = new RequestMovixFavorite(movixSearchRealm.getMovix());
                    TaskMovixFavorite task = new TaskMovixFavorite(requestFavorite);
                    compositeDisposable.add(task.start(task.new SimpleObserver() {
                        @Override
                        public Class<?> clazzResponse() {
                            // No response class is asked for and errors are only logged, so the
                            // server's reply does not change anything here.
                            return null;
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(e);
                        }
                    }));
                }
            }
        }
    }
}
