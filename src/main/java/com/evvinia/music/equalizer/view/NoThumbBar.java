/*
 * Draws a thumbless horizontal progress bar as three stroked lines: a wide track, a narrower
 * progress-coloured line over the track's full length, and a blurred glow line whose length
 * follows progress / maxProgress. onMeasure stores the offered width, and draw uses it for every
 * line end. setProgress clamps into 0..maxProgress and requests a redraw, while setMaxProgress
 * only stores the new limit.
 */
package com.evvinia.music.equalizer.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evvinia.music.equalizer.R;

import java.util.Objects;

import app.eventloop.AppSettings;

public final class NoThumbBar extends View {
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final Paint glowPaint;
    /**
     * Offered width from the last onMeasure, not the measured width; it stays 0 until the first
     * measure pass.
     */
    public float width;
    /**
     * Divisor for the glow length and the upper clamp bound in setProgress.
     */
    public int maxProgress = 1000;
    public int progress;

    public NoThumbBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        trackPaint = new Paint();
        progressPaint = new Paint();
        glowPaint = new Paint();
        progressPaint.setColor(getResources().getColor(R.color.pd));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth((float) AppSettings.dp(9.0f));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth((float) AppSettings.dp(12.0f));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(getResources().getColor(R.color.pe));
        glowPaint.setColor(getResources().getColor(R.color.qj));
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setMaskFilter(new BlurMaskFilter((float) AppSettings.dp(3.0f), BlurMaskFilter.Blur.SOLID));
        glowPaint.setStrokeWidth((float) AppSettings.dp(3.0f));
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Objects.requireNonNull(canvas);
        // Both ends are inset by one track stroke width, which leaves room for the round caps that
        // reach half a stroke past each end. With a 24 px stroke and a 300 px width, the line runs
        // from x 24 to 276 at y 12.
        canvas.drawLine(trackPaint.getStrokeWidth(), trackPaint.getStrokeWidth() / ((float) 2), width - trackPaint.getStrokeWidth(), trackPaint.getStrokeWidth() / ((float) 2), trackPaint);
        // This line uses the same end points as the track, so the progress colour always spans the
        // whole bar whatever the progress is.
        canvas.drawLine(trackPaint.getStrokeWidth(), trackPaint.getStrokeWidth() / ((float) 2), width - trackPaint.getStrokeWidth(), trackPaint.getStrokeWidth() / ((float) 2), progressPaint);
        // With a round cap, a zero-length line would still paint a dot at the start, so nothing is
        // drawn at zero progress.
        if (progress != 0) {
            float strokeWidth = trackPaint.getStrokeWidth();
            float centerY = trackPaint.getStrokeWidth() / ((float) 2);
            float startOffset = trackPaint.getStrokeWidth();
            float current = (float) progress;
            // Example with a 300 px width, a 24 px stroke and progress 500 of 1000: the glow ends
            // at 24 + (300 - 48) * 500 / 1000 = 150.
            float max = (float) maxProgress;
            // The glow line covers the part of the track that matches progress / maxProgress
            canvas.drawLine(strokeWidth, centerY, startOffset + (((width - (trackPaint.getStrokeWidth() * ((float) 2))) * current) / max), trackPaint.getStrokeWidth() / ((float) 2), glowPaint);
        }
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }

    public final int getProgress() {
        return this.progress;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = (float) MeasureSpec.getSize(widthMeasureSpec);
        // The result is discarded; only the mode check below affects the height.
        MeasureSpec.getSize(heightMeasureSpec);
        // A wrap_content height (AT_MOST) becomes exactly one track stroke width.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthMeasureSpec, (int) trackPaint.getStrokeWidth());
        }
    }

    public final void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * Out-of-range values are pulled to the nearest bound. With max 1000, -5 becomes 0 and 1200
     * becomes 1000.
     */
    public final void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else {
            int max = this.maxProgress;
            if (progress > max) {
                progress = max;
            }
        }
        this.progress = progress;
        invalidate();
    }
}
