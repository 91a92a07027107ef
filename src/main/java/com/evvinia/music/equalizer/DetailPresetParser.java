package com.evvinia.music.equalizer;

import java.util.List;

import app.equalizer.presets.EqualizerPresets;
import app.equalizer.presets.Band10ListCallback;
import app.model.Band10Preset;
import app.thread.MainThread;

/**
 * Receives the saved 10-band presets from LoadBand10PresetsTask and adds them to the custom list
 * on the main thread.
 */
public final class DetailPresetParser implements Band10ListCallback {
    public static final DetailPresetParser INSTANCE = new DetailPresetParser();

    @Override
    public void onLoaded(List<Band10Preset> list) {
        // Each was stored as selected or not at the moment it was saved; the start applies "Normal".
        for (Band10Preset preset : list) {
            preset.selected = false;
        }
        MainThread.handler.post(() -> EqualizerPresets.InstanceHolder.INSTANCE.customBand10Presets.addAll(list));
    }
}
