package brameno.library.ui.equalizer;

import android.media.audiofx.Equalizer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.util.Locale;

import brameno.library.databinding.ViewBandBinding;
import brameno.library.utils.Log;

/**
 * One equalizer band: its centre frequency, a level bar over the band's millibel range and the
 * level in dB. Moving the bar sets the band and saves the new levels.
 */
public class BandView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    private final ViewBandBinding binding;
    private final EqualizerHelper equalizerHelper;
    private final short band;
    private final short minLevel;

    public BandView(ViewGroup parent, EqualizerHelper equalizerHelper, short band) {
        super(parent.getContext());
        this.equalizerHelper = equalizerHelper;
        this.band = band;
        // Bands share the row's width equally.
        setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        binding = ViewBandBinding.inflate(LayoutInflater.from(getContext()), this, true);

        Equalizer equalizer = equalizerHelper.getEqualizer();
        short[] range = equalizer.getBandLevelRange();
        // Progress runs from 0 to max, so the band minimum is kept as an offset. With a range of
        // -1500..1500 mB, max is 3000 and progress 1500 means 0 mB.
        minLevel = range[0];
        binding.bandSeekbar.setMax(range[1] - range[0]);
        binding.txtBandFrequency.setText(formatFrequency(equalizer.getCenterFreq(band)));
        binding.bandSeekbar.setOnSeekBarChangeListener(this);
    }

    /**
     * e.g. 60000 mHz gives "60 Hz" and 3600000 gives "3.6 kHz".
     */
    private static String formatFrequency(int milliHertz) {
        // Integer division drops fractions, e.g. 31250 mHz gives "31 Hz". The kHz text also starts
        // from whole hertz, so 14000000 gives "14.0 kHz".
        int hertz = milliHertz / 1000;
        if (hertz < 1000) return hertz + " Hz";
        return String.format(Locale.US, "%.1f kHz", hertz / 1000f);
    }

    private void showLevel(int level) {
        // Millibels over 100 give dB, e.g. -350 shows "-3.5 dB" and 0 shows "+0.0 dB".
        binding.txtBandLevel.setText(String.format(Locale.US, "%+.1f dB", level / 100f));
    }

    /**
     * Moves the bar to the level the equalizer has now, e.g. after a preset was applied.
     */
    public void updateBandLevelSeekBar() {
        int level = equalizerHelper.getEqualizer().getBandLevel(band);
        binding.bandSeekbar.setProgress(level - minLevel);
        showLevel(level);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the frame does not disable its children, so the bar is switched as well.
        binding.bandSeekbar.setEnabled(enabled);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Bars moved by updateBandLevelSeekBar already show the equalizer's level.
        if (!fromUser) return;
        // Progress never exceeds max, so the level stays inside the band range and fits a short.
        short level = (short) (progress + minLevel);
        // Calls on an equalizer that was released or is unsupported throw. The bar then moves
        // without changing the sound.
        try {
            Equalizer equalizer = equalizerHelper.getEqualizer();
            equalizer.setBandLevel(band, level);
            // Every move saves all band levels, so the next helper starts from them.
            equalizerHelper.getEqualizerStateStore().setSettings(equalizer.getProperties());
            showLevel(level);
        } catch (Throwable e) {
            Log.e(e);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Levels follow the bar while it moves.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Already applied in onProgressChanged.
    }
}
