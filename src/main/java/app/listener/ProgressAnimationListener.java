package app.listener;

import android.animation.ValueAnimator;

import app.equalizer.view.VerticalSeekBar;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

/**
 * Moves a band seek bar's thumb offset as the animator runs.
 */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity.BandHolder owner;
    public ProgressAnimationListener(MainActivity.BandHolder holder) {
        this.owner = holder;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        VerticalSeekBar verticalSeekBar = owner.seekBar;
        // The cast requires an integer animator, such as one made with ofInt.
        verticalSeekBar.thumbOffset = (Integer) valueAnimator.getAnimatedValue();
        // Requests a redraw so the new offset is shown.
        verticalSeekBar.invalidate();
    }
}
