/*
 * Draws a rotary bass-boost knob whose angle runs from 60 to 300 degrees and maps to a ratio from
 * 0 to 1. Dragging on the knob turns the touch position around its centre into a new angle, gives
 * haptic feedback through updateAngle, redraws and reports the ratio to the value listener.
 * Lifting the finger reports to the click listener. onSizeChanged must run before drawing or
 * touching, since it sets the bounds and centre both depend on. The listeners are cast to
 * BassBoostListener and EqualizerActionListener, so other implementations of the two interfaces
 * fail at runtime.
 */
package com.evvinia.music.equalizer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.eventloop.AppSettings;
import app.listener.BassBoostListener;
import app.listener.EqualizerActionListener;

import com.evvinia.music.equalizer.R;

public class BassBoostView extends View {

  public OnValueChangedListener valueChangedListener;

  public OnClickViewListener clickListener;

  public Paint basePaint, arcPaint;

  public Bitmap
      baseBitmap, knobBitmap;

  /**
   * -1 means no feedback has been given yet, so the first updateAngle call always vibrates.
   */
  public int lastAngle = -1;

  public RectF outerBounds, knobBounds;

  public int viewWidth;

  public int viewHeight;

  public int
      strokeWidth;

  /**
   * Gap between the view edge and the knob bounds, the same on every side.
   */
  public int inset;

  public int centerX;

  public int centerY;

  /**
   * Set while the angle is at 300; it decides which way a touch in the dead zone below the knob
   * snaps.
   */
  public boolean atMaxValue;

  public boolean touchingKnob;

  public float touchDownX;

  public float touchDownY;

  /**
   * Starts at 60, the minimum, which getRatio turns into 0.
   */
  public int
      angle = 60;

  public boolean enabled = true;

