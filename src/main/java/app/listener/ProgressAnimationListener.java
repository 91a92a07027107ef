/*
 * Drives a VerticalSeekBar's thumb from a ValueAnimator. Each frame copies the animated Integer
 * into the bar's thumbOffset.
 */
package app.listener;

import android.animation.ValueAnimator;

import app.equalizer.view.VerticalSeekBar;
import app.task.BaseTask;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseTask<Integer, VerticalSeekBar> owner;
    public ProgressAnimationListener(BaseTask<Integer, VerticalSeekBar> holder) {
        this.owner = holder;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        VerticalSeekBar verticalSeekBar = owner.view;
        // The cast expects an animator built with ofInt; any other value type throws
        // ClassCastException. The invalidate call that follows makes the bar redraw at the new
        // offset.
        verticalSeekBar.thumbOffset = (Integer) valueAnimator.getAnimatedValue();
        verticalSeekBar.invalidate();
    }
}
