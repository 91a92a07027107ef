package app.eventloop;

import android.content.Context;
import android.content.res.Resources;
import android.os.Vibrator;

import com.evvinia.music.equalizer.App;
import com.tencent.mmkv.MMKV;

/**
 * The app's settings store (MMKV) and its small display helpers.
 */
public final class AppSettings {
    public static MMKV mmkv;

    private AppSettings() {
    }

    public static void init(Context context) {
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    /** The 5-band (platform Equalizer) mode; the 10-band DynamicsProcessing mode otherwise. */
    public static boolean isFiveBand() {
        return mmkv.decodeBool("bands_equalizer_5_enabled", true);
    }

    /** The main screen's equalizer switch (key equalizer_enabled, default on), kept for the next start. */
    public static boolean isEqualizerEnabled() {
        return mmkv.decodeBool("equalizer_enabled", true);
    }

    public static void setEqualizerEnabled(boolean enabled) {
        mmkv.encode("equalizer_enabled", enabled);
    }

    /** The drawer's visualizer switch (key visualizer_enabled, default off). */
    public static boolean isVisualizerEnabled() {
        return mmkv.decodeBool("visualizer_enabled", false);
    }

    public static void setVisualizerEnabled(boolean enabled) {
        mmkv.encode("visualizer_enabled", enabled);
    }

    /** True until the help screen has been shown once (key is_help_shown, set by markHelpShown). */
    public static boolean isHelpPending() {
        return !mmkv.decodeBool("is_help_shown", false);
    }

    public static void markHelpShown() {
        mmkv.encode("is_help_shown", true);
    }

    /** The visualization scene chosen last (its id as text; key selected_scene, null before any). */
    public static String getSelectedScene() {
        return mmkv.decodeString("selected_scene", null);
    }

    public static void setSelectedScene(String sceneId) {
        mmkv.encode("selected_scene", sceneId);
    }

    public static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    public static float sp(float sp) {
        return sp * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static float spToPx(float sp) {
        return sp(sp);
    }

    /** A short buzz on touch, when the drawer's vibrate switch is on. */
    public static void vibrate(long millis) {
        if (!mmkv.decodeBool("vibrate_enabled", true)) return;
        Vibrator vibrator = (Vibrator) App.instance.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(millis);
    }
}
