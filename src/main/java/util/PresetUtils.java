package util;

import java.util.List;

import app.model.Band10Preset;

/**
 * Helper for building the built-in preset table.
 */
public final class PresetUtils {
    private PresetUtils() {
    }

    /** Adds the filled preset to the list and returns a fresh one to fill next. */
    public static Band10Preset addAndCreate(List list, Band10Preset preset) {
        list.add(preset);
        return new Band10Preset();
    }
}
