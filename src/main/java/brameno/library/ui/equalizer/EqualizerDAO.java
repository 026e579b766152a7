package brameno.library.ui.equalizer;

import android.content.Context;
import android.content.SharedPreferences;

import lombok.Getter;

/**
 * Saved state of the equalizer screen: virtualizer and bass boost strengths (0..1000), the
 * reverb and preset positions, and whether the effects are on.
 */
@Getter
public class EqualizerDAO {

    /**
     * The preferences file name. Renaming it loses what was saved.
     */
    private static final String PREFS = "EqualizerDAO";

    private short virtualizer;
    private short bassBoost;
    private short reverb;
    private short preset;
    private boolean equalizerEnabled;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveEQ(Context context, short virtualizer, short bassBoost, short reverb, short preset, boolean enabled) {
        // Shorts are stored as ints and narrowed back on read, so the values come back unchanged.
        // apply() updates memory at once and writes the file later.
        prefs(context).edit()
                .putInt("VIRTUALIZER", virtualizer)
                .putInt("BASS_BOOST", bassBoost)
                .putInt("REVERB", reverb)
                .putInt("PRESET", preset)
                .putBoolean("ENABLED", enabled)
                .apply();
    }

    /**
     * Nothing saved yet reads as all zero and switched off.
     */
    public static EqualizerDAO getAllEQ(Context context) {
        SharedPreferences prefs = prefs(context);
        EqualizerDAO equalizerDAO = new EqualizerDAO();
        // Keys must match saveEQ exactly, or the read falls back to the default.
        equalizerDAO.virtualizer = (short) prefs.getInt("VIRTUALIZER", 0);
        equalizerDAO.bassBoost = (short) prefs.getInt("BASS_BOOST", 0);
        equalizerDAO.reverb = (short) prefs.getInt("REVERB", 0);
        // With nothing saved, the preset and reverb positions read as 0, the first entry.
        equalizerDAO.preset = (short) prefs.getInt("PRESET", 0);
        equalizerDAO.equalizerEnabled = prefs.getBoolean("ENABLED", false);
        return equalizerDAO;
    }
}
