/*
 * Applies each frame of an integer animator as the horizontal scroll position of the equalizer's
 * scroll view, keeping the vertical position at 0. EqualizerAnimRunnable attaches this listener to
 * a 2000 ms sweep from the current scroll position back to 0.
 */
package app.listener;

import android.animation.ValueAnimator;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

public final class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;
    public ScrollAnimationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MainActivity mainActivity = this.activity;
        int num = MainActivity.REQUEST_NONE;
        ((ActivityMainBinding) mainActivity.binding).includeLayoutEqualizer.horizontalScrollView.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
    }
}
