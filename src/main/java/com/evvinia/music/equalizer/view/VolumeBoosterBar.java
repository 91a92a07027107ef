/*
 * A horizontal slider view for a boost level from 0 to totalProgress. onSizeChanged fixes the
 * pixel geometry, onTouchEvent turns finger positions into a thumb position and an integer
 * progress, and onDraw paints a track, a glow bar up to the thumb and a thumb bitmap. progressToX
 * is the shared mapping from progress to the thumb's centre x, used by layout, touch clamping and
 * setCurrentProgress. Drags pulse the vibrator in steps and report each value to the listener,
 * which must also be a VolumeBoostListener.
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

import app.ui.dialog.VolumeBoostListener;

import app.eventloop.AppSettings;

public class VolumeBoosterBar extends View {
   /**
    * Created in onSizeChanged and repositioned on each draw, so onDraw depends on a size pass
    * having run first.
    */
   public RectF thumbRect;
   public int height;
   public int width;
   public int progress;
   /**
    * Progress at the last vibration or setCurrentProgress call, used to space haptic pulses apart.
    */
   public int lastProgress;
   public int totalProgress = 100;
   public int padding;
   public int trackHeight = AppSettings.dpToPx(10.0F);
   public int lineWidth;
   public int blurRadius;
   public int thumbWidth;
   public int waveInset;
   /**
    * Thumb centre in view pixels; during a drag it follows the clamped finger, so it can sit up to
    * 15 px left of progress 0 or 18 px right of the maximum.
    */
   public float thumbX;
   /**
    * Filled in onSizeChanged in groups of four; 44 entries make 11 groups.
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


   public VolumeBoosterBar(Context context, AttributeSet attrs) {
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
      this.glowPaint.setColor(this.getResources().getColor(R.color.qk));
      this.glowPaint.setMaskFilter(filter);
      this.padding = AppSettings.dpToPx(4.0F);
      (this.bitmapPaint = new Paint()).setAntiAlias(true);
      this.thumbBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.km);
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
    * Maps progress linearly onto the span left after half a thumb and the padding at each end.
    * With width 500, thumbWidth 100, padding 10 and totalProgress 100: value 50 gives 50 + 380 *
    * 50 / 100 + 10 = 250, value 0 gives 60, value 100 gives 440, and any value above 100 takes the
    * first branch and also gives 440. A totalProgress of 0 can make the result non-finite.
    */
   public final float progressToX(int value) {
      return value > this.totalProgress ? (float)this.width - (float)this.thumbWidth / 2.0F - (float)this.padding : (float)this.thumbWidth / 2.0F + ((float)(this.width - this.thumbWidth) - (float)this.padding * 2.0F) * (float)value / (float)this.totalProgress + (float)this.padding;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The track runs from half a thumb width in from each edge so the thumb centre can reach
      // both ends, and is centred vertically at trackHeight tall.
      canvas.drawRoundRect((float)this.thumbWidth / 2.0F, (float)this.height / 2.0F - (float)this.trackHeight / 2.0F, (float)this.width - (float)this.thumbWidth / 2.0F, (float)this.height / 2.0F + (float)this.trackHeight / 2.0F, 20.0F, 20.0F, this.trackPaint);
      // The outline rect is half a line width taller on each side so its stroke sits just outside
      // the filled track.
      canvas.drawRoundRect((float)this.thumbWidth / 2.0F, (float)this.height / 2.0F - (float)(this.trackHeight + this.lineWidth) / 2.0F, (float)this.width - (float)this.thumbWidth / 2.0F, (float)this.height / 2.0F + (float)(this.trackHeight + this.lineWidth) / 2.0F, 20.0F, 20.0F, this.linePaint);
      // The thumb is stretched to the full view height and centred on thumbX.
      this.thumbRect.set(this.thumbX - (float)this.thumbWidth / 2.0F, 0.0F, this.thumbX + (float)this.thumbWidth / 2.0F, (float)this.height);
      // The glow bar runs from the progress-0 position to the thumb centre, so its length shows
      // the level; the SOLID blur adds a soft halo around it.
      canvas.drawRoundRect((float)this.padding + (float)this.thumbWidth / 2.0F, (float)this.height / 2.0F - (float)this.blurRadius / 2.0F, this.thumbX, (float)this.height / 2.0F + (float)this.blurRadius / 2.0F, 20.0F, 20.0F, this.glowPaint);
      // Drawn last so the thumb covers the end of the glow bar.
      canvas.drawBitmap(this.thumbBitmap, null, this.thumbRect, this.bitmapPaint);
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final boolean onTouchEvent(MotionEvent event) {
      // Every action returns true so the view keeps receiving the rest of the gesture; DOWN and
      // MOVE fall through to the shared return after updating.
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
         float touchX = event.getX();
         // The finger is limited to slightly past each end of the progress range, letting the
         // thumb overshoot a little without leaving the track.
         if (touchX < this.progressToX(0) - 15.0F) {
            touchX = this.progressToX(0) - 15.0F;
         }

         if (touchX > this.progressToX(this.totalProgress) + 18.0F) {
            touchX = this.progressToX(this.totalProgress) + 18.0F;
         }

         this.thumbX = touchX;
         // Inverse of progressToX. With the geometry above, touchX 250 gives (250 - 60) * 100 /
         // 380 = 50; touchX clamped to 45 gives -3.9, truncated to -3 and raised to 0 below.
         int newProgress = (int)((touchX - (float)this.thumbWidth / 2.0F - (float)this.padding) * (float)this.totalProgress / ((float)(this.width - this.thumbWidth) - 2.0F * (float)this.padding));
         if (newProgress < 0) {
            newProgress = 0;
         } else if (newProgress > this.totalProgress) {
            newProgress = this.totalProgress;
         }

         this.progress = newProgress;
         // Haptic feedback every few steps and once on reaching the maximum
         if (this.progress > this.lastProgress + 4 || this.progress < this.lastProgress - 4 || this.progress == this.totalProgress && this.progress != this.lastProgress) {
            AppSettings.vibrate(200);
            this.lastProgress = this.progress;
         }

         this.invalidate();
         // Notified on every DOWN and MOVE, even when progress is unchanged; the cast requires the
         // listener to implement VolumeBoostListener.
         if (this.progressListener != null) {
            ((VolumeBoostListener)this.progressListener).onBoostChanged(this.progress);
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
      // Recomputing thumbX here fits the thumb to the new width, which also corrects a
      // setCurrentProgress made before layout while width was still 0.
      this.thumbX = this.progressToX(this.progress);
      // Ten equal steps across the width between the two thumb half-widths.
      float step = (float)(this.width - this.thumbWidth) / 10.0F;

      // Index i belongs to group i / 4 (0 to 10); slots 0 and 2 store that group's step x, offset
      // by half the wave stroke width, in both arrays, while slots 1 and 3 hold fixed points 20 px
      // in from the left and 25 px up from the bottom, slot 1 shifted further in by waveInset.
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
    * Sets the value without clamping and resets lastProgress so the next drag measures pulse
    * spacing from here; the listener is told just as for a drag.
    */
   public void setCurrentProgress(int value) {
      this.progress = value;
      this.lastProgress = value;
      this.thumbX = this.progressToX(value);
      if (this.progressListener != null) {
         ((VolumeBoostListener)this.progressListener).onBoostChanged(value);
      }
      this.invalidate();
   }

   public void setOnProgressChangeListener(OnProgressChangeListener listener) {
      this.progressListener = listener;
   }

   /**
    * Changes only the range; progress and thumbX keep their values until the next touch,
    * setCurrentProgress or size change.
    */
   public void setTotalProgress(int total) {
      this.totalProgress = total;
      this.invalidate();
   }

   /**
    * Declares no methods; notifications go through the VolumeBoostListener cast instead.
    */
   public interface OnProgressChangeListener {
   }
}
