/*
 * Draws a self-animating spectrum: a grid of rounded bars with random heights, redrawn about every
 * 150 ms, above a bottom strip and a smaller faded reflection. onMeasure derives the column and
 * row counts, the grid's pixel size, its centring offset, the reflection gradient and the height
 * array from the offered width. onDraw relies on those values, so the view must be measured before
 * it draws. setRectWidth and setRectSpace re-run that layout, while setIsEnabled only swaps the
 * bar gradient on the next draw.
 */
package com.evvinia.music.equalizer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import app.eventloop.AppSettings;

import com.evvinia.music.equalizer.R;

public final class AutoSpectrumView extends View {

  public int rectWidth = AppSettings.dpToPx(14.0f);

  /**
   * Computed once from the initial rectWidth; setRectWidth later changes the width but not this
   * height.
   */
  public final int rectHeight = (int) (rectWidth / 2.5);

  public int rectSpace = AppSettings.dpToPx(2.4f);

  public final Paint barPaint = new Paint();
  
  public final Paint reflectionPaint = new Paint();

  public final int[] gradientColorsHigh;

  public final int[] gradientColorsLow;

  public final int[] gradientColorsBottom;

  public final Drawable bottomDrawable;

  /**
   * Top of the reflection, just below the bottom strip; null until the first measure.
   */
  public Integer bottomY;

  public int verticalMaxRectCount;

  public int horizontalRectCount;

  /**
   * One height, in rows, per column; it gets new random values at every draw.
   */
  public int[] randomHeights;
  
  /**
   * Pixel y of the lower edge of the bottom row of bars.
   */
  public int rectBottom;

  public int offsetX;
  
  public final int verticalPadding;

  /**
   * Divides each bar height to get its reflection height.
   */
  public final float scaleFactor;

  public boolean enabled;

  public AutoSpectrumView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      gradientColorsHigh = new int[]{ContextCompat.getColor(context, R.color.au), ContextCompat.getColor(context, R.color.au), ContextCompat.getColor(context, R.color.av)};
      gradientColorsLow = new int[]{ContextCompat.getColor(context, R.color.pf), ContextCompat.getColor(context, R.color.pf), ContextCompat.getColor(context, R.color.pg)};
      gradientColorsBottom = new int[]{ContextCompat.getColor(context, R.color.aa), ContextCompat.getColor(context, R.color.ab)};
      Drawable drawable = ContextCompat.getDrawable(context, R.drawable.k8);
      Intrinsics.checkNotNull(drawable);
      bottomDrawable = drawable;
      verticalPadding = AppSettings.dpToPx(10);
      scaleFactor = 2.8f;
      enabled = true;
      barPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  @SuppressLint("DrawAllocation")
  public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (canvas != null) {
          // Shifts the whole drawing right so the grid sits centred in the view width.
          canvas.translate((float) offsetX, 0);
      }

