/*
 * Runs one of three deferred actions on MainActivity, chosen by action code. Code 0 opens the help
 * check screen and records that help was shown. Code 1 returns the music pager to its first page.
 * Any other code disables the left visualizer.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;

import app.eventloop.AppSettings;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class MusicPanelRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;
    public MusicPanelRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Context activity = this.activity;
                int ignored = MainActivity.REQUEST_NONE;
                // Unlike HelpLaunchRunnable action 0, this launch leaves pendingAdFlag unchanged.
                activity.startActivity(new Intent(activity, HelpCheckFunctionActivity.class));
                AppSettings.markHelpShown();
                return;
            // PanelSwitchRunnable posts this action 650 ms after it jumps the pager to page 1
            // without animation, so this moves the pager back to page 0.
            case 1:
                MainActivity mainActivity = this.activity;
                int ignored2 = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.vpMusic.setCurrentItem(0);
                return;
            // EqualizerAnimRunnable's default action posts this 260 ms after clearing the left
            // visualizer's level, which ends that chain.
            default:
                MainActivity mainActivity2 = this.activity;
                int ignored3 = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity2.binding).includeLayoutEqualizer.vvLeftVisualizer.setEnable(false);
                return;
        }
    }
}
