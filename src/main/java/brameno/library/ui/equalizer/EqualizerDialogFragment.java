/*
 * Hosts a full-screen dialog that drives an audio session's equalizer, virtualizer, bass boost and
 * preset reverb through EqualizerHelper, persisting choices with EqualizerDAO. setupUI builds the
 * helper first, then the per-band views that share it, wires listeners, and finally restores saved
 * values, so the restore itself pushes them into the effects through the listeners. Seek bars,
 * spinners and the step buttons all funnel into the same listener methods, and the enable switch
 * toggles every control at once. On destroy the current view state is written back and the
 * orientation lock is released.
 */
package brameno.library.ui.equalizer;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import de.mateware.snacky.Snacky;

import es.dmoral.toasty.Toasty;

import brameno.library.R;
import brameno.library.base.BaseDialogFragment;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.base.MyApplication;
import brameno.library.base.analytics.BaseLabel;
import brameno.library.databinding.FragmentEqualizerBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;
import brameno.library.utils.OrientationUtils;

public class EqualizerDialogFragment extends BaseDialogFragment<FragmentEqualizerBinding> implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Null until setupUI succeeds; onDestroy uses this to decide whether the views hold loaded
     * values worth saving.
     */
    private EqualizerHelper equalizerHelper = null;
    private BandView[] bandViews = null;
    /**
     * These four mirror the last value applied or restored for each control; saving reads the
     * views instead.
     */
    private int virtualizerStrength;
    private int bassBoostStrength;
    private int presetIndex;
    private int reverbIndex;


    /**
     * A session id of -1 is treated as "no audio session", so only an info snackbar is shown and
     * no dialog is created.
     */
    public static void open(BaseFragmentActivity activity, int audioSessionId) {
        if (audioSessionId == -1) {
            Snacky.builder()
                    .setActivity(activity)
                    .info()
                    .setText(R.string.equalizer_not_supported)
                    .show();
        } else {
            EqualizerDialogFragment.newInstance(audioSessionId)
                    .show(activity.getSupportFragmentManager(), EqualizerDialogFragment.class.getName());
        }
    }

    /*************************************
     *  Private                          *
     *************************************/

    private void tintSpinner(Spinner spinner) {
        // Without a constant state there is nothing to copy, so the spinner keeps its untinted
        // background.
        if (spinner.getBackground().getConstantState() != null) {
            // The colour filter goes on a fresh drawable built from the background's constant
            // state, which then replaces the spinner's background.
            Drawable drawable = spinner.getBackground().getConstantState().newDrawable();
            drawable.setColorFilter(getResources().getColor(R.color.colorTextEqualizer), PorterDuff.Mode.SRC_ATOP);
            spinner.setBackground(drawable);
        }
    }


    /*************************************
     *  Override                         *
     *************************************/

    @Override
    protected int layoutId() {
        return R.layout.fragment_equalizer;
    }

    @Override
    protected void initToolbar() {
        // None
    }

    @Override
    public void setupUI() {

        setHasOptionsMenu(true);
        setEnableFullscreen(true);
        // Orientation is locked here and unlocked in onDestroy, so the dialog keeps one
        // orientation while it is open.
        getDialog().setCanceledOnTouchOutside(true);
        OrientationUtils.lockCurrentOrientation(getActivity());

        try {
            // Creating the helper attaches effects to the session and can fail on devices or
            // sessions that lack them; any Throwable dismisses the dialog before listeners or band
            // views exist.
            equalizerHelper = new EqualizerHelper(getContext(), getAudioSessionId());
        } catch (Throwable e) {
            Toasty.info(getContext(), R.string.equalizer_not_supported, Toast.LENGTH_LONG).show();
            dismiss();
            return;
        }

        mBinding.txtVirtualizerDecrease.setOnClickListener(this);
        mBinding.txtVirtualizerIncrease.setOnClickListener(this);
        mBinding.txtBassBoostDecrease.setOnClickListener(this);
        mBinding.txtBassBoostIncrease.setOnClickListener(this);

        // Clearing first keeps band views from piling up if setup runs again on the same layout.
        mBinding.layoutBandViews.removeAllViews();

        // create equalizer band views
        bandViews = new BandView[EqualizerUtil.NUMBER_OF_BANDS];

        for (short i = 0; i < EqualizerUtil.NUMBER_OF_BANDS; i++) {
            // Every band view shares the one helper, so it must exist before this loop.
            BandView bandView = new BandView(mBinding.layoutBandViews, equalizerHelper, i);
            bandViews[i] = bandView;
            mBinding.layoutBandViews.addView(bandView);
        }

        mBinding.switchEnableEqualizer.setCompoundDrawablesRelative(ContextCompat.getDrawable(getContext(), R.drawable.ic_equalizer_white_24dp), null, null, null);

        // The font comes from the application context; if it cannot be loaded, the default
        // typefaces stay.
        Typeface typeface = ResourcesCompat.getFont(MyApplication.mContext, R.font.kantumruy_light);

        if (typeface != null) {
            mBinding.switchEnableEqualizer.setTypeface(typeface);
            mBinding.txtVirtualizerTitle.setTypeface(typeface);
            mBinding.txtBassBoostTitle.setTypeface(typeface);
            mBinding.txtReverbTitle.setTypeface(typeface);
            mBinding.txtPresetTitle.setTypeface(typeface);
        }

        // ---------------------------------------------------------------------------------------

        ArrayAdapter spinnerReverbAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, EqualizerUtil.REVERB_PRESETS);
        spinnerReverbAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.reverbSpinner.setAdapter(spinnerReverbAdapter);

        ArrayAdapter spinnerPresetAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, EqualizerUtil.PRESETS);
        spinnerPresetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.presetSpinner.setAdapter(spinnerPresetAdapter);

        tintSpinner(mBinding.reverbSpinner);
        tintSpinner(mBinding.presetSpinner);

        // ---------------------------------------------------------------------------------------

        mBinding.virtualizerSeekbar.setMax(1000);
        // 0 to 1000 matches the strength range Android's Virtualizer and BassBoost accept, so
        // progress is passed straight through as a short.
        mBinding.bassBoostSeekbar.setMax(1000);

        // ---------------------------------------------------------------------------------------

        mBinding.switchEnableEqualizer.setOnCheckedChangeListener(enableSwitchListener);
        mBinding.virtualizerSeekbar.setOnSeekBarChangeListener(this);
        mBinding.bassBoostSeekbar.setOnSeekBarChangeListener(this);
        mBinding.presetSpinner.setOnItemSelectedListener(presetListener);
        mBinding.reverbSpinner.setOnItemSelectedListener(reverbListener);

        // Switch changes notify only when the checked state actually flips, so restoring an
        // enabled state onto an unchecked switch also enables the equalizer and logs a click
        // event.
        initSlidersTask();

        for (short i = 0; i < EqualizerUtil.NUMBER_OF_BANDS; i++) {
            // Band levels are read back after restore so the band seek bars reflect the
            // equalizer's current properties.
            bandViews[i].updateBandLevelSeekBar();
        }
    }

    @Override
    protected void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Equalizer screen");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 0.0 to 1.0 ( 0% to 100% )
        setPercentWidthDialog(0.9f);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Releases the orientation lock taken in setupUI. Settings are saved from the current view
        // state, not from the fields, and only when setup loaded them into the views.
        OrientationUtils.unlockOrientation(getActivity());
        if (equalizerHelper != null) saveSettings();
        super.onDestroy();
    }

    private int getAudioSessionId() {
        // Falls back to -1, the same "no session" value open() checks, when the argument is
        // missing.
        return getArguments().getInt("AUDIO_SESSION_ID", -1);
    }

    private static EqualizerDialogFragment newInstance(int audioSessionId) {
        EqualizerDialogFragment equalizerFragment = new EqualizerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("AUDIO_SESSION_ID", audioSessionId);
        equalizerFragment.setArguments(bundle);
        return equalizerFragment;
    }

    private CompoundButton.OnCheckedChangeListener enableSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Log.i(isChecked);
            // The effect is switched before the controls, and analytics is logged on both user and
            // programmatic changes.
            equalizerHelper.setEnableEqualizer(isChecked);
            setControlsEnabled(isChecked);
            FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Click", isChecked ? "Click on enabled equalizer" : "Click on disabled equalizer");
        }
    };

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // fromUser is ignored, so restores and the step buttons apply strengths exactly as a drag
        // does. If setStrength throws, the error is only logged and the mirrored field keeps its
        // old value.
        try {
            int seekBarId = seekBar.getId();
            if (seekBarId == R.id.virtualizer_seekbar) {
                equalizerHelper.getVirtualizer().setStrength((short) progress);
                virtualizerStrength = (short) progress;
            } else if (seekBarId == R.id.bass_boost_seekbar) {
                equalizerHelper.getBassBoost().setStrength((short) progress);
                bassBoostStrength = (short) progress;
            }
        } catch (Throwable e) {
            Log.e(e);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // None
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Logging here rather than in onProgressChanged records one event per drag instead of one
        // per progress step.
        int seekBarId = seekBar.getId();
        if (seekBarId == R.id.virtualizer_seekbar) {
            FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Seek", "Seek virtualizer (3D)");
        } else if (seekBarId == R.id.bass_boost_seekbar) {
            FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Seek", "Seek Bases boost");
        }

    }

    private AdapterView.OnItemSelectedListener presetListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            Log.i("presetListener : " + position);

            try {
                // The preset settings are stored first and then read back from the store to apply,
                // so the store and the equalizer hold the same values. Position indexes PRESETS
                // directly, which holds because the adapter was built from that same array.
                equalizerHelper.getEqualizerStateStore().setSettings(EqualizerUtil.PRESETS[position].settings);
                equalizerHelper.getEqualizer().setProperties(equalizerHelper.getEqualizerStateStore().getSettings());
                presetIndex = position;

                // Band seek bars are refreshed only after the new properties are applied,
                // otherwise they would show the previous preset.
                for (int i = 0; i < bandViews.length; i++) {
                    bandViews[i].updateBandLevelSeekBar();
                }

            } catch (Throwable e) {
                Log.e(e);
            }

            // Logged outside the try, so the event is sent even when applying the preset failed.
            FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_preset_name(EqualizerUtil.PRESETS[position].settings.toString()));
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            // none
        }
    };

    private AdapterView.OnItemSelectedListener reverbListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // Spinner positions map to PresetReverb constants by the case order below, so
                // REVERB_PRESETS labels must be listed in that same order.
                reverbIndex = position;

                switch (position) {
                    case 0:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_NONE);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("NONE"));
                        break;

                    case 1:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_LARGEHALL);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("LARGE HALL"));
                        break;

                    case 2:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_LARGEROOM);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("LARGE ROOM"));
                        break;

                    case 3:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_MEDIUMHALL);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("MEDIUM HALL"));
                        break;

                    case 4:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_MEDIUMROOM);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("MEDIUM ROOM"));
                        break;

                    case 5:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_SMALLROOM);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("SMALL ROOM"));
                        break;

                    case 6:
                        equalizerHelper.getPresetReverb().setPreset(PresetReverb.PRESET_PLATE);
                        FirebaseAnalyticsUtil.logEvent("Equalizer screen", "Select", BaseLabel.CLICK_reverb_name("PLATE"));
                        break;

                    default:
                        // An unknown position resets the stored index to 0 without touching the
                        // reverb effect or logging anything.
                        reverbIndex = 0;
                        break;
                }

            } catch (Throwable e) {
                Log.e(e);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * The enable switch itself is left out, so the user can always turn the equalizer back on.
     */
    private void setControlsEnabled(boolean enabled) {
        for (int i = 0; i < bandViews.length; i++) {
            bandViews[i].setEnabled(enabled);
        }

        mBinding.virtualizerSeekbar.setEnabled(enabled);
        mBinding.bassBoostSeekbar.setEnabled(enabled);
        mBinding.reverbSpinner.setEnabled(enabled);
        mBinding.presetSpinner.setEnabled(enabled);
        mBinding.txtBassBoostDecrease.setEnabled(enabled);
        mBinding.txtBassBoostIncrease.setEnabled(enabled);
        mBinding.txtVirtualizerDecrease.setEnabled(enabled);
        mBinding.txtVirtualizerIncrease.setEnabled(enabled);

        mBinding.txtVirtualizerTitle.setEnabled(enabled);
        mBinding.txtBassBoostTitle.setEnabled(enabled);
        mBinding.txtPresetTitle.setEnabled(enabled);
        mBinding.txtReverbTitle.setEnabled(enabled);
    }

    private void saveSettings() {
        // Values come from the views, not the fields. A spinner with no selection reports -1,
        // which would be stored as is.
        EqualizerDAO.saveEQ(getContext(),
                (short) mBinding.virtualizerSeekbar.getProgress(),
                (short) mBinding.bassBoostSeekbar.getProgress(),
                (short) mBinding.reverbSpinner.getSelectedItemPosition(),
                (short) mBinding.presetSpinner.getSelectedItemPosition(),
                mBinding.switchEnableEqualizer.isChecked()
        );
    }

    public void initSlidersTask() {
        // Reading the DAO returns the stored settings, which are then applied in the order the
        // listeners need: enable state, then strengths, then spinner indices.
        EqualizerDAO equalizerDAO = EqualizerDAO.getAllEQ(getContext());

        mBinding.switchEnableEqualizer.setChecked(equalizerDAO.isEqualizerEnabled());
        setControlsEnabled(equalizerDAO.isEqualizerEnabled());

        virtualizerStrength = equalizerDAO.getVirtualizer();
        bassBoostStrength = equalizerDAO.getBassBoost();
        reverbIndex = equalizerDAO.getReverb();
        presetIndex = equalizerDAO.getPreset();

        mBinding.virtualizerSeekbar.setProgress(virtualizerStrength);
        mBinding.bassBoostSeekbar.setProgress(bassBoostStrength);
        // Passing false asks the spinner not to animate the jump to the restored position.
        mBinding.reverbSpinner.setSelection(reverbIndex, false);
        mBinding.presetSpinner.setSelection(presetIndex, false);
    }

    @Override
    public void onClick(View view) {
        // The four step buttons are told apart by view id; any other id is ignored.
        if (view.getId() == R.id.txtVirtualizerDecrease) {
            txtVirtualizerDecrease();
        } else if (view.getId() == R.id.txtVirtualizerIncrease) {
            txtVirtualizerIncrease();
        } else if (view.getId() == R.id.txtBassBoostDecrease) {
            txtBassBoostDecrease();
        } else if (view.getId() == R.id.txtBassBoostIncrease) {
            txtBassBoostIncrease();
        }
    }

    public void txtBassBoostDecrease() {
        // Steps by 100 and clamps at 0, for example 60 - 100 = -40 becomes 0. setProgress then
        // fires onProgressChanged, which applies the new strength.
        int progress = mBinding.bassBoostSeekbar.getProgress() - 100;
        if (progress < 0) {
            mBinding.bassBoostSeekbar.setProgress(0);
        } else {
            mBinding.bassBoostSeekbar.setProgress(progress);
        }
    }

    public void txtBassBoostIncrease() {
        // Clamped at the 1000 maximum, for example 950 + 100 = 1050 becomes 1000.
        int progress = mBinding.bassBoostSeekbar.getProgress() + 100;
        if (progress > 1000) {
            mBinding.bassBoostSeekbar.setProgress(1000);
        } else {
            mBinding.bassBoostSeekbar.setProgress(progress);
        }
    }

    public void txtVirtualizerDecrease() {
        // Same 100-step rule as bass boost, floored at 0.
        int progress = mBinding.virtualizerSeekbar.getProgress() - 100;
        if (progress < 0) {
            mBinding.virtualizerSeekbar.setProgress(0);
        } else {
            mBinding.virtualizerSeekbar.setProgress(progress);
        }
    }

    public void txtVirtualizerIncrease() {
        // Ceiling of 1000 matches the maximum set in setupUI.
        int progress = mBinding.virtualizerSeekbar.getProgress() + 100;
        if (progress > 1000) {
            mBinding.virtualizerSeekbar.setProgress(1000);
        } else {
            mBinding.virtualizerSeekbar.setProgress(progress);
        }
    }
}
