package com.evvinia.music.equalizer;

import java.util.List;

import app.equalizer.presets.EqualizerPresets;
import app.equalizer.presets.Band5ListCallback;
import app.model.Band5Preset;
import app.thread.MainThread;

/**
 * Receives the saved 5-band presets from LoadBand5PresetsTask and adds them to the custom list
 * on the main thread.
 */
public final class PresetParser implements Band5ListCallback {
    public static final PresetParser INSTANCE = new PresetParser();

    @Override
    public void onLoaded(List<Band5Preset> list) {
        // Each was stored as selected or not at the moment it was saved; the start applies "Normal".
        for (Band5Preset preset : list) {
            preset.selected = false;
        }
        MainThread.handler.post(() -> EqualizerPresets.InstanceHolder.INSTANCE.customBand5Presets.addAll(list));
    }
}
