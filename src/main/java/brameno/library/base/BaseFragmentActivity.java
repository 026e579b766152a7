/*
 * Base activity for screens built from fragments. It adds fragments into the content frame with a
 * back-stack entry, keeps the current page in a static field, and decides what back does. setupUI,
 * run by setContentBinding, looks up optional views (ad frame, drawer, left and right navigation
 * views, content frame) and builds the banner controller. The interstitial controller is built in
 * onCreate, and the ad controllers receive the matching lifecycle calls. Back first closes an open
 * drawer, then removes a tagged fragment, then asks for confirmation before closing the main
 * activity.
 */
package brameno.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.R;
import brameno.library.ad.controller.BannerController;
import brameno.library.ad.controller.InterstitialController;
import brameno.library.ad.controller.RewardVideoController;
import brameno.library.ad.util.AdConfigUtil;
import brameno.library.ui.MainNavigationView;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

/**
 * Subclasses set their layout through setContentBinding, or call setupUI themselves, so the
 * drawer, navigation and ad views are found. Until then those fields stay null and back falls
 * through to the default.
 */
public abstract class BaseFragmentActivity extends BaseEventBusActivity {

    /**
     * update variable after change Fragment in Content
     */
    public static String currentPage = "PAGE_UNKNOWN";
    /**
     * Tag used to find the donations fragment, both for forwarded activity results and for back
     * handling.
     */
    public static final String TAG_DONATION_FRAGMENT = "donationsFragment";

    /**
     * Set only after a successful commit in showContentFragment. While it is null, back goes
     * straight to the default behaviour.
     */
    public Fragment currentFragment = null;
    /**
     * Created in onCreate and only cleared, not disposed, in onStop, so subscriptions can still be
     * added after the activity restarts.
     */
    protected CompositeDisposable mCompositeDisposable;

    /**
     * MY_FRG is the tag used by the short showContentFragment overloads and the first tag back
     * looks for. HOME_FRAGMENT is looked up only to resume the home screen again.
     */
    protected final String MY_FRG = "MY_FRG", HOME_FRAGMENT = "HOME_FRAGMENT";

    /**
     * Defaults: the banner frame is used, the interstitial is not forced, and the banner is not
     * reloaded when the fragment changes.
     */
    private boolean enableLayoutAd = true, forceShowInterstitialAd = false, enabledReloadBannerAd = false;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press always
     * shows the hint.
     */
    private long lastBackPressedTime;
    private DrawerLayout drawerLayout = null;
    private MainNavigationView navigationViewLeft = null, navigationViewRight = null;
    private FrameLayout layoutAd = null, contentFragmentLayout;
    private BannerController bannerController = null;
    private InterstitialController interstitialController = null;
    private RewardVideoController rewardVideoController = null;

    /**
     * ask closing app when clicking back button on main screen
     */
    protected void askBackPressed() {
        // Two presses within 2000 ms close the activity. A press at 10000 shows the toast and
        // stores 10000. A press at 11500 finds 12000 > 11500 and finishes. A press at 12500 would
        // only show the toast again.
        long currentTime = System.currentTimeMillis();

        if (lastBackPressedTime + 2000 > currentTime) {
            finish();
        } else {
            Toasty.info(mContext, getString(R.string.backPressedAgainToClose), Toast.LENGTH_SHORT).show();
        }

        // Stored on both branches, so each press starts a new 2000 ms window.
        lastBackPressedTime = currentTime;
    }

