/*
 * Draws up to five vertical colour bars side by side, one per entry in colors, and sizes its width
 * to fit them. setColors swaps the array and asks for both a new layout and a redraw, since the
 * width depends on how many colours there are.
 */
package com.evvinia.music.equalizer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import util.Band5TypeConverter;
import app.eventloop.AppSettings;

public final class EdgeLightColorView extends View {
  public final Paint paint = new Paint();
  public int height;
  public int[] colors = Band5TypeConverter.defaultColors();
  public final float barPadding = AppSettings.dpToPx(2.0f);
  public final int maxBars = 5;

  public EdgeLightColorView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      this.paint.setStyle(Paint.Style.STROKE);
      // With p for barPadding, the stroke is 2p wide, so each bar is 2p wide and the bars sit 4p
      // apart, leaving a 2p gap between them.
      paint.setStrokeWidth((float)this.barPadding * 2);
      paint.setStrokeCap(Paint.Cap.ROUND);
  }

  @Override
  public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Only the last maxBars colors are shown
      if (this.colors.length > maxBars) {
          int startIndex = this.colors.length - maxBars;
          int endExclusive = this.colors.length;
          while (startIndex < endExclusive) {
              paint.setColor(colors[startIndex]);
              // Re-bases the index to 0, so the shown colours start at the left edge.
              int index = startIndex - (this.colors.length - maxBars);
              float startX = (float) index * paint.getStrokeWidth();
              float endX = startX;
              float startY = this.barPadding;
              if (canvas != null) {
                  // x = startX * 2 + p = 4p * index + p centres each bar in its 4p slot; with p =
                  // 6 px the bars sit at 6, 30, 54 and so on. The line runs from p to height - p,
                  // and the round caps add p at each end, so each bar fills the full height.
                  canvas.drawLine(startX * 2 + startY, barPadding, endX * 2 + startY, (float) (height) - barPadding, paint);
              }
              startIndex++;
          }
      } else {
          int length = this.colors.length;
          for (int i = 0; i < length; i++) {
              paint.setColor(colors[i]);
              int index = i;
              float startX = (float) index * paint.getStrokeWidth();
              float endX = startX;
              float startY = this.barPadding;
              if (canvas != null) {
                  canvas.drawLine(startX * 2 + startY, barPadding, endX * 2 + startY, (float) (height) - barPadding, paint);
              }
          }
      }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      height = MeasureSpec.getSize(heightMeasureSpec);
      // Width is 4p per bar, so five colours at p = 6 px give 120 px; the height takes the offered
      // size.
      setMeasuredDimension((int) (Math.min(colors.length, maxBars) * (barPadding * 4)), height);
  }

  public final void setColors(int[] colors) {
      Intrinsics.checkNotNullParameter(colors, "colors");
      this.colors = colors;
      requestLayout();
      invalidate();
  }

}
