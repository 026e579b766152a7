package com.studio.movies.debug;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.studio.movies.debug.dao.model.QueryMovix;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.eventbus.ConfigDataEventBus;
import com.studio.movies.debug.eventbus.UpdatedMoviesEventBus;
import com.studio.movies.debug.helper.MovixDatabaseHelper;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.MoreActivity;
import com.studio.movies.debug.ui.activities.NewAppActivity;
import com.studio.movies.debug.ui.activities.NotificationActivity;
import com.studio.movies.debug.ui.activities.SearchActivity;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.view.AdBannerView;
import brameno.library.base.MyApplication;
import brameno.library.dao.TargetMessageDAO;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.model.InstallNewApp;
import brameno.library.model.SettingApp;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.network.model.TargetMessage;
import brameno.library.realm.RealmDAO;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, reached through the start: rows, toolbar, drawers, banner, dialogs, token, back. */
@RunWith(AppTestRunner.class)
public class HomeScreenTest {

    /** The first run from the launcher: Start, then the home screen once the config and the database are in. */
    static MainActivity startHome() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        Activity[] main = new Activity[1];
        AppHost.waitUntil(() -> (main[0] = AppHost.followStartedActivity(splash)) != null, 30000);
        // Runs the services queued on start, so background work is done before tests look.
        AppHost.runServices();
        return (MainActivity) main[0];
    }

    /** The home screen opened again, with the intent the splash screen opens it with. */
    static MainActivity reopenHome() {
        // A plain intent, with no extras or flags.
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** The titles a row lists, in its order (none when the row is hidden). */
    static List<String> titles(Activity home, int rowId) {
        View row = home.findViewById(rowId);
        List<String> titles = new ArrayList<>();
        // A hidden row counts as empty, whatever its adapter holds.
        if (row.getVisibility() != View.VISIBLE) return titles;
        RecyclerView list = row.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding each position through the adapter counts items that are off screen, which
            // reading the list's children would miss.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Closes the welcome dialog of a first run, as the user does. */
    static void dismissWelcome() {
        ShadowDialog.getLatestDialog().dismiss();
        // Runs what the dismissal queued on the main looper.
        ShadowLooper.idleMainLooper();
    }

    static Movix movie(String id) {
        RealmDAO<MovixSearchRealm> dao = new RealmDAO<>(MovixSearchRealm.class);
        Movix movix = dao.findById(id).getMovix();
        dao.close();
        return movix;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void settle(DrawerLayout drawer) {
        // Thirty 20 ms steps give the drawer animation 600 ms of time.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll(); // what each drawn frame does
        }
    }

    @Test
    public void rowsListTheDatabaseAndOpenDetailAndMore() {
        MainActivity home = startHome();
        assertEquals(new TreeSet<>(asList("Redline Run - 2021", "Saltwater Kings - 2015")), new TreeSet<>(titles(home, R.id.moviesAction)));
        assertEquals(View.GONE, home.findViewById(R.id.moviesMyFavorite).getVisibility());

        RecyclerView horror = home.findViewById(R.id.moviesHorror).findViewById(R.id.recyclerView);
        horror.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1006", detail.getStringExtra("Movix_ID"));
        assertEquals(0, detail.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK); // home stays below it, for back

        home.findViewById(R.id.moviesAction).findViewById(R.id.more).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("SEARCH_GENRE_ACTION", ((QueryMovix) more.getSerializableExtra("QueryMovix")).getSearchType());
    }

    @Test
    public void aNewDatabaseReloadsLastUpdatedAndPullToRefreshReloadsTheRows() throws Exception {
        MainActivity home = startHome();
        Movix changed = movie("1001");
        // A new genre and a newer modified date should move the movie into Horror and to the top
        // of Last Updated.
        changed.setGenres("Drama,Horror");
        changed.setDateModified("2026-03-01 12:00:00");
        MovixDatabaseHelper.saveOrUpdateMovix(Collections.singletonList(changed));

        // This event reloads Last Updated only; Horror keeps its old list until the refresh below.
        EventBus.getDefault().post(new UpdatedMoviesEventBus());
        assertEquals("The Glass Harbor - 2019", titles(home, R.id.moviesLastUpdated).get(0));
        assertEquals(asList("Hollow Stairs - 2020"), titles(home, R.id.moviesHorror));

        SwipeRefreshLayout refresh = home.findViewById(R.id.swipeRefreshLayout);
        // The listener sits in a private library field, so this lookup breaks if that field is
        // renamed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture
        assertEquals(new TreeSet<>(asList("Hollow Stairs - 2020", "The Glass Harbor - 2019")), new TreeSet<>(titles(home, R.id.moviesHorror)));
        // The indicator is cleared once the rows reload.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void toolbarOpensSearchSharesTheAppAndOpensNotifications() {
        MainActivity home = startHome();
        // btn0 opens search, btn1 shares, btn2 opens notifications and btn3 opens the end drawer.
        home.findViewById(R.id.btn0).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn1).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Watch movies with me https://example.com/local-movies-app",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.btn2).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawersOpenAndTheNewAppsStripOpensTheStore() {
        MainActivity home = startHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.btnMenu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.btnMenu).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        home.findViewById(R.id.btn3).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        RecyclerView apps = home.findViewById(R.id.newAppView).findViewById(R.id.recyclerView);
        assertEquals("Local Music", ((TextView) apps.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Local Radio", ((TextView) apps.getChildAt(1).findViewById(R.id.title)).getText().toString());
        apps.getChildAt(1).performClick();
        assertEquals("market://details?id=com.example.radio", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void adsThatAnswerNoFillFallBackAndLeaveTheirSlotsHidden() {
        startHome();
        AdConfigure ads = AdConfigure.getInstance();
        ads.setShowAdTypeBanner(true);
        ads.setShowAdMenuLeft(true);
        ads.setShowAdMenuRight(true);
        // Facebook is tried first, then AdMob; neither fills here, so each slot must stay hidden.
        ads.setPriorities(asList("facebook", "admob"));
        ads.getFacebook().setBannerId("1234567890_banner");
        ads.getFacebook().setNativeId("1234567890_native");
        ads.getAdmob().setBannerId("ca-app-pub-3940256099942544/6300978111");
        MyApplication.getSettingApp().setAdConfigure(ads);

        MainActivity home = reopenHome();
        // Gives the fallback chain time to finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AdBannerView bottom = home.findViewById(R.id.adBannerViewBottom);
        assertFalse(bottom.isAdLoaded());
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layoutAd_1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layoutAd_2).getVisibility());
        // A failed ad load must not close the screen.
        assertFalse(home.isFinishing());
    }

    @Test
    public void informationBannerShowsAndOpensItsUrl() {
        MainActivity home = startHome();
        View banner = home.findViewById(R.id.informationBannerCardView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Night Shift at Copper Mill is out now.", ((TextView) banner.findViewById(R.id.txtDescription)).getText().toString());
        home.findViewById(R.id.txtLearnMore).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Config.getInstance().getApp().getShareMovix() + "1007", view.getDataString());
        // The banner hides itself once its action is taken.
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void informationBannerAppActionsOpenTheirScreens() {
        MainActivity home = startHome();
        // Each case pairs an app category with what it opens: a class name, a store link or the
        // chooser action.
        String[][] cases = {{"open_notification", NotificationActivity.class.getName()}, {"more_app", NewAppActivity.class.getName()},
                {"rate_app", "market://details?id=com.studio.movies.debug"}, {"share_app", Intent.ACTION_CHOOSER}};
        for (String[] action : cases) {
            TargetInformationBanner banner = new TargetInformationBanner();
            banner.setTitle("From the maker");
            banner.setActionText("Go");
            banner.setActionType("app");
            banner.setAppCategory(action[0]);
            TargetMessage message = new TargetMessage();
            message.setActivated(true);
            message.setInformationBanner(banner);
            TargetMessageDAO.saveDataTargetMessageCache(home, message);
            // The banner is re-read from the cache only on this event.
            EventBus.getDefault().post(ConfigDataEventBus.newInstance(EnumEventBus.SUCCESS)); // as a fetched config does

            home.findViewById(R.id.txtLearnMore).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // An intent is identified by its component if it has one, otherwise by its data,
            // otherwise by its action.
            String opened = next.getComponent() != null ? next.getComponent().getClassName() : next.getData() != null ? next.getDataString() : next.getAction();
            assertEquals(action[0], action[1], opened);
        }
    }

    @Test
    public void welcomeDialogShowsOnce() {
        startHome();
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals("Welcome! Pick a movie from the rows below.", text(welcome, R.id.description));
        dismissWelcome();
        int shown = ShadowDialog.getShownDialogs().size();
        reopenHome();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void installNewAppDialogShowsWhenActivated() {
        startHome();
        dismissWelcome();
        InstallNewApp install = Config.getInstance().getInstallNewApp();
        install.setActivated(true);
        install.setTitle("Local Music");
        install.setActionText("Install");
        install.setActionType("app");
        install.setItem("com.example.music");
        MainActivity home = reopenHome();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Local Music", text(dialog, R.id.title));
        assertEquals("Install", text(dialog, R.id.action));
        dialog.findViewById(R.id.action).performClick();
        assertEquals("market://details?id=com.example.music", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsTheRatingDialogAndLaterLeaves() {
        MainActivity home = startHome();
        dismissWelcome();
        home.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals("Enjoying the movies? Please rate the app.", text(rating, R.id.description));
        assertFalse(home.isFinishing());
        rating.findViewById(R.id.later).performClick();
        assertTrue(home.isFinishing());
        // Each Later adds one to the count; at 21, back stops asking.
        assertEquals(1, MyApplication.getSettingApp().getRatingApp().getCountClickedLater());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity home = startHome();
        // The same 21 as in the rating rules, so back goes straight to the exit toast.
        MyApplication.getSettingApp().getRatingApp().setCountClickedLater(21);
        home.onBackPressed();
        assertEquals("Press back again to close", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aPendingDeviceTokenIsRegisteredOnCreate() {
        startHome();
        SettingApp settings = MyApplication.getSettingApp();
        settings.setDeviceToken("device-token-1");
        settings.setOnNewToken(true);
        reopenHome();
        // the flag clears on the server's OK only, which it gives to a registerToken carrying the token
        AppHost.waitUntil(() -> !MyApplication.getSettingApp().isOnNewToken(), 20000);
        // Registering the token leaves the stored token unchanged.
        assertEquals("device-token-1", MyApplication.getSettingApp().getDeviceToken());
    }
}