    public void clearAllBackStack() {
        final FragmentManager fm = getSupportFragmentManager();
        int backStackSize = fm.getBackStackEntryCount();

        if (BuildConfig.DEBUG_MODE) {
            Log.i("[clearAllBackStack][backStackSize]" + backStackSize);
        }

        // Each entry is popped by id with POP_BACK_STACK_INCLUSIVE, which removes it and every
        // entry added after it. An IllegalStateException, which the fragment manager raises once
        // state has been saved, is ignored so the remaining pops still run.
        for (int i = 0; i < backStackSize; i++) {
            try {
                final FragmentManager.BackStackEntry backEntry = fm.getBackStackEntryAt(i);
                int id = backEntry.getId();
                fm.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    /**
     * Null until setupUI finds an R.id.layoutAd view while enableLayoutAd is true.
     */
    public BannerController getBannerController() {
        return bannerController;
    }

    /**
     * Built in onCreate.
     */
    public InterstitialController getInterstitialController() {
        return interstitialController;
    }

    /**
     * Null unless the layout has an R.id.nav_view_left view.
     */
    public MainNavigationView getNavigationViewLeft() {
        return navigationViewLeft;
    }

    /**
     * Null unless the layout has an R.id.nav_view_right view.
     */
    public MainNavigationView getNavigationViewRight() {
        return navigationViewRight;
    }

    /**
     * Pause, resume and destroy are forwarded to it only when it is non-null.
     */
    public RewardVideoController getRewardVideoController() {
        return rewardVideoController;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("LOG >> Class : " + getClass().getSimpleName() + "   requestCode : " + requestCode + "   resultCode : " + resultCode);

        final FragmentManager fm = getSupportFragmentManager();
        // Results are passed by hand to the fragment tagged TAG_DONATION_FRAGMENT, in addition to
        // the dispatch done by super.
        Fragment donationsFragment = fm.findFragmentByTag(TAG_DONATION_FRAGMENT);
        if (donationsFragment != null) {
            donationsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Open drawers are closed before anything else, start side first. Only one drawer is
        // closed per press.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {// on click back go fragment before
            // If no fragment was ever shown through showContentFragment, back keeps the default
            // behaviour.
            if (currentFragment != null) {
                FragmentManager myFM = getSupportFragmentManager();

                final Fragment donationsFragment = myFM.findFragmentByTag(TAG_DONATION_FRAGMENT);
                final Fragment baseFragment = myFM.findFragmentByTag(MY_FRG);

                Log.e("[baseFragment]" + baseFragment);

                // A fragment tagged MY_FRG is handled before the donations fragment. Whichever is
                // found is removed through removeFragment, and then the home fragment may be
                // refreshed.
                if (baseFragment != null) {
                    removeFragment(myFM, baseFragment);
                    reloadHomeFragment();
                } else if (donationsFragment != null) {
                    removeFragment(myFM, donationsFragment);
                    reloadHomeFragment();
                } else if (getClass().getSimpleName().equals("MainActivity")
                        || getClass().getSimpleName().equals("MainFragmentActivity")) {// keep name don't change, it use to check for close app
                    // The exit confirmation depends on the runtime simple class name. Renaming
                    // either subclass moves it to the default back.
                    askBackPressed();
                } else {
                    super.onBackPressed();
                }

            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        mCompositeDisposable = new CompositeDisposable();
        // Full screen comes from the settings held by MyApplication, whose onCreate must have set
        // its static context.
        ApplicationUtil.enableFullScreen(getActivity(), MyApplication.getSettingApp().isAppShowFullScreen());

        // Ad configuration is initialised first. The interstitial controller then takes the
        // current value of forceShowInterstitialAd.
        AdConfigUtil.initAdConfig(this);
        interstitialController = InterstitialController.newInstance(this, forceShowInterstitialAd);
    }

    @Override
    protected void onDestroy() {
        Log.i("onDestory");

        // Controllers are released before super.onDestroy. The null checks cover controllers that
        // were never created.
        if (interstitialController != null) interstitialController.onDestroy();
        if (bannerController != null) bannerController.onDestroy();
        if (rewardVideoController != null) rewardVideoController.onDestroy();
        ApplicationUtil.dismissKeyboard(BaseFragmentActivity.this);

        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //user press menu
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Without a drawer the key goes to super. With one, the start drawer is closed and the
            // key is consumed even if nothing was open. closeDrawer throws
            // IllegalArgumentException when no drawer has that gravity, and that is swallowed.
            if (drawerLayout != null) {
                try {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } catch (IllegalArgumentException e) {
                }
                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.i("[onOptionsItemSelected]");

        switch (item.getItemId()) {
            // The Up button skips this class's drawer and fragment handling: after hiding the
            // keyboard it calls the inherited back directly. The item still goes on to super
            // afterwards.
            case android.R.id.home:
                ApplicationUtil.dismissKeyboard(BaseFragmentActivity.this);
                super.onBackPressed();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (rewardVideoController != null) rewardVideoController.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The interstitial controller reads its saved state before super restores views and
        // fragments.
        if (interstitialController != null) interstitialController.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (rewardVideoController != null) rewardVideoController.onResume();
        ApplicationUtil.dismissKeyboard(BaseFragmentActivity.this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written after super, adding to the bundle the framework has filled.
        if (interstitialController != null) interstitialController.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    private void reloadHomeFragment() {
        final FragmentManager fm = getSupportFragmentManager();

        // Only when at most one back-stack entry remains does the fragment tagged HOME_FRAGMENT
        // get a direct onResume call. This is a plain method call, not a lifecycle change.
        if (fm.getBackStackEntryCount() <= 1) {
            final Fragment homeFragment = fm.findFragmentByTag(HOME_FRAGMENT);
            if (homeFragment != null) {
                homeFragment.onResume();
            }
        }
    }

    /**
     * The inherited back runs first and pops the top back-stack entry, or finishes the activity if
     * there is none. Its exceptions are only logged, so the explicit removal of fr still runs.
     * commitAllowingStateLoss avoids the exception commit raises after state is saved.
     */
    protected void removeFragment(FragmentManager myFM, Fragment fr) {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            Log.e(e.toString());
        }

        final FragmentTransaction ft = myFM.beginTransaction();
        ft.remove(fr);
        ft.commitAllowingStateLoss();
    }

    public void removeLastBackStack() {
        final FragmentManager fm = getSupportFragmentManager();
        int backStackSize = fm.getBackStackEntryCount();

        Log.i("[removeLastBackStack][backStackSize]" + backStackSize);

        if (backStackSize > 0) {
            // Index 0 is the oldest entry, so the inclusive pop removes it and every entry above
            // it. An empty stack is left alone.
            final FragmentManager.BackStackEntry backEntry = fm.getBackStackEntryAt(0);
            int id = backEntry.getId();
            fm.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * The binding type is inferred from the call site. setupUI runs right after the layout is set,
     * so its lookups see the new views.
     */
    public <T extends ViewDataBinding> T setContentBinding(int layoutResID) {
        T binding = DataBindingUtil.setContentView(this, layoutResID);
        setupUI();
        return binding;
    }

    /**
     * Read only in setupUI, so it has to be set before setContentBinding to skip the banner.
     */
    public void setEnableLayoutAd(boolean enableLayoutAd) {
        this.enableLayoutAd = enableLayoutAd;
    }

    /**
     * Checked on every committed showContentFragment, so it can change at any time.
     */
    public void setEnabledReloadBannerAd(boolean enabledReloadBannerAd) {
        this.enabledReloadBannerAd = enabledReloadBannerAd;
    }

    /**
     * Read once in onCreate when the interstitial controller is built. Later calls do not affect
     * that controller.
     */
    public void setForceShowInterstitialAd(boolean forceShowInterstitialAd) {
        this.forceShowInterstitialAd = forceShowInterstitialAd;
    }

    public void setForceShowVideoAd(boolean forceShowVideoAd) {
    }

    public void setupUI() {
        // Every lookup is optional, so a layout may lack the ad frame, drawer, navigation views or
        // content frame.
        if (findViewById(R.id.layoutAd) != null && enableLayoutAd) {
            layoutAd = (FrameLayout) findViewById(R.id.layoutAd);
            bannerController = new BannerController(mContext, layoutAd);
        }

        // The drawer is looked up before the navigation views because both receive it in setUp. It
        // may still be null there.
        if (findViewById(R.id.drawer_layout) != null) {
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        }

        // The view must be a MainNavigationView, or the cast throws ClassCastException.
        if (findViewById(R.id.nav_view_right) != null) {
            final View navigationView = findViewById(R.id.nav_view_right);
            navigationViewRight = (MainNavigationView) navigationView;
            navigationViewRight.setUp(this, drawerLayout);
            navigationViewRight.setupUI();
        }

        if (findViewById(R.id.nav_view_left) != null) {
            final View navigationView = findViewById(R.id.nav_view_left);
            navigationViewLeft = (MainNavigationView) navigationView;
            navigationViewLeft.setUp(this, drawerLayout);
            navigationViewLeft.setupUI();
        }

        if (findViewById(R.id.contentFragment) != null) {
            contentFragmentLayout = (FrameLayout) findViewById(R.id.contentFragment);
        }
    }

    /**
     * Adds rather than replaces, so earlier fragments stay in the container beneath the new one.
     * The back-stack clear is queued before this transaction commits. Example:
     * showContentFragment(f, "PAGE_X", true) tags f as MY_FRG, clears the stack, commits with one
     * new entry, then sets currentPage to "PAGE_X" and currentFragment to f.
     */
    public void showContentFragment(Fragment newFragment, String tag, String whatTheNewPage, boolean clearBackStack, boolean hasAnimation) {
        Log.e("=================");
        Log.i("[oldFragment]" + currentFragment);
        Log.i("[newFragment]" + newFragment.toString());
        Log.i("[whatTheNewPage]" + whatTheNewPage);

        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();

        if (hasAnimation) {
            // The same quick fade is used for enter, exit, pop-enter and pop-exit.
            ft.setCustomAnimations(R.anim.fade_in_quick, R.anim.fade_out_quick, R.anim.fade_in_quick, R.anim.fade_out_quick);
        }

        ft.add(R.id.contentFragment, newFragment, tag);

        if (clearBackStack) {
            clearAllBackStack();
        }

        try {
            // commit throws after state is saved. currentPage, currentFragment and the banner
            // reload then stay unchanged because they follow commit.
            ft.addToBackStack(null);
            ft.commit();

            currentPage = whatTheNewPage;
            currentFragment = newFragment;
            if (getBannerController() != null && enabledReloadBannerAd) {
                getBannerController().reload();
            }
        } catch (Exception ex) {
            Log.e(ex);
        }
    }

    /**
     * Uses the MY_FRG tag, which onBackPressed looks for, and no animation.
     */
    public void showContentFragment(Fragment newFragment, String whatTheNewPage, boolean clearBackStack) {
        boolean hasAnimation = false;
        showContentFragment(newFragment, MY_FRG, whatTheNewPage, clearBackStack, hasAnimation);
    }

    public void showContentFragment(Fragment newFragment, String whatTheNewPage, boolean clearBackStack, boolean hasAnimation) {
        showContentFragment(newFragment, MY_FRG, whatTheNewPage, clearBackStack, hasAnimation);
    }

    /**
     * Returns the activity itself, so calls written in the fragment style work here too.
     */
    public Activity getActivity() {
        return this;
    }
}
