/*
 * Manages a navigation drawer panel that slides from the end edge when its id is nav_view_right
 * and from the start edge otherwise, and routes toolbar navigation clicks and menu selections
 * through it. setUp must run first: it builds the ActionBarDrawerToggle, stores the activity and
 * DrawerLayout, and registers this view as its own item listener. openDrawer, closeDrawer, toggle
 * and setDrawerState all use the fields setUp fills. The indicatorEnabled flag, changed by
 * setDrawerState, decides whether a toolbar navigation click toggles the drawer or acts as back.
 */
package brameno.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import brameno.library.R;
import brameno.library.ad.controller.LayoutAdController;
import brameno.library.ad.model.AdConfigure;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

@SuppressWarnings({"unused", "WeakerAccess"})
public abstract class MainNavigationView extends NavigationView implements NavigationView.OnNavigationItemSelectedListener {
    protected BaseFragmentActivity baseFragmentActivity;
    private DrawerLayout drawerLayout = null;
    private ActionBarDrawerToggle drawerToggle = null;
    private boolean indicatorEnabled = true;
    // Attached by setToolbar: with the indicator enabled a click toggles the drawer, otherwise it
    // goes to the activity's onBackPressed, matching the back arrow setDrawerState shows when
    // disabled.
    private OnClickListener navigationClickListener = new OnClickListener() {
        @Override
        public void onClick(final View v) {
            Log.i(v);
            Log.i(indicatorEnabled);
            final Fragment fragment = baseFragmentActivity.currentFragment;
            if (indicatorEnabled) {
                toggle();
            } else {
                baseFragmentActivity.onBackPressed();
            }
        }
    };

    public MainNavigationView(final Context context) {
        super(context);
    }

    public MainNavigationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MainNavigationView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isDrawerOpen() {
        // The same edge that openDrawer and closeDrawer use for this view.
        return drawerLayout.isDrawerOpen(this.getId() == R.id.nav_view_right ? GravityCompat.END : GravityCompat.START);
    }

    // Dismisses the keyboard for the stored activity, then opens END for nav_view_right and START
    // for any other id, including nav_view_left.
    private void openDrawer() {
        ApplicationUtil.dismissKeyboard(baseFragmentActivity);
        if (this.getId() == R.id.nav_view_right) {
            this.drawerLayout.openDrawer(GravityCompat.END);
        } else {
            this.drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    // Public because item selection and showContentFragment also close the panel; it uses the same
    // id-to-edge rule as openDrawer.
    public void closeDrawer() {
        ApplicationUtil.dismissKeyboard(baseFragmentActivity);
        if (this.getId() == R.id.nav_view_right) {
            this.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public DrawerLayout getDrawer() {
        return drawerLayout;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem menuItem) {
        // Returning true tells NavigationView to show the item as selected; subclasses can
        // override this to act on the item.
        closeDrawer();
        return true;
    }

    public void setBaseFragmentActivity(final BaseFragmentActivity baseFragmentActivity) {
        this.baseFragmentActivity = baseFragmentActivity;
    }

    public void setDrawer(final DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    // Requires setUp first, since drawerToggle is null until then. False locks the drawer closed
    // and shows a back arrow; true unlocks it and restores the drawer icon. Each branch reports an
    // idle drawer to the toggle before changing the indicator, then syncState redraws it.
    public void setDrawerState(final boolean isEnabled) {
        setIndicatorEnabled(isEnabled);
        if (isEnabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerToggle.setHomeAsUpIndicator(R.mipmap.ic_drawer);
            drawerToggle.syncState();
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
            drawerToggle.setDrawerIndicatorEnabled(false);
            drawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            drawerToggle.syncState();
        }
    }

    public void setIndicatorEnabled(final boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
    }

    public void setToolbar(final Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }

    // The toggle gets no Toolbar and uses the app label for both its open and close descriptions;
    // adding it as a drawer listener lets it follow slide events, and syncState matches its icon
    // to the current drawer state.
    public void setUp(final BaseFragmentActivity baseFragmentActivity, final DrawerLayout drawerLayout) {
        final int labelRes = baseFragmentActivity.getApplicationInfo().labelRes;
        drawerToggle = new ActionBarDrawerToggle(baseFragmentActivity, drawerLayout, null, labelRes, labelRes);
        setFitsSystemWindows(false);
        setBaseFragmentActivity(baseFragmentActivity);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        setDrawer(drawerLayout);
        setNavigationItemSelectedListener(this);
    }

    // Both drawer ids get the same background and any other id keeps its own. Ads load into
    // layoutAd_1 and layoutAd_2 only when customLayout exists and AdConfigure enables ads for this
    // side.
    public void setupUI() {
        if (this.getId() == R.id.nav_view_right) {
            this.setBackgroundResource(R.color.colorPrimaryDark);
        }
        if (this.getId() == R.id.nav_view_left) {
            this.setBackgroundResource(R.color.colorPrimaryDark);
        }

        final View customLayout = findViewById(R.id.customLayout);
        Log.i(customLayout);
        if (customLayout != null) {
            final View vAd1 = findViewById(R.id.layoutAd_1);
            final View vAd2 = findViewById(R.id.layoutAd_2);
            if (this.getId() == R.id.nav_view_right && AdConfigure.getInstance().isShowAdMenuRight()) {
                LayoutAdController.runLayoutAdNativeFacebook(getContext(), vAd1, vAd2);
            } else if (this.getId() == R.id.nav_view_left && AdConfigure.getInstance().isShowAdMenuLeft()) {
                LayoutAdController.runLayoutAdNativeFacebook(getContext(), vAd1, vAd2);
            }
        }
    }

    // If tag equals the activity's current page, for example reselecting the page already shown,
    // the drawer only closes and no fragment is shown. currentPage must be non-null because equals
    // is called on it.
    public void showContentFragment(final Fragment fragment, final String tag, final boolean addToBackStack) {
        if (BaseFragmentActivity.currentPage.equals(tag)) {
            closeDrawer();
            return;
        }
        baseFragmentActivity.showContentFragment(fragment, tag, addToBackStack);
    }

    // The check uses this view's edge, so repeated calls alternate between open and closed.
    public void toggle() {
        if (isDrawerOpen()) {
            closeDrawer();
        } else {
            openDrawer();
        }
    }
}
