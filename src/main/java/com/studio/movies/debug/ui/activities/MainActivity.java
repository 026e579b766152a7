/*
 * Runs the home screen and routes work that reaches it from outside. openMainFromSplash checks the
 * loaded Config and forwards the splash Intent's extras here. onCreate sets up billing, the home
 * fragment and the config-driven dialogs, then schedules goToPageRunnable. That runnable reads
 * those extras to open a notification, deep-link detail or download page, or to replay an
 * information-banner click. EventBus subscribers handle config refreshes, interstitial requests,
 * billing-ad clicks and banner clicks. onStart sends the user back to the splash screen while the
 * app's splash setup flag is unset.
 */
package com.studio.movies.debug.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;
import com.studio.movies.debug.R;
import com.studio.movies.debug.analytics.Label;
import com.studio.movies.debug.base.BaseActivity;
import com.studio.movies.debug.billing.MyBillingProcessor;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.databinding.ActivityMainBinding;
import com.studio.movies.debug.eventbus.ClickedOnBillingDisabledAdEventBus;
import com.studio.movies.debug.eventbus.ConfigDataEventBus;
import com.studio.movies.debug.network.model.App;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.services.RegisterTokenIntentService;
import com.studio.movies.debug.ui.fragments.MainFragment;

import brameno.library.base.MyApplication;
import brameno.library.dialog.DialogInstallNewApp;
import brameno.library.dialog.DialogRatingAppDefault;
import brameno.library.dialog.DialogWelcome;
import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.eventbus.TargetMessageEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Created in onCreate, asked first about activity results, used for billing-ad clicks, and
     * released in onDestroy.
     */
    private MyBillingProcessor billingProcessor;
    /**
     * Assigned in onCreate; onHomeDataEventBus reads it to refresh the new-app view.
     */
    private ActivityMainBinding binding = null;
    /**
     * An App that is missing or flagged isGoogleReview shows the maintenance toast and closes the
     * splash instead of opening home. Extras are copied so EXTRA_GO_TO_PAGE, EXTRA_DEEPLINK or
     * InformationBanner from a notification reach goToPageRunnable. NEW_TASK with CLEAR_TASK
     * empties the task, so back from home does not return to the splash.
     */
    static void openMainFromSplash(SplashScreenActivity activity) {
        App app = Config.getInstance().getApp();
        if(app == null || app.isGoogleReview()){
            Toast.makeText(activity, R.string.maintenanceDescription, Toast.LENGTH_LONG).show();
            activity.finish();
            return;
        }

        Intent intent = new Intent(activity, MainActivity.class);
        if(activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread building the activity, the main
     * thread, so posted runnables run on the UI thread.
     */
    private Handler handler = new Handler();
    public Handler getHandler() { return handler; }
    /**
     * Reads EXTRA_GO_TO_PAGE. A non-empty value is logged to both analytics services and then
     * routed. An empty or missing value falls back to a serialized InformationBanner extra.
     */
    private Runnable goToPageRunnable = () -> {

        String goToPageName = getIntent().getStringExtra("EXTRA_GO_TO_PAGE");
        Log.i("LOG >> goToPage : " + goToPageName);
        if(!TextUtils.isEmpty(goToPageName)){

            String pageName = Label.goToPageName(goToPageName);
            FirebaseAnalyticsUtil.logEvent("Go to page", "Open", pageName);
            Answers.getInstance().logCustom(new CustomEvent("Go to page").putCustomAttribute("Go to page", pageName));

            // A page name that matches no case is still logged but opens nothing.
            switch (goToPageName){
                case "PAGE_NOTIFICATION":
                    ActivityHelper.openNotification(this);
                    break;

                case "PAGE_DEEPLINK":
                    String deeplink = getIntent().getStringExtra("EXTRA_DEEPLINK");

                    if(!TextUtils.isEmpty(deeplink)){
                        Log.i("Deeplink >> Open Detail screen");
                        // Any Throwable from the Realm lookup is logged and swallowed, leaving the
                        // user on home. The finally block closes the DAO whether or not the lookup
                        // failed.
                        RealmDAO<MovixSearchRealm> dao = null;
                        try {
                            dao = new RealmDAO<>(MovixSearchRealm.class);
                            // The deep-link string is the record id; no matching record means no
                            // detail screen opens.
                            MovixSearchRealm movixSearchRealm = dao.findById(deeplink);
                            if (movixSearchRealm != null) {
                                ActivityHelper.openDetail(this, movixSearchRealm.getMovix());
                            }
                        } catch (Throwable e) {
                            Log.e(e);
                        } finally {
                            if (dao != null) dao.close();
                        }
                    }
                    break;

                case "PAGE_DOWNLOADING":
                    ActivityHelper.openDownload(this);
                    break;
            }
            // Blanking the extra means a later run against this same Intent finds it empty and
            // does not navigate again.
            getIntent().putExtra("EXTRA_GO_TO_PAGE", "");
        } else {
            // The banner path runs only when no page was requested, and reuses the same handler
            // that serves EventBus banner clicks.
            TargetInformationBanner banner = (TargetInformationBanner) getIntent().getSerializableExtra("InformationBanner");
            if(banner != null){
                onTargetMessageClickEventBus(new TargetMessageClickEventBus(banner));
            }
        }
    };

    @Override
    public void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(this,"Home");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees every result first; only results it does not handle reach the
        // superclass.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // The threshold is strict. A count of 21 exits normally, while a count of 20 shows the
        // rating dialog, whose callback finishes the activity.
        if(MyApplication.getSettingApp().getRatingApp().getCountClickedLater() > 20){
            super.onBackPressed();
            return;
        }

        new DialogRatingAppDefault(this, Config.getInstance().getApp().getMsgRating(), () -> finish()).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickedOnBillingDisabledAdEventBus(ClickedOnBillingDisabledAdEventBus eventBus){
        billingProcessor.onClickedBillingProduct(this, eventBus.getProduct());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setEnabledReloadBannerAd(true);
        super.onCreate(savedInstanceState);
        RegisterTokenIntentService.start(mContext);
        MyApplication.subscribeDefaultTopicFirebase();
        billingProcessor = new MyBillingProcessor();
        Log.i("LOG >> onCreate");

        // Inflation goes through the base class's setContentBinding rather than DataBindingUtil
        // directly.
        binding = setContentBinding(R.layout.activity_main);

        // Only a fresh start adds MainFragment, tagged "HOME_FRAGMENT"; a restored instance keeps
        // the fragment the FragmentManager brings back.
        if(savedInstanceState == null){

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            currentFragment = MainFragment.newInstance();
            transaction.replace(R.id.contentFragment, currentFragment, "HOME_FRAGMENT");
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
        }

        // The routing runs 500 ms later on the main thread. onDestroy removes it, so it cannot
        // fire after the activity is gone.
        handler.postDelayed(goToPageRunnable, 500);

        // The new-app view, install prompt and welcome dialog are all skipped while Config is
        // null.
        Config config = Config.getInstance();
        if(config != null){
            binding.newAppView.setupUI(this, config.getNewApps());
            DialogInstallNewApp.checkInstallNewApp(this, config.getInstallNewApp());

            //check to show welcome dialog
            DialogWelcome.checkToShow(this, config.getWelcome());
        }
        // Uses the same over-20 threshold as onBackPressed, so heavy "later" users get the rating
        // check here instead of on back.
        if(MyApplication.getSettingApp().getRatingApp().getCountClickedLater() > 20){
            DialogRatingAppDefault.checkRating(this, config.getApp().getMsgRating(),null);
        }
    }

    @Override
    protected void onDestroy() {
        // Billing is released before the base class tears down.
        billingProcessor.release();
        super.onDestroy();
        handler.removeCallbacks(goToPageRunnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(ConfigDataEventBus eventBus){
        Log.i("LOG >> EvenBus : " + eventBus);
        Config config = Config.getInstance();
        if(config != null){
            binding.newAppView.onHomeDataEventBus(eventBus, config.getNewApps());
        }

    }

    /**
     * The decision to show the ad is left to the static helper, given this screen's interstitial
     * controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowInterstitialAdEventBus(ShowInterstitialAdEventBus eventBus){
        ShowInterstitialAdEventBus.checkToShowAd(this, getInterstitialController());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without the splash-ready flag, the splash screen is started and this instance finished,
        // so setup runs before home is used.
        if(!MyApplication.getSettingApp().isSplashScreenReady()) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus eventBus){
        Log.i(eventBus);

        // Only "app" and "url" action types do anything. Other types leave appCategory empty, so
        // they also log nothing.
        TargetInformationBanner banner = eventBus.getBanner();

        // Holds the banner's category key first and is then overwritten with the analytics label.
        // For example, "rate_app" opens the store and becomes "Click on rating 'Rate App'".
        // Unknown categories reset it to "" so they are not logged.
        String appCategory = "";
        switch (banner.getActionType()){
            case "app":

                appCategory = banner.getAppCategory();
                String paramApp = banner.getItem();

                switch (appCategory){
                    case "new_app":
                        // Every branch that leaves the screen clears the forced-interstitial flag
                        // first; "open_notification" is the only branch that leaves the flag
                        // unchanged.
                        resetForceShowAd();
                        ApplicationUtil.openPlaystore(MainActivity.this, paramApp);
                        appCategory = "Click on install new app";
                        break;

                    case "rate_app":
                        resetForceShowAd();
                        ApplicationUtil.openPlaystore(MainActivity.this);
                        appCategory = "Click on rating 'Rate App'";
                        break;

                    case "share_app":
                        resetForceShowAd();
                        Config.getInstance().shareAppToSocial(this);
                        appCategory = "Click on 'Share app to your friends'";
                        break;

                    case "update_app":
                        resetForceShowAd();
                        ApplicationUtil.openPlaystore(MainActivity.this);
                        appCategory = "Click on update app";
                        break;

                    case "open_notification":
                        ActivityHelper.openNotification(MainActivity.this);
                        appCategory = "Click on notification song";
                        break;

                    case "more_app":
                        resetForceShowAd();
                        ActivityHelper.openNewApp(MainActivity.this);
                        appCategory = "Click on more app";
                        break;

                    default:
                        appCategory = "";
                        break;
                }

                break;
            case "url":
                String url = banner.getItem();
                if(!TextUtils.isEmpty(url)) {
                    resetForceShowAd();

                    if(!url.contains("http")){
                        url = "http://" + url;
                    }
                    Uri uri = Uri.parse(url);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    appCategory = "Click on link";
                }
                break;
        }

        // Analytics fire only when a branch actually acted and set a label.
        if(!TextUtils.isEmpty(appCategory)) {
            FirebaseAnalyticsUtil.logEvent("Information banner", "Click", appCategory);
            Answers.getInstance().logCustom(new CustomEvent("Information banner")
                    .putCustomAttribute("Information banner", appCategory));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageEventBus(TargetMessageEventBus eventBus){
        Log.i("LOG >> EvenBus : " + eventBus);

    }

    /**
     * The interstitial controller may be absent, so the flag is cleared only when one exists.
     */
    private void resetForceShowAd(){
        if(getInterstitialController() != null) {
            getInterstitialController().setForceShowAd(false);
        }
    }
}
