package util;

import app.eventloop.AppSettings;

/**
 * The edge-light settings kept in MMKV: whether the light shows over other apps, and its colours
 * (stored as one comma-separated list under "edge_colors").
 */
public final class Band5TypeConverter {

    private Band5TypeConverter() {
    }

    public static boolean isShowOnOtherApp() {
        return AppSettings.getBoolean("is_on_other_app", false);
    }

    /**
     * The first three colours of the palette. The current colour list always ends with three
     * colours that cannot be removed, so these stay at its end.
     */
    public static int[] defaultColors() {
        return new int[]{0xff00ff00, 0xffff0000, 0xffffff00};
    }

    public static int[] getEdgeColors() {
        String stored = AppSettings.mmkv.decodeString("edge_colors", null);
        if (stored == null || stored.isEmpty()) return defaultColors();
        String[] parts = stored.split(",");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            colors[i] = Integer.parseInt(parts[i]);
        }
        return colors;
    }

    public static void updateColors(int[] colors) {
        StringBuilder builder = new StringBuilder();
        for (int color : colors) {
            if (builder.length() > 0) builder.append(',');
            builder.append(color);
        }
        AppSettings.mmkv.encode("edge_colors", builder.toString());
    }

    /** Whether the help screen has been shown (AppSettings.markHelpShown). */
    public static boolean shouldCloseHelp() {
        return !AppSettings.isHelpPending();
    }
}
