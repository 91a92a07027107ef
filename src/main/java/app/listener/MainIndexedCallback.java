/*
 * Progress listener for a vertical seek bar that ties one band index to the main activity; its
 * body only keeps these two values.
 */
package app.listener;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.equalizer.view.VerticalSeekBar;

public final class MainIndexedCallback implements
        VerticalSeekBar.OnChangeProgressListener {

    public final MainActivity activity;
    public final int index;

    public MainIndexedCallback(MainActivity activityIn, int indexIn) {
        activity = activityIn;
        index = indexIn;
    }
}
