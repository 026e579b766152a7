/*
 * Builds the home screen as a stack of movie rows. Each row is filled by showListGenre with an
 * item layout, a search key, an item count and a final numeric argument. The rows load in setupUI
 * and again on swipe refresh, while the favorites and recent-watch rows reload on every onStart.
 * The fragment stays registered on the default EventBus from onCreate to onDestroy and reacts to
 * purchase, updated-movies and config events. A floating notification view hides while the page
 * scrolls vertically and reappears 600 ms after scroll events stop.
 */
package com.studio.movies.debug.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.base.BaseFragment;
import com.studio.movies.debug.constant.SearchType;
import com.studio.movies.debug.databinding.FragmentMainBinding;
import com.studio.movies.debug.eventbus.BillingPurchasedEventBus;
import com.studio.movies.debug.eventbus.ConfigDataEventBus;
import com.studio.movies.debug.eventbus.UpdatedMoviesEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.activities.ActivityHelper;

import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment<FragmentMainBinding> implements SearchType {

    /**
     * Created with no Looper argument, so it is bound to the thread that builds the fragment. It
     * is used only for the delayed notification show.
     */
    private Handler handler = new Handler();
    /**
     * Kept in a field so the same instance can be removed before each repost and again in
     * onDestroyView.
     */
    private Runnable showNotificationRunnable = () -> mBinding.notification.show();

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle extras = new Bundle();
        extras.putString("PAGE_NAME", "Main Fragment");
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initToolbar() {
        initDefaultToolbar();
        setTitle(R.string.app_name);

        ((ImageView) mBinding.getRoot().findViewById(R.id.btn2)).setImageResource(R.mipmap.ic_bell_white_48dp);
        mBinding.getRoot().findViewById(R.id.btn2).setOnClickListener(v -> ActivityHelper.openNotification(getContext()));
    }

    @Override
    public void loadAds() {
        AdPlaceBilling.loadBottomAd(mBinding.adBannerViewBottom, Config.getAdPlacesInstance());
    }

    @Override
    public void setupUI() {
        loadMovieLists();

        // The cast picks the NestedScrollView listener type for the lambda, which has the same
        // five-parameter shape as View's listener.
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Only vertical movement hides the notification; a purely horizontal change leaves it
            // visible.
            if (scrollY != oldScrollY) {
                mBinding.notification.hide();
            }

            // Debounce: every scroll event cancels the pending show and schedules a new one. For
            // example, events at 0, 200 and 400 ms show the notification at 1000 ms.
            handler.removeCallbacks(showNotificationRunnable);
            handler.postDelayed(showNotificationRunnable, 600);
        });

        mBinding.swipeRefreshLayout.setOnRefreshListener(this::loadMovieLists);

        mBinding.notification.setOnClickListener(v -> ActivityHelper.openNotification(getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off the base class's default EventBus subscription and registers here instead,
        // which keeps the fragment registered until onDestroy.
        setEnabledDefaultSubscribeEventBus(false);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so these two rows are reloaded each time the screen becomes
        // visible again.
        mBinding.moviesMyFavorite.showListGenre(this, R.layout.item_movix_small, "SEARCH_FAVORITE", 10, 1);
        mBinding.moviesRecentWatch.showListGenre(this, R.layout.item_movix_small, "SEARCH_RECENT_WATCH", 10, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.adBannerViewBottom.onDestroy();
        mBinding.genres.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the pending show before the view goes away, because the runnable touches
        // mBinding.notification.
        handler.removeCallbacks(showNotificationRunnable);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillingPurchasedEventBus(final BillingPurchasedEventBus billingPurchasedEventBus) {
        Log.i("LOG >> EvenBus : " + billingPurchasedEventBus);

        // After a purchase, the bottom ad is hidden and its view collapsed.
        mBinding.adBannerViewBottom.hideAd();
        mBinding.adBannerViewBottom.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedMoviesEventBus(final UpdatedMoviesEventBus updatedMoviesEventBus) {
        Log.i("LOG >> EvenBus : " + updatedMoviesEventBus);

        // Reloads only the last-updated row, with the same arguments that loadMovieLists uses for
        // it.
        mBinding.moviesLastUpdated.showListGenre(this, R.layout.item_movix_small, "SEARCH_LAST_UPDATED", 20, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(final ConfigDataEventBus configDataEventBus) {
        Log.i("LOG >> EvenBus : " + configDataEventBus);

        mBinding.informationBannerCardView.refreshUI();
    }

    private void loadMovieLists() {
        mBinding.moviesMostWant.showListGenre(this, R.layout.item_movix_big, "SEARCH_MOST_WANT", 20, 1);
        mBinding.moviesAction.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_ACTION", 20, 1);
        mBinding.moviesLastUpdated.showListGenre(this, R.layout.item_movix_small, "SEARCH_LAST_UPDATED", 20, 2);
        mBinding.moviesSciFi.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_SCI_FI", 15, 1);
        mBinding.moviesHorror.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_HORROR", 15, 1);
        mBinding.moviesComedy.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_COMEDY", 15, 1);
        mBinding.moviesCrime.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_CRIME", 15, 1);
        mBinding.moviesAnimation.showListGenre(this, R.layout.item_movix_small, "SEARCH_GENRE_ANIMATION", 15, 1);

        // Stops the refresh spinner as soon as the row loads have been issued, not when they
        // finish.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void logScreenView() {

    }
}
