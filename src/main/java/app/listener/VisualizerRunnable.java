/*
 * Runs one of two deferred actions on MainActivity, chosen by action code. Code 0 reopens the
 * music player only when shouldRestartPlayback is set, no music is reported playing and
 * pendingAdFlag is clear. Any other code disables the right visualizer and resets
 * receiverRegistered.
 */
package app.listener;

import app.audio.MediaKeyHelper;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class VisualizerRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;
    public VisualizerRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                if (mainActivity.shouldRestartPlayback && !MediaKeyHelper.isMusicPlaying() && !mainActivity.pendingAdFlag) {
                    // playbackRequested is cleared before openMusicPlayer runs, so it is already
                    // false during that call.
                    mainActivity.playbackRequested = false;
                    mainActivity.openMusicPlayer();
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int ignored = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity2.binding).includeLayoutEqualizer.vvRightVisualizer.setEnable(false);
                // This ends the visualizer chain that LeftVisualizerStepRunnable began when it set
                // receiverRegistered to true.
                mainActivity2.receiverRegistered = false;
                return;
        }
    }
}
