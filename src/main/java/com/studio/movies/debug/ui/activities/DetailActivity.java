/*
 * Hosts a DetailFragment for one movie, identified by the ID passed in the "Movix_ID" intent
 * extra. When a result arrives for REQUEST_CODE, it shows an interstitial through the controller
 * inherited from BasePlayerActivity, if one exists.
 */
package com.studio.movies.debug.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BasePlayerActivity;
import com.studio.movies.debug.databinding.ActivitySingleNoAdBinding;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.fragments.DetailFragment;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

public class DetailActivity extends BasePlayerActivity {

    public static final int REQUEST_CODE = 0x1;

    /**
     * NEW_TASK allows starting it from a non-activity context. The screen it opens from stays
     * below it, so back returns there.
     */
    static void startWithMovix(Context context, Movix movix) {
        Intent i = new Intent(context, DetailActivity.class);
        i.putExtra("Movix_ID", movix.getId());
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @SuppressWarnings("SameParameterValue")
    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Detail");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only pass through to the base class, and no ad is shown if the
        // controller is null.
        if (requestCode == REQUEST_CODE && getInterstitialController() != null) {
            getInterstitialController().showAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setEnabledReloadBannerAd(true);
        super.onCreate(savedInstanceState);
        Log.i("LOG >> onCreate");
        ActivitySingleNoAdBinding binding = setContentBinding(R.layout.activity_single_no_ad);

        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores it, so adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            // The value is null when the activity is started without the "Movix_ID" extra.
            String idMovix = getIntent().getStringExtra("Movix_ID");
            currentFragment = DetailFragment.newInstance(idMovix);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.contentFragment, currentFragment, "");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        }
    }

}
