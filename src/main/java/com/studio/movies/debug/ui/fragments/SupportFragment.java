/*
 * Builds the support dashboard's tile categories and rebuilds them when a RefreshFragmentEventBus
 * event arrives. The fragment registers with the default EventBus in onCreate and unregisters in
 * onDestroy, so events are handled for its whole lifetime. Events are delivered on the main thread
 * to onRefreshFragmentEventBus, which calls buildUI. onCreateDashCategories adds three categories
 * in order: app tiles, settings, and support tiles. Several of the support tiles depend on the
 * loaded Config and the user's billing state.
 */
package com.studio.movies.debug.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.R;
import com.studio.movies.debug.dao.BillingUser;
import com.studio.movies.debug.eventbus.RefreshFragmentEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.tiles.AppVersionTile;
import com.studio.movies.debug.ui.tiles.DisabledAdTile;
import com.studio.movies.debug.ui.tiles.DonationTile;
import com.studio.movies.debug.ui.tiles.DownloadTile;
import com.studio.movies.debug.ui.tiles.FeedbackTile;
import com.studio.movies.debug.ui.tiles.FollowFacebookPageTile;
import com.studio.movies.debug.ui.tiles.FollowYouTubeChannelTile;
import com.studio.movies.debug.ui.tiles.InviteFriendTile;
import com.studio.movies.debug.ui.tiles.NewAppTile;
import com.studio.movies.debug.ui.tiles.NotificationTile;
import com.studio.movies.debug.ui.tiles.RateAppTile;
import com.studio.movies.debug.ui.tiles.SettingTile;
import com.studio.movies.debug.ui.tiles.TermTile;

import java.util.List;

import brameno.library.model.Billing;
import brameno.library.tiles.view.Category;
import brameno.library.tiles.view.DashboardFragment;
import brameno.library.tiles.view.QuickTile;
import brameno.library.tiles.view.TileListener;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupportFragment extends DashboardFragment implements TileListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreateDashCategories(List<Category> categories) {
        super.onCreateDashCategories(categories);
        // Config.getInstance() and its getApp() are dereferenced below without null checks, so
        // config must be loaded before this runs.
        final Config config = Config.getInstance();

        Category common = new Category();
        common.titleRes = R.string.app_name;
        common.addTile(new NotificationTile(getContext(), this));
        common.addTile(new DownloadTile(getContext(), this));

        Category setting = new Category();
        setting.titleRes = R.string.settings;
        setting.addTile(new SettingTile(getContext(), this));

        Category support = new Category();
        support.titleRes = R.string.support;
        // The donation tile appears only when the config lists at least one donation.
        if (config.getDonations() != null && config.getDonations().size() > 0) {
            support.addTile(new DonationTile(this, this));
        }
        // The ad-removal tile needs ads still enabled for the user and a billing config with a
        // non-empty API key and at least one product.
        if (!BillingUser.getInstance().isDisabledAd()) {
            Billing billing = config.getBilling();
            if (billing != null && !TextUtils.isEmpty(billing.getApiKey()) && billing.getProducts() != null && billing.getProducts().size() > 0) {
                support.addTile(new DisabledAdTile(this, this));
            }
        }
        support.addTile(new NewAppTile(getContext(), this));
        support.addTile(new RateAppTile(getContext(), this));
        support.addTile(new InviteFriendTile(getContext(), this));
        support.addTile(new FollowFacebookPageTile(getContext(), this));
        // The YouTube and feedback tiles appear only when the app config gives a channel or a
        // feedback email.
        if (!TextUtils.isEmpty(config.getApp().getYoutubeChannel())) {
            support.addTile(new FollowYouTubeChannelTile(getContext(), this));
        }
        if (!TextUtils.isEmpty(config.getApp().getFeedbackEmail())) {
            support.addTile(new FeedbackTile(this, this));
        }
        support.addTile(new TermTile(getContext(), this));
        support.addTile(new AppVersionTile(getContext(), this));

        // Appended after anything the super call placed in the list.
        categories.add(common);
        categories.add(setting);
        categories.add(support);
    }

    @Override
    public void onTileClick(@NonNull QuickTile tile) {
        // Clicks are only logged here.
        Log.d("OnTileClick:" + tile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("onDestroy");
        // Matches the register call in onCreate; without it the bus would keep a reference to the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFragmentEventBus(RefreshFragmentEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
        buildUI();
    }
}
