/*
 * Shows the download screen. The static start method launches the activity from any Context.
 * onCreate inflates a layout without an ad banner and, on first creation only, puts a
 * DownloadFragment into the content container. The screen view is reported to Firebase as
 * "Downloading".
 */
package com.studio.movies.debug.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.studio.movies.debug.R;
import com.studio.movies.debug.base.BasePlayerActivity;
import com.studio.movies.debug.ui.fragments.DownloadFragment;

import brameno.library.firebase.FirebaseAnalyticsUtil;

public class DownloadActivity extends BasePlayerActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context such as an application context start this
     * screen, and FLAG_ACTIVITY_NO_ANIMATION skips the window transition.
     */
    static void start(Context context){
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this,"Downloading");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_single_no_ad);

        // A restored instance already has its fragment back from the FragmentManager, so replacing
        // it again would throw away that fragment and its state.
        if(savedInstanceState == null){

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            DownloadFragment fragment = DownloadFragment.newInstance();
            transaction.replace(R.id.contentFragment, fragment, "");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }
    }
}
