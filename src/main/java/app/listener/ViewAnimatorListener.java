/*
 * Drives a VerticalSeekBar's thumbOffset from a value animator, one frame at a time, and redraws
 * the bar after each step.
 */
package app.listener;

import android.animation.ValueAnimator;

import app.equalizer.view.VerticalSeekBar;

public final class ViewAnimatorListener implements
        ValueAnimator.AnimatorUpdateListener {

    public final VerticalSeekBar view;

    public ViewAnimatorListener(VerticalSeekBar viewIn) {
        view = viewIn;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, such as those from ValueAnimator.ofInt, or
        // this cast throws.
        view.thumbOffset = (Integer) animator.getAnimatedValue();
        view.invalidate();
    }
}
