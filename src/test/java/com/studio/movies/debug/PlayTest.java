package com.studio.movies.debug;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.studio.movies.debug.base.MyApplication;
import com.studio.movies.debug.dao.realm.MovixSearchRealm;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.ui.activities.ActivityHelper;
import com.studio.movies.debug.ui.activities.DetailActivity;
import com.studio.movies.debug.ui.activities.MainActivity;
import com.studio.movies.debug.ui.activities.SplashScreenActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import brameno.exoplayerview.activity.ExoVideoViewActivity;
import brameno.exoplayerview.model.SimpleSubtitle;
import brameno.exoplayerview.model.VideoItem;
import brameno.library.realm.RealmDAO;
import brameno.library.ui.equalizer.EqualizerDialogFragment;
import brameno.library.ui.activities.PlayerWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Playing a movie from its detail screen: the native player, the web players, the equalizer. */
@RunWith(AppTestRunner.class)
public class PlayTest {

    /** First run until the local database is built; returns the launcher. */
    static Activity firstRun() {
        // The start button begins building the local database. The wait allows it up to 60 s.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        AppHost.waitUntil(() -> MyApplication.getDatabasePreference().isInitedLocalDB(), 60000);
        return splash;
    }

    /** The movie's detail screen as the app opens it. */
    static ActivityController<DetailActivity> openDetail(Activity from, String id) {
        // ActivityHelper may start other activities before the detail screen, and the loop skips
        // them. If the detail screen is never started, the intent becomes null and the loop
        // throws.
        ActivityHelper.openDetail(from, movix(id));
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(DetailActivity.class.getName()));
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    static ActivityController<DetailActivity> openDetail(String id) {
        return openDetail(firstRun(), id);
    }

    static Movix movix(String id) {
        // Reads the movie back from the local search table, so saved position and recent stamp are
        // visible. An unknown id throws.
        return new RealmDAO<>(MovixSearchRealm.class).findById(id).getMovix();
    }

