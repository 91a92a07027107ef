/*
 * Runs one of two deferred actions on MainActivity, chosen by action code. Code 0 opens the help
 * check screen and records in settings that help was shown. Any other code shows the music layout.
 */
package app.listener;

import android.content.Intent;

import app.eventloop.AppSettings;

import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class HelpLaunchRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;
    public HelpLaunchRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                // pendingAdFlag is set before the launch. VisualizerRunnable action 0 skips
                // reopening the music player while this flag is set.
                mainActivity.pendingAdFlag = true;
                mainActivity.startActivity(new Intent(mainActivity, HelpCheckFunctionActivity.class));
                AppSettings.markHelpShown();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int ignored = MainActivity.REQUEST_NONE;
                mainActivity2.showMusicLayout();
                return;
        }
    }
}
