/*
 * Wraps a MainActivity as a Kotlin no-argument function. Each invoke call toggles playback on the
 * held activity and returns null, so callers get no value back.
 */
package app.listener;

import kotlin.jvm.functions.Function0;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class ActivityResetCallable implements Function0<Object> {
    public final MainActivity activity;

    public ActivityResetCallable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        int ignored = MainActivity.REQUEST_NONE;
        mainActivity.togglePlayback();
        return null;
    }
}
