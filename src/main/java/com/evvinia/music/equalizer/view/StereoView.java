/*
 * A rotary knob for a stereo amount. A background bitmap fills the view, a glowing arc starting at
 * 150 degrees grows with the knob angle, and a knob bitmap is drawn rotated inside a padded
 * square. A drag that starts inside that square maps the finger's direction to an angle of 60..300
 * degrees, vibrates on changes of more than two degrees, and reports the angle as a 0..1 ratio to
 * the value listener. Every finger lift is reported as a click. onSizeChanged has to run before
 * any touch or draw, because it creates the rects and the centre those use.
 */
package com.evvinia.music.equalizer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.analytics.Analytics;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.eventloop.AppSettings;

import app.listener.MainStateObserver;
import app.listener.PermissionCallback;

public class StereoView extends View {
    public Paint paint;
    public Paint arcPaint;
    public int width;
    public int height;

    public void setOnClickViewListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * Has no methods; the only use of clickListener is a cast to PermissionCallback in
     * onTouchEvent.
     */
    public interface ClickListener {

    }

    public ClickListener clickListener;

    public interface ValueChangedListener {
        void onStereoChanged(float f);
    }
    public ValueChangedListener valueChangedListener;

    public void setOnValueChangedListener(ValueChangedListener listener) {
        valueChangedListener = listener;
    }

    public int centerX;
    public int centerY;

    /**
     * -1 means there has been no vibration yet, so the first updateAngle call always vibrates.
     */
    public int lastAngle = -1;


    public boolean touching;
    public float touchDownX;
    public float touchDownY;


    public RectF outerRect;
    public RectF innerRect;

    /**
     * Knob angle in degrees, kept in 60..300 by dragging; 60 is ratio 0 and 300 is ratio 1.
     */
    public int angle = 60;

    public int padding;
    public int strokeWidth;

    /**
     * Set when the last move left the angle at 300; it decides how the bottom gap is handled.
     */
    public boolean reachedMax;
    public boolean enabled = true;

