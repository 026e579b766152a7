/*
 * Shows the movies from the stored push result, preferring the locally saved copy of each one.
 * setupUI looks up each movie by id among the stored MovixSearchRealm records and uses the saved
 * Movix when one exists, otherwise the movie from the push. The push order is kept. With no movies
 * it only reveals the no-data view. Screen views are logged under "Notification".
 */
package com.studio.movies.debug.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.dao.PushResultDAO;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.databinding.FragmentNotificationBinding;
import com.studio.movies.debug.network.model.Movix;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.realm.RealmDAO;

public class NotificationFragment extends BaseFragment<FragmentNotificationBinding> {

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void loadAds() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupUI() {
        LinkedList<Movix> movies = PushResultDAO.getResultPush(getContext()).getMovies();
        // A null or empty movie list both lead to the no-data view.
        if (movies != null && movies.size() > 0) {
            final List<Movix> tempMovies = new ArrayList<>();
            final RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
            // For example, a push holding [A, B] where only B is stored gives A from the push
            // followed by B from the store.
            for (final Movix movix : movies) {
                final MovixSearchRealm movixSearchRealm = dao.findById(movix.getId());
                if (movixSearchRealm != null) {
                    tempMovies.add(movixSearchRealm.getMovix());
                } else {
                    tempMovies.add(movix);
                }
            }
            // One DAO serves every lookup in the loop and is closed before the list is shown.
            dao.close();

            mBinding.movies.showListNotification(this, tempMovies);

        } else {
            mBinding.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Notification");
    }
}
