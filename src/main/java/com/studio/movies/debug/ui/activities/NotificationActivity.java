/*
 * Shows the notification list, built the same way as the other single-fragment screens. start
 * launches it from any Context. onCreate loads the bottom banner ad and, on first creation only,
 * places a NotificationFragment in the content container. The screen view is reported to Firebase
 * as "Notification".
 */
package com.studio.movies.debug.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.databinding.ActivitySingleBinding;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.fragments.NotificationFragment;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class NotificationActivity extends BaseEventBusActivity {

    private ActivitySingleBinding binding = null;

    /**
     * NEW_TASK permits starting from a non-Activity Context, and NO_ANIMATION skips the
     * transition.
     */
    static void start(Context context){
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this,"Notification");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single);
        // Runs on every creation, since each recreation inflates a new binding whose ad view
        // starts empty.
        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        // A restored instance already has its NotificationFragment back from the FragmentManager,
        // so adding one again would replace it and lose its state.
        if(savedInstanceState == null){

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            NotificationFragment fragment = NotificationFragment.newInstance();
            transaction.replace(R.id.contentFragment, fragment, "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }
}
