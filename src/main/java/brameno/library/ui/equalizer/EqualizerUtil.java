package brameno.library.ui.equalizer;

import android.media.audiofx.Equalizer;

/**
 * Fixed choices of the equalizer screen: the band count, the reverb names (in the order the
 * screen maps them to PresetReverb presets) and the band presets.
 */
public class EqualizerUtil {

    /**
     * Bands of the platform equalizer (the standard five-band effect).
     */
    public static final short NUMBER_OF_BANDS = 5;

    /**
     * Saved reverb and preset positions index these arrays, so reordering or inserting entries
     * changes what a saved position selects.
     */
    public static final String[] REVERB_PRESETS = {
            "None", "Large Hall", "Large Room", "Medium Hall", "Medium Room", "Small Room", "Plate"
    };

    /**
     * Band levels in millibels, lowest band first, as in the platform's stock presets.
     */
    public static final Preset[] PRESETS = {
            new Preset("Normal", 300, 0, 0, 0, 300),
            new Preset("Classical", 500, 300, -200, 400, 400),
            new Preset("Dance", 600, 0, 200, 400, 100),
            new Preset("Flat", 0, 0, 0, 0, 0),
            new Preset("Folk", 300, 0, 0, 200, -100),
            new Preset("Heavy Metal", 400, 100, 900, 300, 0),
            new Preset("Hip Hop", 500, 300, 0, 100, 300),
            new Preset("Jazz", 400, 200, -200, 200, 500),
            new Preset("Pop", -100, 200, 500, 100, -200),
            new Preset("Rock", 500, 300, -100, 300, 500)
    };

    /**
     * A named set of band levels. toString gives the name, which is what list adapters show.
     */
    public static class Preset {
        public final String name;
        public final Equalizer.Settings settings;

        /**
         * bandLevels needs at least NUMBER_OF_BANDS values. Fewer throws an index error here, and
         * extra values are ignored.
         */
        Preset(String name, int... bandLevels) {
            this.name = name;
            settings = new Equalizer.Settings();
            // No platform preset: setProperties then applies the band levels one by one.
            settings.curPreset = -1;
            // setProperties rejects settings whose band count differs from the device equalizer's.
            settings.numBands = NUMBER_OF_BANDS;
            settings.bandLevels = new short[NUMBER_OF_BANDS];
            for (int i = 0; i < NUMBER_OF_BANDS; i++) {
                // Listed levels such as 900 mB (+9 dB) fit easily in a short.
                settings.bandLevels[i] = (short) bandLevels[i];
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
