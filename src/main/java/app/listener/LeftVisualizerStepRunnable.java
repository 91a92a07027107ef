/*
 * Sets the left visualizer to one step of a level sequence and, at the last step, hands off to the
 * next stage of the visualizer chain.
 */
package app.listener;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class LeftVisualizerStepRunnable implements Runnable {
    public final MainActivity activity;
    public final int level;
    public LeftVisualizerStepRunnable(MainActivity mainActivity, int level) {
        this.activity = mainActivity;
        this.level = level;
    }
    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        int level = this.level;
        // receiverRegistered is set true here and set back to false by VisualizerRunnable's
        // default action when the chain ends.
        mainActivity.receiverRegistered = true;
        ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.vvLeftVisualizer.setEnable(true);
        // The level is the bar count minus (15·level+15)% of that count. With 20 bars, level 0
        // shows 20 − 15·20/100 = 17 and level 4 shows 20 − 75·20/100 = 5.
        int maxMastRectCount = ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.vvLeftVisualizer.getMaxMastRectCount();
        ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.vvLeftVisualizer.setLevel(maxMastRectCount - ((level * 15) + 15) * maxMastRectCount / 100);
        // Only level 4 chains on. It posts VisualizerStepRunnable's default action after 260 ms,
        // passing the bar count in the level slot.
        if (level == 4) {
            mainActivity.mainHandler.postDelayed(new VisualizerStepRunnable(mainActivity, maxMastRectCount, 1), 260);
        }
    }
}