  public interface OnValueChangedListener {
      void onBassBoostChanged(float f);
}

public interface OnClickViewListener {
  }

public BassBoostView(Context context, AttributeSet attrs) {
      super(context, attrs);
      basePaint = new Paint();
      basePaint.setAntiAlias(true);
      arcPaint = new Paint();
      arcPaint.setColor(getResources().getColor(R.color.qj));
      arcPaint.setAntiAlias(true);
      arcPaint.setMaskFilter(new BlurMaskFilter((float) AppSettings.dpToPx(5), BlurMaskFilter.Blur.SOLID));
      strokeWidth = AppSettings.dpToPx(4);
      arcPaint.setStrokeWidth((float) strokeWidth);
      arcPaint.setStyle(Paint.Style.STROKE);
      arcPaint.setStrokeCap(Paint.Cap.ROUND);
      baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d8);
      knobBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d);
      inset = AppSettings.dpToPx(30);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public final boolean onTouchEvent(MotionEvent event) {
      boolean reachedMax = false;
      switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
              // Returning false on ACTION_DOWN while disabled means the view receives no further
              // events for that gesture.
              if (!enabled) {
                  return false;
              }
              touchDownX = event.getX();
              touchDownY = event.getY();
              // Later moves only turn the knob if the gesture began inside the knob bounds.
              touchingKnob = knobBounds.contains(touchDownX, touchDownY);
              break;
          case MotionEvent.ACTION_UP:
              // Reported on every lift, whether or not the gesture moved the knob.
              if (clickListener != null) {
                  ((EqualizerActionListener) clickListener).onEqualizerAction();
                  break;
              }
              break;
          case MotionEvent.ACTION_MOVE:
              if (!enabled) {
                  return false;
              }
              if (touchingKnob) {
                  float x = event.getX();
                  float y = event.getY();
                  // A move counts only once it is at least 10 px from the down point along either
                  // axis.
                  if (Math.max(Math.abs(x - touchDownX), Math.abs(y - touchDownY)) >= 10.0f) {
                      // Angle of the touch around the knob centre; the usable range is 60..300 degrees
                      int degrees = (int) Math.toDegrees(Math.atan2((double) x - centerX, (double) y - centerY));
                      // With x passed first, atan2 measures from straight below the centre: 0
                      // below, 90 to the right, 180 above, negative on the left. The left half
                      // maps to 60..180 by absolute value and the right half to 180..300 through
                      // 360 - degrees, so the knob turns clockwise from lower left to lower right.
                      // For example, a touch level with the centre on the right gives 90, which
                      // becomes angle 270.
                      if (degrees < 0) {
                          if (degrees <= -60) {
                              degrees = Math.abs(degrees);
                              angle = degrees;
                              updateAngle(degrees);
                              invalidate();
                              if (valueChangedListener != null) {
                                  ((BassBoostListener) valueChangedListener).onBassBoostChanged(getRatio());
                              }
                          } else if (!atMaxValue) {
                              // In the left part of the dead zone below the knob, the angle snaps
                              // to the minimum unless the knob was last at the maximum.
                              angle = 60;
                              updateAngle(60);
                              invalidate();
                              if (valueChangedListener != null) {
                                  ((BassBoostListener) valueChangedListener).onBassBoostChanged(getRatio());
                              }
                          }
                      } else if (degrees >= 60) {
                          degrees = 360 - degrees;
                          angle = degrees;
                          updateAngle(degrees);
                          invalidate();
                          if (valueChangedListener != null) {
                              ((BassBoostListener) valueChangedListener).onBassBoostChanged(getRatio());
                          }
                      } else if (atMaxValue) {
                          // In the right part of the dead zone the angle snaps to the maximum only
                          // if it was already there, so a drag cannot jump across the gap.
                          angle = 300;
                          updateAngle(300);
                          invalidate();
                          if (valueChangedListener != null) {
                              ((BassBoostListener) valueChangedListener).onBassBoostChanged(getRatio());
                          }
                      }
                      // atMaxValue is recomputed after every counted move, including moves that
                      // left the angle unchanged.
                      if (angle == 300) {
                          reachedMax = true;
                      }
                      atMaxValue = reachedMax;
                      break;
                  }
              }
              break;
      }
      return true;
  }

  // Vibrates only when the angle moved more than 2 degrees since the last feedback
  public final void updateAngle(int newAngle) {
      if (lastAngle != -1 && newAngle - lastAngle <= 2 && newAngle - lastAngle >= -2) {
          return;
      }
      AppSettings.vibrate(50);
      lastAngle = newAngle;
  }

  public float getRatio() {
      // Subtracts the 60 minimum, divides by the 240-degree range and truncates to four decimals:
      // angle 180 gives 0.5, and angle 61 gives 0.004166…, truncated to 0.0041.
      return ((float) ((int) (((float) (angle - 60)) / 240.0f * 10000.0f))) / 10000.0f;
  }

  @Override
  public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawBitmap(baseBitmap, null, outerBounds, basePaint);
      // The knob bounds are widened by half the stroke, so the inner edge of the arc's stroke lies
      // on the knob bounds.
      RectF rectF = new RectF(((float) inset) - strokeWidth / 2.0f, ((float) inset) - strokeWidth / 2.0f, (((float) viewWidth) - ((float) inset)) + strokeWidth / 2.0f, (((float) viewHeight) - ((float) inset)) + strokeWidth / 2.0f);
      // Android measures arcs clockwise from 3 o'clock, so starting at 150 degrees (lower left)
      // and sweeping angle - 60 covers 0 to 240 degrees, reaching lower right at angle 300.
      canvas.drawArc(rectF, 150.0f, (float) (angle - 60), false, arcPaint);
      // The rotation comes after the arc, so only the knob bitmap turns; at angle 180 the knob is
      // drawn unrotated.
      canvas.rotate((float) (angle - 180), ((float) viewWidth) / 2.0f, ((float) viewHeight) / 2.0f);
      canvas.drawBitmap(knobBitmap, null, knobBounds, basePaint);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      viewWidth = w;
      viewHeight = h;
      outerBounds = new RectF(0.0f, 0.0f, (float) viewWidth, (float) viewHeight);
      knobBounds = new RectF((float) inset, (float) inset, (float) (viewWidth - inset), (float) (viewHeight - inset));
      // Centre of the knob bounds; since the inset is equal on all sides, this is also the view
      // centre.
      centerX = (int) ((knobBounds.right - knobBounds.left) / 2.0f + knobBounds.left);
      centerY = (int) ((knobBounds.bottom - knobBounds.top) / 2.0f + knobBounds.top);
  }

  public void setEnable(boolean enable) {
      enabled = enable;
      if (enabled) {
          arcPaint.setColor(getResources().getColor(R.color.qj));
          // The knob bitmap is decoded again on every call.
          knobBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d);
      } else {
          arcPaint.setColor(getResources().getColor(R.color.cc));
          knobBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.e);
      }
      invalidate();
  }

  public void setOnClickViewListener(OnClickViewListener listener) {
      clickListener = listener;
  }

  public void setOnValueChangedListener(OnValueChangedListener listener) {
      valueChangedListener = listener;
  }

  public void setRatio(float value) {
      // Inverse of getRatio without its truncation, since the two 10000 factors cancel: 0.5 gives
      // 120 + 60 = 180. The listener hears the new ratio even when the change comes from code.
      angle = (int) (value * 10000.0f / 10000.0f * 240.0f) + 60;
      if (valueChangedListener != null) {
          ((BassBoostListener) valueChangedListener).onBassBoostChanged(getRatio());
      }
      invalidate();
  }
}
