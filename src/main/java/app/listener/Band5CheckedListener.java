package app.listener;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.band.BandInfo;
import app.equalizer.presets.EqualizerPresets;
import app.eventloop.AppSettings;
import app.ui.dialog.ReverbPresetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches between the five-band processor and the system equalizer so that one of them is active.
 */
public final class Band5CheckedListener implements
        CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public Band5CheckedListener(MainActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            mmkv.encode("bands_equalizer_5_enabled", isChecked);
        }
        activity.resetEqualizerViews();
        List<BandInfo> list;
        if (isChecked) {
            activity.fiveBandsActivated = true;
            // In both branches the active engine is switched off before the other one is switched
            // on.
            activity.equalizer.setEnabled(false);
            activity.audioEffects.setFiveBandsEnabled(true);
            activity.audioEffects.setBassBoostEnabled(true);
            activity.audioEffects.setStereoEnabled(true);
            list = activity.audioEffects.getBands();
        } else {
            activity.audioEffects.setFiveBandsEnabled(false);
            activity.equalizer.setEnabled(true);
            activity.audioEffects.setBassBoostEnabled(true);
            activity.audioEffects.setStereoEnabled(true);
            list = activity.equalizer.getBands();
        }
        // The cast assumes getBands returns an ArrayList; any other List type throws here.
        activity.bands = (ArrayList<BandInfo>) list;
        activity.showBands(list);
        // Re-apply the currently selected preset to the new band set
        if (ReverbPresetDialog.presetType == 1) {
            // Type 1 means a custom preset, looked up by the same index.
            activity.applyCustomPreset(ReverbPresetDialog.presetIndex);
        } else {
            // Any other type indexes the built-in presets, and the dialog selection is synced
            // before they are applied.
            int index = ReverbPresetDialog.presetIndex;
            activity.presetDialog.select(index);
            EqualizerPresets presets = EqualizerPresets.Holder.INSTANCE;
            activity.applyPreset(presets.names, presets.levels, index, false);
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", isChecked ? "band5_enable" : "band5_no_enable");
        Analytics.logEvent(activity, "eq_click", bundle);
    }
}
