package app.listener;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.analytics.Analytics;
import app.eventloop.AppSettings;
import app.model.BandInfo;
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
        List<BandInfo> list;
        if (isChecked) {
            activity.bandsEqualizerEnabled = true;
            // In both branches the active engine is switched off before the other one is switched
            // on.
            activity.dynamicsEqualizer.setEnabled(false);
            activity.equalizerController.setEnabled(true);
            activity.equalizerController.setBassBoostEnabled(true);
            activity.equalizerController.setStereoEnabled(true);
            list = activity.equalizerController.getBands();
        } else {
            activity.equalizerController.setEnabled(false);
            activity.dynamicsEqualizer.setEnabled(true);
            activity.equalizerController.setBassBoostEnabled(true);
            activity.equalizerController.setStereoEnabled(true);
            list = activity.dynamicsEqualizer.getBands();
        }
        // The cast assumes getBands returns an ArrayList; any other List type throws here.
        activity.bandList = (ArrayList<BandInfo>) list;
        activity.buildBandViews(list);
        // The preset dialog holds the lists of the mode it was built in: it is built again for the
        // new mode, keeping the current choice, which its build would take from the new lists.
        int source = ReverbPresetDialog.selectionSource, current = ReverbPresetDialog.selectedIndex;
        activity.initPresetDialog();
        ReverbPresetDialog.selectionSource = source;
        ReverbPresetDialog.selectedIndex = current;
        // After the start-up preset that buildBandViews posts for the new sliders.
        activity.mainHandler.post(() -> {
            // Re-apply the currently selected preset to the new band set
            if (ReverbPresetDialog.selectionSource == 2) {
                // Source 2 means a custom preset, looked up by the same index.
                MainActivity.applyCustomPreset(activity, ReverbPresetDialog.selectedIndex);
            } else {
                // Any other type indexes the built-in presets, and the dialog selection is synced
                // before they are applied.
                int index = ReverbPresetDialog.selectedIndex;
                activity.selectReverbPreset(index);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("type", isChecked ? "band5_enable" : "band5_no_enable");
        Analytics.logEvent(activity, "eq_click", bundle);
    }
}
