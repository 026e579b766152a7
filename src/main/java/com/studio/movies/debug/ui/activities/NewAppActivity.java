/*
 * Shows a list of other apps. start launches it from any Context. onCreate loads the bottom banner
 * ad on every creation and adds a NewAppFragment to the content container only on first creation.
 * The screen view is reported to Firebase as "Other app".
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
import com.studio.movies.debug.ui.fragments.NewAppFragment;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class NewAppActivity extends BaseEventBusActivity {

    private ActivitySingleBinding binding = null;

    /**
     * FLAG_ACTIVITY_NEW_TASK is what lets a non-Activity Context start this screen; NO_ANIMATION
     * skips the transition.
     */
    static void start(Context context){
        Intent intent = new Intent(context, NewAppActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this,"Other app");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_single);
        // The ad is reloaded on each creation because the binding and its ad view are new every
        // time.
        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        // When restoring, the FragmentManager already re-adds the earlier NewAppFragment, so a
        // second replace would discard it and its state.
        if(savedInstanceState == null) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            NewAppFragment fragment = NewAppFragment.newInstance();
            transaction.replace(R.id.contentFragment, fragment, "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }
}
