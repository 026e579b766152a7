/*
 * Hosts a single SearchFragment inside the shared activity_single layout, above a bottom ad. The
 * search type from the intent becomes the first argument of a QueryMovix that sorts by "votes"
 * descending with an empty filter list. The fragment is added only on a fresh start, because after
 * recreation the fragment manager restores it and adding it again would stack a duplicate.
 */
package com.studio.movies.debug.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.studio.movies.debug.R;
import com.studio.movies.debug.ad.AdPlaceBilling;
import com.studio.movies.debug.dao.model.QueryMovix;
import com.studio.movies.debug.databinding.ActivitySingleBinding;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.fragments.SearchFragment;

import io.realm.Sort;

import java.util.ArrayList;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.utils.Log;

public class SearchActivity extends BaseEventBusActivity {

    private ActivitySingleBinding binding = null;

    /**
     * @param context Activity
     */
    static void startSearch(Context context, @Nullable String searchType) {
        // NEW_TASK lets any Context start it. searchType may be null and is stored as given; the
        // "SEARCH_TYPE_EXTRA" key must match the one read in onCreate.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("SEARCH_TYPE_EXTRA", searchType);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        // Reports this screen to analytics as "More".
        FirebaseAnalyticsUtil.logScreenView(this, "More");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOG >> onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single);

        AdPlaceBilling.loadBottomAd(binding.adBannerViewBottom, Config.getAdPlacesInstance());

        // The fragment manager restores the fragment after recreation, so it is only added on a
        // fresh start.
        if (savedInstanceState == null) {
            String searchType = getIntent().getStringExtra("SEARCH_TYPE_EXTRA");


            ArrayList<RealmFieldNameAndValue> filterList = new ArrayList<>();
            QueryMovix queryMovix = new QueryMovix(searchType, "votes", Sort.DESCENDING, filterList, "");

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replacing rather than adding leaves exactly one fragment in contentFragment.
            transaction.replace(R.id.contentFragment, SearchFragment.newInstance(queryMovix), "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }
}
