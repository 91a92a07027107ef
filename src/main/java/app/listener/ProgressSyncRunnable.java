/*
 * Posted to push one stored band value into its seek bar. run reads bandProgresses at the given
 * index from MainActivity and sets it as the bar's progress.
 */
package app.listener;

import app.equalizer.view.VerticalSeekBar;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class ProgressSyncRunnable implements Runnable {
    public final MainActivity activity;
    public final VerticalSeekBar view;
    public final int index;

    public ProgressSyncRunnable(MainActivity mainActivity, VerticalSeekBar verticalSeekBar, int index) {
        this.activity = mainActivity;
        this.view = verticalSeekBar;
        this.index = index;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        VerticalSeekBar verticalSeekBar = this.view;
        int index = this.index;
        // The list is read when run executes, not at construction, so the bar gets the latest
        // stored value. The index must be below the list's size.
        verticalSeekBar.setProgress(((Integer) mainActivity.bandProgresses.get(index)).intValue());
    }
}
