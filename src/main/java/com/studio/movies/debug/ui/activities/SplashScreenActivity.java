/*
 * Acts as the entry gate before MainActivity. If the splash was already accepted, it starts the
 * config task, schedules opening the main screen after splashDelay and handles a deep link from
 * the intent data or from Firebase Dynamic Links. Otherwise the terms and Start button stay
 * visible, and pressing Start while online shows a snackbar, animates the button and starts the
 * config task. The config outcome arrives on the main thread as a ConfigDataEventBus event.
 * Success on a supported device that is not in review mode schedules the open. Any other success
 * clears the ready flag and shows a maintenance error, while an error resets the UI. The handler,
 * openMainRunnable, snackbar and the ready flag are shared across these paths.
 */
package com.studio.movies.debug.ui.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.studio.movies.debug.R;
import com.studio.movies.debug.billing.MyBillingProcessor;
import com.studio.movies.debug.databinding.ActivitySplashscreenBinding;
import com.studio.movies.debug.eventbus.ConfigDataEventBus;
import com.studio.movies.debug.eventbus.MovixByDeepLinkEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.services.MovixUpdateIntentService;
import com.studio.movies.debug.services.TaskConfigIntentService;
import com.studio.movies.debug.work.DownloadWork;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.base.MyApplication;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;

public class SplashScreenActivity extends BaseEventBusActivity {

    private ActivitySplashscreenBinding binding = null;

    private Snackbar snackbar = null;
    private MyBillingProcessor billingProcessor = null;


    /**
     * Delay in milliseconds used each time openMainRunnable is scheduled.
     */
    private int splashDelay = 1000;

    /**
     * Created during construction on the main thread, so the runnable runs there.
     */
    private Handler handler = new Handler();
    /**
     * Finishes the splash first, then opens the main screen only while the inherited isAlive flag
     * is true.
     */
    private Runnable openMainRunnable = () -> {
        finish();
        if (isAlive) MainActivity.openMainFromSplash(this);
    };

