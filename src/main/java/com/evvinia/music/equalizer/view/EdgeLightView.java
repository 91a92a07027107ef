package com.evvinia.music.equalizer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The edge light: a border along the view's edges with rounded top and bottom corners, drawn in
 * the given colours, which move around the border at the given speed. With a style drawable the
 * border is a row of that shape, each one in the next colour.
 */
public final class EdgeLightView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private final PathMeasure measure = new PathMeasure();
    private final float[] pos = new float[2];
    private int[] colors = {0xff00ff00, 0xff0000ff};
    private float width = 10f;
    private float topRound;
    private float bottomRound;
    private float speed;
    private float phase;
    private Drawable styleDrawable;

    public EdgeLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setWidth(int width) {
        this.width = width;
        invalidate();
    }

    public void setColor(int[] colors) {
        this.colors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        invalidate();
    }

    public void setTopRound(float radius) {
        topRound = radius;
        invalidate();
    }

    public void setBottomRound(float radius) {
        bottomRound = radius;
        invalidate();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        invalidate();
    }

    /** The plain border when firstStyle is set, otherwise a row of the style's drawable. */
    public void setStyle(boolean firstStyle, int styleResId) {
        styleDrawable = firstStyle ? null : ContextCompat.getDrawable(getContext(), styleResId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors.length == 0) return;
        float half = width / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        path.reset();
        path.addRoundRect(rect, new float[]{topRound, topRound, topRound, topRound,
                bottomRound, bottomRound, bottomRound, bottomRound}, Path.Direction.CW);
        if (styleDrawable == null) {
            // The colours sweep around the centre, turned a little further on each frame.
            int[] sweep = new int[colors.length + 1];
            System.arraycopy(colors, 0, sweep, 0, colors.length);
            sweep[colors.length] = colors[0];
            SweepGradient gradient = new SweepGradient(getWidth() / 2f, getHeight() / 2f, sweep, null);
            matrix.setRotate(phase, getWidth() / 2f, getHeight() / 2f);
            gradient.setLocalMatrix(matrix);
            paint.setShader(gradient);
            paint.setStrokeWidth(width);
            canvas.drawPath(path, paint);
        } else {
            // One shape every two widths along the border, moving along it.
            measure.setPath(path, true);
            float step = width * 2f;
            int index = 0;
            for (float d = phase % step; d < measure.getLength(); d += step, index++) {
                measure.getPosTan(d, pos, null);
                styleDrawable.setBounds((int) (pos[0] - half), (int) (pos[1] - half),
                        (int) (pos[0] + half), (int) (pos[1] + half));
                styleDrawable.setTint(colors[index % colors.length]);
                styleDrawable.draw(canvas);
            }
        }
        if (speed > 0) {
            phase = (phase + speed / 5f) % (styleDrawable == null ? 360f : width * 2f);
            postInvalidateOnAnimation();
        }
    }
}