    static void network(int type, boolean connected) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Arguments are state, network type, subtype 0, available, connected. The connected flag
        // drives both the state and isConnected.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected));
    }

    /** Presses play and waits for the player dialog the server's answer opens. */
    static Dialog playerDialog(Activity detail) {
        detail.findViewById(R.id.play).performClick();
        // The player dialog is recognised by its cast button and by being attached, not by being
        // merely created. The wait allows up to 20 s.
        AppHost.waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.findViewById(R.id.cast) != null && dialog.getWindow().getDecorView().isAttachedToWindow();
        }, 20000);
        return ShadowDialog.getLatestDialog();
    }

    /** Starts the player the detail screen asked for, the detail screen going to the back. */
    static ActivityController<ExoVideoViewActivity> startPlayer(ActivityController<DetailActivity> detail) {
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(ExoVideoViewActivity.class.getName(), intent.getComponent().getClassName());
        // Order follows the platform: the detail screen pauses before the player is created and
        // stops only after the player is set up.
        detail.pause();
        ActivityController<ExoVideoViewActivity> player = Robolectric.buildActivity(ExoVideoViewActivity.class, intent).setup();
        detail.stop();
        return player;
    }

    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // Only a visible TextView contributes its text, one line each. Children of a hidden
        // ViewGroup are still walked and read.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Checks the view itself first, then children depth-first, and returns the first match.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void equalizerOpensForThePlayersAudioSession() {
        ActivityController<DetailActivity> detail = openDetail("1001");
        network(ConnectivityManager.TYPE_WIFI, true);
        playerDialog(detail.get()).findViewById(R.id.play).performClick();
        ExoVideoViewActivity player = startPlayer(detail).get();
        List<View> buttons = new ArrayList<>();
        collect(player.getWindow().getDecorView(), android.widget.ImageButton.class, buttons);
        // Relies on tree order: the second ImageButton in the player is taken as the equalizer
        // button.
        buttons.get(1).performClick();
        // The dialog fragment is added by a transaction run on the main looper. Idling lets
        // findFragmentByTag see it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(player.getSupportFragmentManager().findFragmentByTag(EqualizerDialogFragment.class.getName()).isAdded());
    }

    static void collect(View view, Class<?> type, List<View> found) {
        // The root is included, and matches are collected in depth-first order.
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    @Test
    public void nativePlayerStartsAtSavedPositionAndSavesItOnClose() {
        ActivityController<DetailActivity> detail = openDetail("1001");
        detail.get().findViewById(R.id.play).performClick();
        // on mobile data the first play warns instead of asking the server (no progress dialog)
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(texts(warning.getWindow().getDecorView()).contains("Mind your data"));
        // Accepting the warning does not play. Play must be pressed again to ask the server.
        warning.findViewById(R.id.action).performClick();

        Dialog players = playerDialog(detail.get());
        assertTrue(texts(players.getWindow().getDecorView()).contains("The Glass Harbor"));
        players.findViewById(R.id.play).performClick();
        VideoItem item = EventBus.getDefault().getStickyEvent(VideoItem.class);
        // On a first play the position is 0.
        assertEquals(0, item.getPosition());
        List<String> subtitles = new ArrayList<>();
        for (SimpleSubtitle subtitle : item.getSubtitles()) subtitles.add(subtitle.getLabel());
        assertEquals("[English, French]", subtitles.toString());
        ActivityController<ExoVideoViewActivity> player = startPlayer(detail);
        assertTrue(texts(player.get().getWindow().getDecorView()).contains("The Glass Harbor"));

        // the user drags the seek bar to its end, then closes the player
        SeekBar seekBar = find(player.get().getWindow().getDecorView(), SeekBar.class);
        // setProgress alone does not seek the player. The start and stop tracking calls stand in
        // for a drag so the seek is applied.
        seekBar.setProgress(seekBar.getMax());
        shadowOf(seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(seekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Closing follows the platform's return order: the player pauses, the detail screen
        // restarts and resumes, and only then does the player stop and get destroyed.
        player.get().onBackPressed();
        player.pause();
        detail.restart().resume();
        player.stop().destroy();

        Movix saved = movix("1001");
        // The position saved on close is the dragged-to value.
        assertEquals(seekBar.getMax(), saved.getLastPosition());
        // A positive recent stamp is what puts the movie in the main screen's recent row.
        assertTrue(saved.getRecent() > 0);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitUntil(() -> texts(main.findViewById(R.id.moviesRecentWatch)).contains("Glass Harbor"), 10000);

        // played again, it starts where it was left
        playerDialog(detail.get()).findViewById(R.id.play).performClick();
        // A second play starts where the first one left off.
        assertEquals(seekBar.getMax(), EventBus.getDefault().getStickyEvent(VideoItem.class).getPosition());
    }

    @Test
    public void severalWebPlayersOpenTheirListThenThePlayerPage() {
        ActivityController<DetailActivity> detail = openDetail("1009");
        network(ConnectivityManager.TYPE_WIFI, true);
        Dialog players = playerDialog(detail.get());
        // Cast answers with a message inside the same dialog and does not close it.
        players.findViewById(R.id.cast).performClick();
        AppHost.waitUntil(() -> texts(players.getWindow().getDecorView()).contains("Casting to a TV is coming soon."), 5000);

        players.findViewById(R.id.play).performClick();
        // With several web players, play opens a list of them instead of a player.
        Dialog list = ShadowDialog.getLatestDialog();
        AppHost.waitUntil(() -> texts(list.getWindow().getDecorView()).contains("Mirror web player"), 5000);
        View mirror = null;
        // The last touchable with the exact label wins. If none matches, mirror stays null and the
        // click throws.
        for (View button : list.getWindow().getDecorView().getTouchables()) {
            if (button instanceof TextView && ((TextView) button).getText().toString().equals("Mirror web player")) mirror = button;
        }
        mirror.performClick();
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(PlayerWebViewActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(PlayerWebViewActivity.class, intent).setup().get();
        // the config's URL rules applied: "ads" dropped, "autoplay" added
        assertTrue(shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith("/watch/1009?server=1&autoplay=1"));
        // The page script is passed to the web player as the "EXTRA_SCRIPT" extra.
        assertEquals("document.querySelectorAll('.ad').forEach(function(e){e.remove();});", intent.getStringExtra("EXTRA_SCRIPT"));
        // Choosing a player dismisses the player dialog.
        assertFalse(players.isShowing());
        // Opening a web player also records the movie as recent.
        assertTrue(movix("1009").getRecent() > 0);
    }
}
