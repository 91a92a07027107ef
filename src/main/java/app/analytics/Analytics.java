/*
 * Writes each event as an info line under the tag "Analytics" and reads the screen size from the
 * App instance's display metrics.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.evvinia.music.equalizer.App;

/**
 * The app's event logger: each event goes to the log with its parameters.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(Context context, String name, Bundle params) {
        // A null bundle logs only the name. Otherwise the bundle's text follows after a space.
        Log.i("Analytics", name + (params == null ? "" : " " + params));
    }

    public static void logEvent(String name) {
        // Relies on App.instance being set.
        logEvent(App.instance, name, null);
    }

    public static int getScreenWidth() {
        return App.instance.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return App.instance.getResources().getDisplayMetrics().heightPixels;
    }
}