      for (int i = 0; i < horizontalRectCount; i++) {
          int[] iArr = randomHeights;
          Intrinsics.checkNotNull(iArr);
          // Math.random() is in [0, 1), so each height is a whole number from 1 to
          // verticalMaxRectCount.
          iArr[i] = (int) ((Math.random() * ((double) verticalMaxRectCount)) + 1);
      }
      Paint paint;
      if (enabled) {
          paint = barPaint;
          // The gradient runs vertically from the top to rectBottom: the high colour set is used
          // while enabled, the low set otherwise.
          paint.setShader(new LinearGradient((float) getMeasuredWidth(), 0, getMeasuredWidth() , rectBottom, gradientColorsHigh, null, Shader.TileMode.CLAMP));
      } else {
          paint = barPaint;
          paint.setShader(new LinearGradient((float) getMeasuredWidth(), 0, (float) getMeasuredWidth(), rectBottom, gradientColorsLow, null, Shader.TileMode.CLAMP));
      }
      int[] iArr2 = randomHeights;
      Intrinsics.checkNotNull(iArr2);
      int length = iArr2.length;
      // Bars grow upwards from the bottom row of the grid
      for (int i2 = 0; i2 < length; i2++) {
          // Starting at the row count minus the height fills the lowest rows; with 19 rows and a
          // height of 4, rows 15 to 18 are drawn.
          for (int i3 = verticalMaxRectCount - randomHeights[i2]; i3 < verticalMaxRectCount; i3++) {
              int i4 = i2;
              float left = (float) ((rectWidth + rectSpace) * i4);
              float top = (float) ((rectHeight + rectSpace) * i3);
              float right = left + ((float) (rectWidth));
              float bottom = top + ((float) (rectHeight));
                if (canvas != null) {
                  canvas.drawRoundRect(left, top, right, bottom, rectHeight / 4f, rectHeight / 4f, barPaint);
                }
          }
      }
      // The strip's bounds, set in onMeasure, span rectBottom to bottomY under the grid.
      bottomDrawable.draw(canvas);
      int[] iArr3 = randomHeights;
      Intrinsics.checkNotNull(iArr3);
      int length2 = iArr3.length;
      // Reflection below the bars, scaled down by scaleFactor and always at least one cell
      for (int i5 = 0; i5 < length2; i5++) {
          int[] iArr4 = randomHeights;
          Intrinsics.checkNotNull(iArr4);
          // Height 7 gives 7 / 2.8 = 2.5, truncated to 2 reflection cells; heights 1 and 2
          // truncate to 0 and take the single-cell branch.
          int heightPercent = (int) ((float) iArr4[i5] / scaleFactor);
          if (heightPercent == 0) {
              int i6 = i5;
              canvas.drawRoundRect((float) ((rectWidth + rectSpace) * i6), (float) bottomY, (float) (rectWidth + (rectWidth + rectSpace) * i6), (float) (bottomY + rectHeight), rectHeight / 4f, rectHeight / 4f, reflectionPaint);
          } else {
              for (int j = 0; j < heightPercent; j++) {
                  int i7 = i5;
                  float left2 = (float) ((rectWidth + rectSpace) * i7);
                  float top2 = (float) (bottomY + (rectHeight + rectSpace) * j);
                  float right2 = left2 + ((float) (rectWidth));
                  float bottom2 = top2 + ((float) (rectHeight));
                  canvas.drawRoundRect(left2, top2, right2, bottom2, rectHeight / 4f, rectHeight / 4f, reflectionPaint);
              }
          }
      }
      // Schedules the next frame, so the bars keep re-randomising for as long as the view keeps
      // being drawn.
      postInvalidateDelayed(150);
  }

  public final int getHorizontalRectSize() {
      return horizontalRectCount;
  }

  public final int getVerticalMaxRectSize() {
      return verticalMaxRectCount;
  }

  @Override
  @SuppressLint("DrawAllocation")
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int spectrumViewWidth = MeasureSpec.getSize(widthMeasureSpec);
      // n bars need n widths and n - 1 gaps, hence one extra gap is added; with 1080 px, rectWidth
      // 42 and rectSpace 7: (1080 + 7) / 49 = 22 columns.
      int horizontalRectSize = (spectrumViewWidth + rectSpace) / (rectWidth + rectSpace);
      horizontalRectCount = horizontalRectSize;
      // Exact grid width: 49 * 21 + 42 = 1071 px in that example, so offsetX below becomes (1080 -
      // 1071) / 2 = 4.
      int width = (rectWidth + rectSpace) * (horizontalRectSize - 1) + rectWidth;
      // Rows are 3.5/4 of the columns: 22 * 3.5 / 4 = 19.25, truncated to 19.
      int verticalRectSize = (int) ((((double) horizontalRectSize) * 3.5d) / 4.0d);
      verticalMaxRectCount = verticalRectSize;
      // Rows the tallest reflection can take: 19 / 2.8 truncated to 6.
      int reflectionRectSize = (int) (((float) verticalRectSize) / scaleFactor);
      // With rectHeight 16 and 19 rows: 23 * 18 + 16 = 430 px.
      rectBottom = (rectHeight + rectSpace) * (verticalMaxRectCount - 1) + rectHeight;
      // The total height adds the padding for the bottom strip and the full reflection block,
      // which has one gap fewer than cells.
      int reflectionMaxRectHeight = rectBottom + verticalPadding + ((rectHeight + rectSpace) * reflectionRectSize - rectSpace);
      offsetX = (spectrumViewWidth - width) / 2;
      reflectionPaint.setShader(new LinearGradient((float) (spectrumViewWidth), rectBottom + verticalPadding, (float) spectrumViewWidth, reflectionMaxRectHeight, gradientColorsBottom, null, Shader.TileMode.CLAMP));
      // Reallocated on every measure so its length matches the column count that onDraw loops
      // over.
      randomHeights = new int[horizontalRectCount];
      bottomY = rectBottom + verticalPadding;
      bottomDrawable.setBounds(0, rectBottom, width, bottomY);
      // The view takes the offered width, so the content shifted by offsetX stays inside it.
      setMeasuredDimension(spectrumViewWidth, reflectionMaxRectHeight);
  }

  /**
   * Only the next draw changes, picking the other bar gradient; the layout is unchanged.
   */
  public final void setIsEnabled(boolean enabled) {
      this.enabled = enabled;
      invalidate();
  }

  /**
   * Requests a new measure so the counts, offsets and height array are recomputed for the new
   * spacing.
   */
  public final void setRectSpace(int spaceSize) {
      rectSpace = spaceSize;
      requestLayout();
  }

  public final void setRectWidth(int rectWidth) {
      this.rectWidth = rectWidth;
      requestLayout();
  }
}