    /**
     * Returns true when the launching intent carries a data Uri, in which case the Dynamic Links
     * lookup is skipped.
     */
    private boolean handleDeepLinkIntent() {
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            handleDeepLink(deepLink);
            return true;
        }
        return false;
    }

    private void fetchDynamicLink() {
        // The lookup is asynchronous. The listeners are scoped to this activity, so Play Services
        // drops them when it stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLinkData -> {
                    Uri deepLink = null;
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.getLink();
                    }
                    if (deepLink != null) {
                        handleDeepLink(deepLink);
                    }
                })
                .addOnFailureListener(this, e -> Log.i("getDynamicLink:onFailure : " + e.toString()));
    }

    private void handleDeepLink(@NonNull Uri deepLink) {
        // The id is the last path segment: ".../movie/123" gives "123". For a non-empty id it is
        // stored in this activity's intent extras, and the update service is started for it.
        String movixId = deepLink.getLastPathSegment();
        Log.i("LOG >> deeplink >> " + deepLink);
        Log.i("LOG >> movixId >> " + movixId);
        if (!TextUtils.isEmpty(movixId)) {
            getIntent().putExtra("EXTRA_GO_TO_PAGE", "PAGE_DEEPLINK");
            getIntent().putExtra("EXTRA_DEEPLINK", movixId);
            MovixUpdateIntentService.startByIds(this, Collections.singletonList(movixId), SplashScreenActivity.class.getSimpleName());
            FirebaseAnalyticsUtil.logEvent("Dynamic link", "Click", "Click on dynamic link");
        }
    }

    /**
     * Puts the screen back into a retry state. snackbar is assigned at the end of onCreate, so
     * this must only run after onCreate, as the event callbacks do.
     */
    private void showError(@StringRes int message) {
        binding.txtError.setVisibility(View.VISIBLE);
        binding.txtError.setText(message);
        binding.btnStart.revertAnimation();
        binding.btnTermsService.setEnabled(true);
        snackbar.dismiss();
    }

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this, "Splash screen");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.util.Log.w(SplashScreenActivity.class.getSimpleName(), "ScreenSize : " + getString(R.string.test_screen));


        billingProcessor = new MyBillingProcessor();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_GO_TO_PAGE")))
            splashDelay = 1000;
        // Ready path: the terms group is hidden, and removing before posting keeps at most one
        // open pending.
        if (MyApplication.getSettingApp().isSplashScreenReady()) {
            binding.groupBottom.setVisibility(View.GONE);
            TaskConfigIntentService.start(mContext);
            handler.removeCallbacks(openMainRunnable);
            handler.postDelayed(openMainRunnable, splashDelay);
            if (!handleDeepLinkIntent()) {
                fetchDynamicLink();
            }
        }

        binding.txtDesc.setText(getString(R.string.term_desc, getString(R.string.app_name)));
        binding.btnTermsService.setPaintFlags(binding.btnTermsService.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.btnTermsService.setOnClickListener(v -> ActivityHelper.openTerm(this, getSupportFragmentManager()));
        // The snackbar used here is assigned later in onCreate; this is fine because clicks only
        // arrive after onCreate returns.
        binding.btnStart.setOnClickListener(v -> {
            if (ApplicationUtil.isOnline(mContext)) {
                snackbar.show();
                binding.btnTermsService.setEnabled(false);
                binding.txtError.setVisibility(View.GONE);
                binding.btnStart.startAnimation();
                TaskConfigIntentService.start(mContext);

                FirebaseAnalyticsUtil.logEvent("Splash screen", "Click", "Click on '" + "Start" + "'");
            } else InternetUtil.showNoInternet(mContext);
        });

        DownloadWork.initSchedule(this);
        // Stays up until dismissed in code or by its action; the action only logs the clicked
        // view, and Snackbar dismisses itself on an action click.
        snackbar = Snackbar
                .make(binding.getRoot(), R.string.msg_init_data, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.dismiss, Log::i);

    }

    @Override
    protected void onDestroy() {
        billingProcessor.release();
        super.onDestroy();
        binding.btnStart.dispose();
        handler.removeCallbacks(openMainRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus event) {
        Log.i("LOG >> EvenBus : " + event.getStatus());
        switch (event.getStatus()) {
            case SUCCESS:
                // Removing before posting replaces any pending open and restarts the delay.
                if (ApplicationUtil.isDeviceSupported(this) && !Config.getInstance().getApp().isGoogleReview()) {
                    handler.removeCallbacks(openMainRunnable);
                    handler.postDelayed(openMainRunnable, splashDelay);
                } else {
                    // The open scheduled in onCreate for an accepted splash is cancelled too.
                    handler.removeCallbacks(openMainRunnable);
                    // Persists the cleared flag, so the next launch takes the non-ready path and
                    // shows the Start button again.
                    MyApplication.getSettingApp().setSplashScreenReady(false).saveToCache(this);
                    showError(R.string.maintenanceDescription);
                }
                break;
            // The error text appears only when the splash is not ready yet; a ready user with an
            // open already scheduled still moves on.
            case ERROR:
            case UNKNOWN:
                binding.btnStart.revertAnimation();
                binding.btnTermsService.setEnabled(true);
                if (!MyApplication.getSettingApp().isSplashScreenReady())
                    showError(R.string.request_error);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMovixByDeepLinkEventBus(MovixByDeepLinkEventBus event) {
        Log.i("LOG >> EvenBus : " + event);
    }

    @Override
    protected void onPause() {
        // The shimmer runs only while the screen is in the foreground.
        binding.shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.shimmerContainer.startShimmer();
    }

    @Override
    public void startActivity(Intent intent) {
        // Every activity started from here, including the main screen, opens with the quick fade
        // animations.
        super.startActivity(intent);
        overridePendingTransition(R.anim.fade_in_quick, R.anim.fade_out_quick);
    }
}
