/*
 * Hosts a single SettingFragment in the shared activity_single layout with a bottom ad. It adds
 * the fragment only on a fresh start, because the fragment manager restores it after recreation.
 */
package com.studio.movies.debug.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.databinding.ActivitySingleBinding;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.fragments.SettingFragment;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class SettingActivity extends BaseEventBusActivity {

    private ActivitySingleBinding binding = null;

    /**
     * @param context Activity
     */
    static void start(Context context) {
        // The intent has no NEW_TASK flag, unlike SearchActivity.startSearch, so the caller is
        // expected to be an Activity, as the doc says.
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Setting");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single);

        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        // On recreation the restored fragment is kept, so a second copy is not added.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFragment, SettingFragment.newInstance(), "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }


}
