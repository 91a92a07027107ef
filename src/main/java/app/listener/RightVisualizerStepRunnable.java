/*
 * Sets the right visualizer's level from a bar count and a step value, then posts
 * PanelSwitchRunnable's default action 260 ms later to clear that visualizer.
 */
package app.listener;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class RightVisualizerStepRunnable implements Runnable {
    public final MainActivity activity;
    public final int count;
    public final int level;
    public RightVisualizerStepRunnable(MainActivity mainActivity, int count, int level) {
        this.activity = mainActivity;
        this.count = count;
        this.level = level;
    }
    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        int count = this.count;
        // The level is count − (3·level+15)% of count. VisualizerStepRunnable passes its offset 15
        // as the level, so with 20 bars the result is 20 − 60·20/100 = 8.
        int level = this.level;
        int ignored = MainActivity.REQUEST_NONE;
        ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.vvRightVisualizer.setLevel(count - ((((level * 3) + 10) + 5) * count / 100));
        mainActivity.mainHandler.postDelayed(new PanelSwitchRunnable(mainActivity, 2), 260);
    }
}
