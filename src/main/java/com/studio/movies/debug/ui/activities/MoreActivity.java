/*
 * Shows a search-result list for a given query. start passes a QueryMovix to the activity as a
 * serializable extra. onCreate loads the bottom banner ad and, on first creation, hands the query
 * to a SearchFragment in the content container. The screen view is reported to Firebase as "More".
 */
package com.studio.movies.debug.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.dao.model.QueryMovix;
import com.studio.movies.debug.databinding.ActivitySingleBinding;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.fragments.SearchFragment;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

public class MoreActivity extends BaseEventBusActivity {

    private ActivitySingleBinding binding = null;

    /**
     * The query travels as a Serializable extra under the key "QueryMovix", and onCreate reads it
     * back with the same key. NEW_TASK allows launching from a non-Activity Context.
     */
    static void start(Context context, @NonNull QueryMovix queryMovix){
        Intent intent = new Intent(context, MoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("QueryMovix", queryMovix);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this,"More");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOG >> onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single);
        // The bottom ad loads on every creation, including recreation after a configuration
        // change, unlike the fragment below.
        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        if(savedInstanceState == null){

            // Read only on first creation. After recreation the restored SearchFragment keeps
            // whatever state it had, so the extra is not needed again.
            QueryMovix queryMovix = (QueryMovix) getIntent().getSerializableExtra("QueryMovix");

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // SearchFragment receives the query through its factory rather than reading the
            // activity's Intent.
            SearchFragment fragment = SearchFragment.newInstance(queryMovix);
            transaction.replace(R.id.contentFragment, fragment, "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }
}
