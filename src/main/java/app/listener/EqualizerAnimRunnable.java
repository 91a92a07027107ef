/*
 * Runs one of four deferred UI steps on MainActivity, chosen by the action code given at
 * construction. Code 0 applies preset entry 0, code 1 sweeps the equalizer's horizontal scroller
 * back to its start, and code 2 slides the equalizer panel in. Any other code clears the left
 * visualizer and queues the next step. Instances are posted to the activity's handler, and the
 * default branch keeps the chain going by posting a MusicPanelRunnable.
 */
package app.listener;

import android.animation.ValueAnimator;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class EqualizerAnimRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;
    public EqualizerAnimRunnable(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }
    @Override
    public final void run() {
        MainActivity mainActivity;
        int ignored;
        switch (this.action) {
            case 0:
                MainActivity mainActivity2 = this.activity;
                // Passes both preset tables held by the activity, the 5-band and the 10-band, with
                // index 0.
                mainActivity2.applyPreset(mainActivity2.band5Presets, mainActivity2.band10Presets, 0, true);
                return;
            case 1:
                mainActivity = this.activity;
                ignored = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.horizontalScrollView.scrollTo(1000, 0);
                // The jump to x=1000 comes first so that getScrollX returns the clamped right end
                // as the animator's start value. The 2000 ms animation then scrolls back to 0
                // through ScrollAnimationListener. The animator is kept in fadeAnimator on the
                // activity.
                mainActivity.fadeAnimator = ValueAnimator.ofInt(new int[]{((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.horizontalScrollView.getScrollX(), 0});
                mainActivity.fadeAnimator.setDuration(2000);
                mainActivity.fadeAnimator.addUpdateListener(new ScrollAnimationListener(mainActivity));
                mainActivity.fadeAnimator.start();
                return;
            case 2:
                mainActivity = this.activity;
                ignored = MainActivity.REQUEST_NONE;
                mainActivity.animateMusicLayoutIn();
                ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.clEqualizerLayout.setVisibility(0);
                // The panel was made visible just before this (visibility 0 is VISIBLE), and now
                // it animates to translation 0 over 400 ms.
                ViewPropertyAnimatorCompat animator = ViewCompat.animate(((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.clEqualizerLayout);
                animator.setDuration(400);
                animator.translationX(0.0f);
                animator.start();
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                ignored = MainActivity.REQUEST_NONE;
                ((ActivityMainBinding) mainActivity3.binding).includeLayoutEqualizer.vvLeftVisualizer.setLevel(0);
                // MusicPanelRunnable action 2 disables the left visualizer 260 ms after its level
                // was cleared here.
                mainActivity3.mainHandler.postDelayed(new MusicPanelRunnable(mainActivity3, 2), 260);
                return;
        }
    }
}
