package app.listener;

import app.function.PlayCallback;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

/**
 * Playback callback that toggles play or pause on the activity.
 */
public final class ActivityResetCallable implements PlayCallback {
    public final MainActivity activity;

    public ActivityResetCallable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object call() {
        MainActivity mainActivity = this.activity;
        int ignored = MainActivity.REQUEST_NONE;
        mainActivity.togglePlayback();
        // The result is always null. The call is made only for its side effect.
        return null;
    }
}
