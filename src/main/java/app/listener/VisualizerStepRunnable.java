/*
 * Runs one step of the two-sided visualizer animation, chosen by action code. Code 0 sets the
 * right visualizer from a step level and, at step 4, posts RightVisualizerStepRunnable. Any other
 * code sets the left visualizer from a bar count and posts EqualizerAnimRunnable's default action.
 * Both posts wait 260 ms.
 */
package app.listener;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class VisualizerStepRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;
    public final int level;
    public final int offset;
    public VisualizerStepRunnable(MainActivity mainActivity, int level, int action) {
        this.action = action;
        this.activity = mainActivity;
        this.level = level;
        // The offset is fixed at 15. It scales the level in action 0, and the later stages receive
        // it as their step value.
        this.offset = 15;
    }
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                int level = this.level;
                int offset = this.offset;
                int ignored = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.vvRightVisualizer.setEnable(true);
                // The level is count − (15·level+15)% of count. For example, 20 bars at level 2
                // gives 20 − 45·20/100 = 11.
                int maxMastRectCount = ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.vvRightVisualizer.getMaxMastRectCount();
                ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.vvRightVisualizer.setLevel(maxMastRectCount - ((((level * offset) + 10) + 5) * maxMastRectCount / 100));
                if (level == 4) {
                    // The bar count and offset 15 are passed on, and RightVisualizerStepRunnable
                    // reads them as its count and level.
                    mainActivity.mainHandler.postDelayed(new RightVisualizerStepRunnable(mainActivity, maxMastRectCount, offset), 260);
                    return;
                }
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                // In this branch the level field holds the bar count. With offset 15, the left
                // visualizer drops to count − 60% of count, so 20 bars gives 8.
                int count = this.level;
                int offset2 = this.offset;
                int ignored2 = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity2.binding).includeLayoutEqualizer.vvLeftVisualizer.setLevel(count - ((((offset2 * 3) + 10) + 5) * count / 100));
                mainActivity2.mainHandler.postDelayed(new EqualizerAnimRunnable(mainActivity2, 3), 260);
                return;
        }
    }
}
