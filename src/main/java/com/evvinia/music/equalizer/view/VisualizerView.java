/*
 * Draws a level meter as an outlined rounded panel holding two columns of equal bars that fill its
 * height. An overlay in the panel's background colour then hides bars from the top down.
 * onSizeChanged fits as many bars of at least MIN_BAR_HEIGHT as the height allows and stretches
 * them to fill it. setLevel and setEnable switch the bar gradient between the active and inactive
 * colours, set the hidden count and redraw.
 */
package com.evvinia.music.equalizer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.evvinia.music.equalizer.R;

import app.eventloop.AppSettings;

public class VisualizerView extends View {
    public Paint backgroundPaint;
    public Paint outlinePaint;
    public Paint barPaint;
    public Paint indicatorPaint;
    public int width;
    public int height;


    /**
     * Number of bars the overlay hides, counted from the top; setLevel keeps it within
     * 0..barCount.
     */
    public int activeBarCount;

    public int padding;
    public int barGap = AppSettings.dp(2.0F);
    public float barHeight;
    public int barCount;

    public boolean indicatorVisible;

    public final static int MIN_BAR_HEIGHT = AppSettings.dp(5.0F);

    public final int[] transparentColors = {
        0x80B0B2BF, 0x80B0B2BF
    };

    public final int[] activeColors = {
        getResources().getColor(R.color.pw), getResources().getColor(R.color.px), getResources().getColor(R.color.py)
    };
    public final int[] inactiveColors = {
        getResources().getColor(R.color.pz), getResources().getColor(R.color.q0), getResources().getColor(R.color.q1)
    };

    /**
     * Remembers the last gradient colours, so onSizeChanged can rebuild the shader for the new
     * size without changing them.
     */
    public int[] currentColors = inactiveColors;

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);

        padding = AppSettings.dp(1.0F);

        outlinePaint.setStrokeWidth(padding);
        outlinePaint.setColor(0xFF555872);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xFF23253B);
        backgroundPaint.setAntiAlias(true);

        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);

        indicatorPaint = new Paint();
        indicatorPaint.setColor(0xFF23253B);
        indicatorPaint.setAntiAlias(true);
    }

    public final void setLevel(int level) {
        indicatorVisible = true;

        barPaint.setShader(new LinearGradient(barGap + padding, barGap + padding, width - barGap - padding, height - barGap - padding, activeColors, null, Shader.TileMode.MIRROR));
        currentColors = activeColors;
        // Example with 20 bars: a level of 25 becomes 20 and a level of -3 becomes 0.
        activeBarCount = level < 0 ? 0 : Math.min(level, barCount);
        invalidate();
    }

    public int getMaxMastRectCount() {
        return barCount;
    }

    public int cornerRadius = AppSettings.dp(5.0F);

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(padding, padding, width - padding, height - padding, cornerRadius, cornerRadius, outlinePaint);

        // The background is painted over the same rect as the outline, so it covers the inner half
        // of the outline stroke.
        canvas.drawRoundRect(padding, padding, width - padding, height - padding, cornerRadius, cornerRadius, backgroundPaint);

        // Two columns of bars, left and right of the center
        for (int i = 0; i < barCount; i++) {
            if (i == 0) {
                // The left column runs from the inset edge to half a gap before the middle, and
                // the right column starts half a gap after the middle. Row i is shifted down by i
                // * (barGap + barHeight).
                canvas.drawRoundRect(barGap + padding, barGap + padding, width / 2f - barGap / 2f, barGap + padding + barHeight, 6, 6, barPaint);
                canvas.drawRoundRect(width / 2f + barGap / 2f, barGap + padding, width - barGap - padding, barGap + padding + barHeight, 6, 6, barPaint);
            } else {
                canvas.drawRoundRect(barGap + padding, barGap + padding + (barGap + barHeight) * i, width / 2f - barGap / 2f, barGap + padding + barHeight + (barGap + barHeight) * i, 6, 6, barPaint);
                canvas.drawRoundRect(width / 2f + barGap / 2f, barGap + padding + (barGap + barHeight) * i, width - barGap - padding, barGap + padding + barHeight + (barGap + barHeight) * i, 6, 6, barPaint);
            }
        }

        // Covers the bars from the top down to the inactive ones
        if (indicatorVisible) {
            // The overlay is activeBarCount bar pitches tall plus half a gap. With barGap 4,
            // barHeight 10 and 3 hidden bars, it reaches padding + 44.
            canvas.drawRoundRect(padding, padding + barGap / 2f, width - padding, padding + (barGap + barHeight) * activeBarCount + barGap / 2f, cornerRadius, cornerRadius, indicatorPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        // Rebuilt here because the gradient end points depend on the size.
        barPaint.setShader(new LinearGradient(barGap + padding, barGap + padding, width - barGap - padding, height - barGap - padding, currentColors, null, Shader.TileMode.MIRROR));
        // Example with height 200, padding 2, barGap 4 and a 10 px minimum: (200 - 4 - 4) / 14 =
        // 13 bars, and barHeight = (192 - 52) / 13 ≈ 10.77.
        barCount = (height - padding * 2 - barGap) / (MIN_BAR_HEIGHT + barGap);
        barHeight = (float) (height - padding * 2 - barGap - barGap * barCount) / barCount;
    }

    public void setAvailable(boolean available) {
        // Posting queues the change on the view's message queue instead of applying it right away.
        post(() -> setEnable(available));
    }

    public void setEnable(boolean enable) {
        // Disabling hides no bars, because activeBarCount drops to 0. Enabling keeps the previous
        // level.
        indicatorVisible = true;

        if (enable) {
            barPaint.setShader(new LinearGradient(barGap + padding, barGap + padding, width - barGap - padding, height - barGap - padding, activeColors, null, Shader.TileMode.MIRROR));
            currentColors = activeColors;
        } else {
            barPaint.setShader(new LinearGradient(barGap + padding, barGap + padding, width - barGap - padding, height - barGap - padding, inactiveColors, null, Shader.TileMode.MIRROR));
            currentColors = inactiveColors;
            activeBarCount = 0;
        }
        invalidate();
    }
}
