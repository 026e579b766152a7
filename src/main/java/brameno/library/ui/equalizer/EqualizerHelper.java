package brameno.library.ui.equalizer;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;

import brameno.library.utils.Log;

/**
 * The audio effects of one playback session: equalizer, bass boost, virtualizer and reverb.
 * Creating the effects throws when the device or session does not support them. The band levels
 * last set are saved and applied again to the next session.
 */
public class EqualizerHelper {

    /**
     * Effects stop when their objects are released or collected, so the latest helper is kept
     * here and stays in effect after the equalizer screen closes. A new helper releases it.
     */
    private static EqualizerHelper current = null;

    private final Equalizer equalizer;
    private final BassBoost bassBoost;
    private final Virtualizer virtualizer;
    private final PresetReverb presetReverb;
    private final EqualizerStateStore equalizerStateStore;

    public EqualizerHelper(Context context, int audioSessionId) {
        // Priority 0 is the normal level. A higher-priority client on the same session can take
        // control of these effects.
        equalizer = new Equalizer(0, audioSessionId);
        bassBoost = new BassBoost(0, audioSessionId);
        virtualizer = new Virtualizer(0, audioSessionId);
        presetReverb = new PresetReverb(0, audioSessionId);

        equalizerStateStore = new EqualizerStateStore(context);
        Equalizer.Settings settings = equalizerStateStore.getSettings();
        if (settings != null) {
            equalizer.setProperties(settings);
        }

        // The lock keeps two helpers made at once from both staying current. Only one set of
        // effects stays alive.
        synchronized (EqualizerHelper.class) {
            // The old helper's effects throw on use after this, so anything still holding it must
            // switch to the new one.
            if (current != null) current.release();
            current = this;
        }
    }

    private void release() {
        equalizer.release();
        bassBoost.release();
        virtualizer.release();
        presetReverb.release();
    }

    public Equalizer getEqualizer() {
        return equalizer;
    }

    public BassBoost getBassBoost() {
        return bassBoost;
    }

    public Virtualizer getVirtualizer() {
        return virtualizer;
    }

    public PresetReverb getPresetReverb() {
        return presetReverb;
    }

    public EqualizerStateStore getEqualizerStateStore() {
        return equalizerStateStore;
    }

    /**
     * Switches all four effects together.
     */
    public void setEnableEqualizer(boolean enable) {
        equalizer.setEnabled(enable);
        bassBoost.setEnabled(enable);
        virtualizer.setEnabled(enable);
        presetReverb.setEnabled(enable);
    }

    /**
     * The equalizer band settings last chosen, kept in shared preferences in the platform's
     * Settings text form. Null until something was set.
     */
    public static class EqualizerStateStore {
        private static final String PREFS = "EqualizerStateStore";
        private static final String KEY_SETTINGS = "SETTINGS";

        private final SharedPreferences prefs;
        private Equalizer.Settings settings = null;

        EqualizerStateStore(Context context) {
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // Null as the default marks "nothing saved" apart from any stored text.
            String saved = prefs.getString(KEY_SETTINGS, null);
            if (saved != null) {
                try {
                    settings = new Equalizer.Settings(saved);
                } catch (IllegalArgumentException e) {
                    // Unreadable text counts as nothing saved.
                    Log.e(e);
                }
            }
        }

        public Equalizer.Settings getSettings() {
            return settings;
        }

        public void setSettings(Equalizer.Settings settings) {
            // The object is kept as given. Later changes to it show in getSettings but are not
            // saved until setSettings runs again.
            this.settings = settings;
            // settings must not be null; toString on null throws here.
            prefs.edit().putString(KEY_SETTINGS, settings.toString()).apply();
        }
    }
}
