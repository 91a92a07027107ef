/*
 * A horizontal volume slider from 0 to totalProgress. Size changes set the geometry, touches move
 * the thumb and derive an integer progress, and drawing paints a track, a glow bar up to the thumb
 * and a thumb bitmap. progressToX converts progress to the thumb's centre x for layout, clamping
 * and programmatic updates. Every change of one step pulses the vibrator and every drag event
 * reports to the listener, which must also be an ActionListener; the glow colour can be swapped
 * through setProgressColor.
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

import com.evvinia.music.equalizer.R;

import app.media.ActionListener;

import app.eventloop.AppSettings;

public class VolumeNormalBar extends View {
   /**
    * Allocated in onSizeChanged; onDraw moves it each frame, so drawing relies on a prior size
    * pass.
    */
   public RectF thumbRect;
   public int height;
   public int width;
   public int padding;
   public int progress;
   /**
    * Last value that triggered a pulse or was set through setCurrentProgress.
    */
   public int lastProgress;
   public int totalProgress = 100;
   public int trackHeight = AppSettings.dpToPx(10.0F);
   public int lineWidth;
   public int blurRadius;
   public int thumbWidth;
   public int waveInset;
   /**
    * Thumb centre in pixels; a drag can place it up to 15 px before progress 0 or 18 px past the
    * maximum.
    */
   public float thumbX;
   /**
    * Written in onSizeChanged in 11 groups of four entries.
    */
   public float[] pointsX;
   public float[] pointsY;
   public Paint trackPaint;
   public Paint linePaint;
   public Paint glowPaint;
   public Paint bitmapPaint;
   public Paint wavePaint;
   public Bitmap thumbBitmap;
   public OnProgressChangeListener progressListener;


   public VolumeNormalBar(Context context, AttributeSet attrs) {
      super(context, attrs);
      (this.trackPaint = new Paint()).setAntiAlias(true);
      this.trackPaint.setColor(-13946813);
      this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
      (this.linePaint = new Paint()).setAntiAlias(true);
      this.linePaint.setStyle(Paint.Style.STROKE);
      this.linePaint.setColor(-9210472);
      this.linePaint.setStrokeCap(Paint.Cap.ROUND);
      this.lineWidth = AppSettings.dpToPx(1.0F);
      this.linePaint.setStrokeWidth((float)this.lineWidth);
      this.blurRadius = AppSettings.dpToPx(3.0F);
      BlurMaskFilter filter = new BlurMaskFilter((float)this.blurRadius, BlurMaskFilter.Blur.SOLID);
      (this.glowPaint = new Paint()).setAntiAlias(true);
      this.glowPaint.setColor(this.getResources().getColor(R.color.qj));
      this.glowPaint.setMaskFilter(filter);
      this.padding = AppSettings.dpToPx(4.0F);
      (this.bitmapPaint = new Paint()).setAntiAlias(true);
      this.thumbBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.kl);
      this.thumbWidth = AppSettings.dpToPx(38.0F);
      (this.wavePaint = new Paint()).setStyle(Paint.Style.STROKE);
      this.wavePaint.setStrokeWidth((float)AppSettings.dpToPx(2.0F));
      this.wavePaint.setColor(-9407349);
      this.wavePaint.setAntiAlias(true);
      this.wavePaint.setStrokeCap(Paint.Cap.ROUND);
      this.pointsX = new float[44];
      this.pointsY = new float[44];
      this.waveInset = AppSettings.dpToPx(5.0F);
   }

   /**
    * Linear map onto the width minus a thumb and twice the padding. For width 500, thumbWidth 100,
    * padding 10, totalProgress 100: value 25 gives 50 + 380 * 25 / 100 + 10 = 155, value 0 gives
    * 60, and both 100 and anything larger give 440. totalProgress must be nonzero for finite
    * positions.
    */
   public final float progressToX(int value) {
      return value > this.totalProgress ? (float)this.width - (float)this.thumbWidth / 2.0F - (float)this.padding : (float)this.thumbWidth / 2.0F + ((float)(this.width - this.thumbWidth) - (float)this.padding * 2.0F) * (float)value / (float)this.totalProgress + (float)this.padding;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Track spans between the thumb half-widths so the thumb centre reaches both ends, centred
      // at trackHeight tall.
      canvas.drawRoundRect((float)this.thumbWidth / 2.0F, (float)this.height / 2.0F - (float)this.trackHeight / 2.0F, (float)this.width - (float)this.thumbWidth / 2.0F, (float)this.height / 2.0F + (float)this.trackHeight / 2.0F, 20.0F, 20.0F, this.trackPaint);
      // Outline is enlarged by the line width so the stroke frames the filled track from outside.
      canvas.drawRoundRect((float)this.thumbWidth / 2.0F, (float)this.height / 2.0F - (float)(this.trackHeight + this.lineWidth) / 2.0F, (float)this.width - (float)this.thumbWidth / 2.0F, (float)this.height / 2.0F + (float)(this.trackHeight + this.lineWidth) / 2.0F, 20.0F, 20.0F, this.linePaint);
      this.thumbRect.set(this.thumbX - (float)this.thumbWidth / 2.0F, 0.0F, this.thumbX + (float)this.thumbWidth / 2.0F, (float)this.height);
      // Glow runs from the zero position to thumbX, its length showing the volume; the SOLID blur
      // softens its edge.
      canvas.drawRoundRect((float)this.padding + (float)this.thumbWidth / 2.0F, (float)this.height / 2.0F - (float)this.blurRadius / 2.0F, this.thumbX, (float)this.height / 2.0F + (float)this.blurRadius / 2.0F, 20.0F, 20.0F, this.glowPaint);
      // Painted last so the bitmap hides where the glow bar ends.
      canvas.drawBitmap(this.thumbBitmap, null, this.thumbRect, this.bitmapPaint);
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final boolean onTouchEvent(MotionEvent event) {
      // True is returned for every action to keep the gesture; DOWN and MOVE fall through to the
      // same return once updated.
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
         float touchX = event.getX();
         // The finger is held to a small margin past the progress range at each end.
         if (touchX < this.progressToX(0) - 15.0F) {
            touchX = this.progressToX(0) - 15.0F;
         }

         if (touchX > this.progressToX(this.totalProgress) + 18.0F) {
            touchX = this.progressToX(this.totalProgress) + 18.0F;
         }

         this.thumbX = touchX;
         // Reverses progressToX. With the numbers above, touchX 155 gives (155 - 60) * 100 / 380 =
         // 25; touchX 455 gives 102.6, truncated to 102 and lowered to 100 below.
         int newProgress = (int)((touchX - (float)this.thumbWidth / 2.0F - (float)this.padding) * (float)this.totalProgress / ((float)(this.width - this.thumbWidth) - 2.0F * (float)this.padding));
         if (newProgress < 0) {
            newProgress = 0;
         } else if (newProgress > this.totalProgress) {
            newProgress = this.totalProgress;
         }

         this.progress = newProgress;
         // Haptic feedback on every step change
         if (this.progress != this.lastProgress) {
            AppSettings.vibrate(100);
            this.lastProgress = this.progress;
         }

         this.invalidate();
         // Called for each DOWN and MOVE whether or not progress changed; the cast requires the
         // listener to also implement ActionListener.
         if (this.progressListener != null) {
            ((ActionListener)this.progressListener).onVolumeChanged(this.progress);
         }
      case MotionEvent.ACTION_UP:
      default:
         return true;
      }
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.width = w;
      this.height = h;
      this.thumbRect = new RectF(0.0F, 0.0F, (float)this.thumbWidth, (float)this.height);
      // Re-deriving thumbX from progress places the thumb for the new width, including values set
      // before layout when width was 0.
      this.thumbX = this.progressToX(this.progress);
      // One tenth of the span between the thumb half-widths.
      float step = (float)(this.width - this.thumbWidth) / 10.0F;

      // Group i / 4 runs 0 to 10; slots 0 and 2 get that group's step x plus half the wave stroke
      // in both arrays, slot 3 the point (20, height - 25) and slot 1 that point moved in by
      // waveInset.
      for(int index = 0; index < this.pointsX.length; ++index) {
         if (index % 4 == 0) {
            this.pointsX[index] = (float)this.thumbWidth / 2.0F + this.wavePaint.getStrokeWidth() / 2.0F + (float)(index / 4) * step;
            this.pointsY[index] = this.pointsX[index];
         } else if (index % 4 == 3) {
            this.pointsX[index] = 20.0F;
            this.pointsY[index] = (float)(this.height - 25);
         } else if (index % 4 == 2) {
            this.pointsX[index] = (float)this.thumbWidth / 2.0F + this.wavePaint.getStrokeWidth() / 2.0F + (float)(index / 4) * step;
            this.pointsY[index] = this.pointsX[index];
         } else {
            this.pointsX[index] = (float)(20 + this.waveInset);
            this.pointsY[index] = (float)(this.height - 25 - this.waveInset);
         }
      }

   }

   /**
    * Applies the value unclamped, aligns lastProgress with it so no pulse fires for it, and
    * notifies the listener like a drag.
    */
   public void setCurrentProgress(int value) {
      this.progress = value;
      this.lastProgress = value;
      this.thumbX = this.progressToX(value);
      if (this.progressListener != null) {
         ((ActionListener)this.progressListener).onVolumeChanged(value);
      }
      this.invalidate();
   }

   public void setOnProgressChangeListener(OnProgressChangeListener listener) {
      this.progressListener = listener;
   }

   /**
    * Takes a colour resource id, not a colour value, and repaints so the glow bar changes at once.
    */
   public void setProgressColor(int colorRes) {
      this.glowPaint.setColor(this.getResources().getColor(colorRes));
      this.invalidate();
   }

   /**
    * Only the range changes; progress and thumbX stay put until the next touch, setCurrentProgress
    * or size change.
    */
   public void setTotalProgress(int total) {
      this.totalProgress = total;
      this.invalidate();
   }

   public interface OnProgressChangeListener {
      /**
       * Declared here, but notifications are made through the ActionListener cast.
       */
      void onVolumeChanged(int volume);
   }
}
