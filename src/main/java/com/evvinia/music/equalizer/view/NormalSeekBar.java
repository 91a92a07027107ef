/*
 * A SeekBar with its own track and thumb drawables and no padding or thumb offset. It accepts a
 * drag only when the finger goes down within 10 px of the thumb's horizontal bounds and touching
 * is enabled. The selected state mirrors touchEnabled, so state-based drawables can show the
 * enabled look.
 */
package com.evvinia.music.equalizer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.evvinia.music.equalizer.R;

import java.util.Objects;

public final class NormalSeekBar extends AppCompatSeekBar {
    public boolean touchEnabled = true;

    public NormalSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setProgressDrawable(AppCompatResources.getDrawable(context, R.drawable.m4));
        setThumb(AppCompatResources.getDrawable(context, R.drawable.m5));
        setSplitTrack(false);
        // touchEnabled is still true at this point, so the bar starts out selected.
        setSelected(this.touchEnabled);
        setPadding(0, 0, 0, 0);
        setThumbOffset(0);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Objects.requireNonNull(motionEvent);
        float x = motionEvent.getX();
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch only starts when it lands on or near the thumb
            if (!this.touchEnabled || x < ((float) (getThumb().getBounds().left - 10)) || x > ((float) (getThumb().getBounds().right + 10))) {
                // Rejecting the down event means this view receives no later events of that
                // gesture, so the bar never moves.
                return false;
            }
            return super.dispatchTouchEvent(motionEvent);
        }
        // Only ACTION_DOWN is filtered. A drag that has already started keeps working even if
        // setTouchEnable(false) is called during it.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Keeps the selected state in step with touchEnabled so the drawables show whether the bar can
     * be dragged.
     */
    public final void setTouchEnable(boolean enable) {
        this.touchEnabled = enable;
        setSelected(enable);
    }
}