    public StereoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setColor(getResources().getColor(R.color.qj));
        arcPaint.setAntiAlias(true);
        arcPaint.setMaskFilter(new BlurMaskFilter(AppSettings.dp(5.0F), BlurMaskFilter.Blur.SOLID));
        strokeWidth = AppSettings.dp(4.0F);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d8);
        knobBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d);
        padding = AppSettings.dp(30.0F);
    }
    public Bitmap backgroundBitmap;
    public Bitmap knobBitmap;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!enabled) {
                    return false;
                }
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Only a touch that starts inside the knob square can drag. A touch outside is
                // ignored by ACTION_MOVE, but its ACTION_UP still reports a click.
                touching = innerRect.contains(touchDownX, touchDownY);
                break;

            case MotionEvent.ACTION_MOVE:
                if (!enabled) {
                    return false;
                }
                if (touching) {
                    float x = event.getX();
                    float y = event.getY();
                    // Ignore small movements around the touch-down point
                    if (Math.max(Math.abs(x - touchDownX), Math.abs(y - touchDownY)) < 10) {
                        return true;
                    }

                    // The knob turns between 60 and 300 degrees; the gap at the bottom clamps to the nearest end
                    int angle1 = (int) Math.toDegrees(Math.atan2((double) x - centerX, (double) y - centerY));

                    if (angle1 < 0) {
                        if (angle1 <= -60) {
                            angle = Math.abs(angle1);
                            updateAngle(angle);
                            invalidate();
                            if (valueChangedListener != null) {
                                ((MainStateObserver) valueChangedListener).onStereoChanged(getRatio());
                            }
                        } else {
                            // The left half of the bottom gap snaps the knob to 60 unless it was
                            // at 300. There it stays, so a drag across the gap cannot jump from
                            // max to min.
                            if(!reachedMax) {
                                angle = 60;
                                updateAngle(angle);
                                invalidate();
                                if (valueChangedListener != null) {
                                    ((MainStateObserver) valueChangedListener).onStereoChanged(getRatio());
                                }
                            }
                        }
                    } else {
                        if (angle1 >= 60) {
                            angle = 360 - angle1;
                            updateAngle(angle);
                            invalidate();
                            if (valueChangedListener != null) {
                                ((MainStateObserver) valueChangedListener).onStereoChanged(getRatio());
                            }
                        } else {
                            // The right half of the gap rewrites the angle only when it is already
                            // at 300, so any other angle is left unchanged there.
                            if(reachedMax) {
                                angle = 300;
                                updateAngle(angle);
                                invalidate();
                                if (valueChangedListener != null) {
                                    ((MainStateObserver) valueChangedListener).onStereoChanged(getRatio());
                                }
                            }

                        }
                    }
                    reachedMax = angle == 300;
                }
                break;

            case MotionEvent.ACTION_UP:
                // Every ACTION_UP counts as an eq click, even after a drag. The listener must be a
                // PermissionCallback, otherwise the cast throws.
                if (clickListener != null) {
                    // Plays the click feedback and logs an "eq_click" analytics event with type
                    // "stereo".
                    MainActivity activity = ((PermissionCallback) clickListener).activity;
                    activity.clickFeedback.trigger();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "stereo");
                    Analytics.logEvent(activity, "eq_click", bundle);
                }
                break;
        }

        return true;
    }

    /**
     * lastAngle only moves when a vibration fires, so small steps add up. From a last angle of
     * 100, angles 101 and 102 are skipped, and 103 vibrates and becomes the new reference.
     */
    public final void updateAngle(int angle) {
        // Vibrate only when the angle moved more than two degrees since the last vibration
        if (lastAngle != -1) {
            int diff = angle - lastAngle;
            if (diff <= 2 && diff >= -2) {
                return;
            }
        }
        AppSettings.vibrate(50);
        lastAngle = angle;
    }

    public float getRatio() {
        // Truncates to four decimals. Angle 180 gives 120 / 240 = 0.5, and angle 61 gives
        // 0.004166…, stored as 0.0041.
        return (int) ((angle - 60) / 240.0F * 10000.0F) / 10000.0F;
    }

    public void setRatio(float ratio) {
        // Multiplying and dividing by 10000 leaves the ratio unchanged apart from float rounding,
        // and the product is truncated. Ratio 0.5 gives 180. The input is not clamped, and unlike
        // dragging this neither vibrates nor updates reachedMax, but it does notify the listener.
        this.angle = (int) (ratio * 10000 / 10000 * 240F) + 60;

        if (valueChangedListener != null) {
            ((MainStateObserver) valueChangedListener).onStereoChanged(getRatio());
        }

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(backgroundBitmap, null, outerRect, paint);

        // The arc bounds are the inner square grown by half a stroke. Android arc angles run
        // clockwise from 3 o'clock, so 150 is bottom-left, and at angle 300 the 240-degree sweep
        // ends at 30, bottom-right.
        canvas.drawArc(padding - strokeWidth / 2f,padding - strokeWidth / 2f,width - padding + strokeWidth / 2f,height - padding + strokeWidth / 2f, 150, angle - 60, false, arcPaint);

        // The rotation comes after the arc so that only the knob bitmap turns. The bitmap is drawn
        // unrotated at angle 180, which is ratio 0.5.
        canvas.rotate(angle - 180, width / 2f, height / 2f);
        canvas.drawBitmap(knobBitmap, null, innerRect, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        // Both rects and the centre are rebuilt on every size change, so touch hit-testing follows
        // the new size.
        outerRect = new RectF(0, 0, w, h);
        innerRect = new RectF(padding, padding, w - padding, h - padding);
        centerX = (int) (innerRect.left + (innerRect.right - innerRect.left) / (float)2);
        centerY = (int) (innerRect.top + (innerRect.bottom - innerRect.top) / (float)2);
    }

    /**
     * Changes the arc colour and the knob bitmap. While disabled, ACTION_DOWN and ACTION_MOVE
     * return false, but an ACTION_UP that still reaches the view reports a click.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
        Resources resources;
        int knobResId;
        if (enable) {
            arcPaint.setColor(getResources().getColor(R.color.qj));
            resources = getResources();
            knobResId = R.mipmap.d;
        } else {
            arcPaint.setColor(getResources().getColor(R.color.cc));
            resources = getResources();
            knobResId = R.mipmap.e;
        }
        knobBitmap = BitmapFactory.decodeResource(resources, knobResId);
        invalidate();
    }
}
