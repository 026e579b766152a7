package com.studio.movies.debug;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.studio.movies.debug.eventbus.RefreshFragmentEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.ui.activities.DownloadActivity;
import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.NewAppActivity;
import com.studio.movies.debug.ui.activities.NotificationActivity;
import com.studio.movies.debug.ui.activities.SettingActivity;

import brameno.library.tiles.view.QuickTileView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.studio.movies.debug.FirstRunTest.firstRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The support dashboard in the main screen's left drawer, its tiles, and the settings screen. */
@RunWith(AppTestRunner.class)
public class SupportDashboardTest {

    /** The tile whose title is the given text, or null. */
    static View tile(View root, String title) {
        for (TextView text : texts(root)) {
            if (text.getText().toString().equals(title) && text.getParent().getParent() instanceof QuickTileView) {
                return (View) text.getParent().getParent();
            }
        }
        return null;
    }

    static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    static boolean shows(View root, String text) {
        for (TextView view : texts(root)) if (view.getText().toString().contains(text)) return true;
        return false;
    }

    static View dashboard(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.supportFragment).getView();
    }

    private static Intent click(Activity activity, int title) {
        tile(dashboard(activity), activity.getString(title)).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuOpensDashboardWhoseTilesOpenTheAppsScreens() {
        MainActivity main = firstRun();
        main.findViewById(R.id.btnMenu).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // the drawer slides in frame by frame, as each frame's drawing moves it on
        AppHost.waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        }, 5000);
        shadowOf(main).getNextStartedActivity();

        assertEquals(NotificationActivity.class.getName(), click(main, R.string.notification).getComponent().getClassName());
        assertEquals(DownloadActivity.class.getName(), click(main, R.string.download).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(main, R.string.settings).getComponent().getClassName());
        Intent moreApps = click(main, R.string.menu_moreApps);
        Activity newApps = Robolectric.buildActivity(NewAppActivity.class, moreApps).setup().get();
        AppHost.waitUntil(() -> shows(newApps.getWindow().getDecorView(), "Local Radio"), 10000);
        assertTrue(shows(newApps.getWindow().getDecorView(), "Local Music"));
    }

    @Test
    public void tilesLeavingTheAppSendTheConfigsLinks() {
        MainActivity main = firstRun();
        Intent rate = click(main, R.string.rateApp);
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());

        Intent invite = click(main, R.string.invite_friends).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, invite.getAction());
        assertEquals("Watch movies with me https://example.com/local-movies-app", invite.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals("https://www.facebook.com/localmoviespage", click(main, R.string.follow_facebook_page).getDataString());
        assertEquals("https://example.com/local-movies-channel", click(main, R.string.follow_youtube_channel).getDataString());

        Intent mail = click(main, R.string.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void donationTermsAndAboutShowTheirDialogs() {
        MainActivity main = firstRun();
        click(main, R.string.donation);
        Fragment support = main.getSupportFragmentManager().findFragmentById(R.id.supportFragment);
        DialogFragment donations = (DialogFragment) support.getChildFragmentManager().findFragmentByTag("DonationFragment");
        View list = donations.getDialog().getWindow().getDecorView();
        AppHost.waitUntil(() -> shows(list, "Bitcoin"), 5000);
        for (TextView text : texts(list)) {
            if (text.getText().toString().equals("Buy us a coffee")) ((View) text.getParent().getParent()).findViewById(R.id.action).performClick();
        }
        assertEquals("https://example.com/donate", shadowOf(main).getNextStartedActivity().getDataString());
        donations.dismiss();

        click(main, R.string.terms_of_service);
        DialogFragment terms = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("WebViewDialogFragment");
        assertNotNull(terms);
        assertTrue(shows(terms.getDialog().getWindow().getDecorView(), main.getString(R.string.terms_of_service)));
        terms.dismiss();

        click(main, R.string.about);
        View about = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(about, "runs here against a local server"));
        assertTrue(shows(about, main.getString(R.string.version) + " 1.0"));
    }

    @Test
    public void tilesWhoseConfigEntryIsMissingGoOnTheNextRefresh() {
        MainActivity main = firstRun();
        Config config = Config.getInstance();
        config.getApp().setYoutubeChannel("");
        config.getApp().setFeedbackEmail(null);
        config.setDonations(new ArrayList<>());
        config.getBilling().setApiKey("");
        assertNotNull(tile(dashboard(main), main.getString(R.string.feedback)));
        EventBus.getDefault().post(new RefreshFragmentEventBus());
        ShadowLooper.idleMainLooper();
        View dashboard = dashboard(main);
        for (int gone : new int[]{R.string.follow_youtube_channel, R.string.feedback, R.string.donation, R.string.disabledAd}) {
            assertNull(main.getString(gone), tile(dashboard, main.getString(gone)));
        }
        assertNotNull(tile(dashboard, main.getString(R.string.follow_facebook_page)));
    }

    @Test
    public void settingsPermissionTileOpensSystemSettings() {
        MainActivity main = firstRun();
        Activity settings = Robolectric.buildActivity(SettingActivity.class, click(main, R.string.settings)).setup().get();
        tile(settings.getWindow().getDecorView(), settings.getString(R.string.required_permission)).performClick();
        Intent system = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + settings.getPackageName(), system.getDataString());
    }
}
