/*
 * Draws spectrum bars as a grid of rounded cells, one column per entry of spectrumNumbers, with
 * that many cells lit from the bottom row. Below the bars it draws a base drawable and then a
 * shorter gradient-filled reflection. onMeasure must run before onDraw because it computes the
 * grid counts, offsets, reflection gradient and drawable bounds, and it seeds random heights when
 * the column count changes. The setters for spacing and width re-run layout, and new heights are
 * accepted only when their length equals the current column count.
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

import com.evvinia.music.equalizer.R;

import java.util.Objects;

import app.eventloop.AppSettings;

public final class SpectrumView extends View {
    public final int[] primaryColors;
    public final int[] secondaryColors;
    public final int[] gradientColors;
    public final Drawable baseDrawable;
    public final Paint fillPaint;
    public final Paint gradientPaint;
    /**
     * Gap between the bars and their reflection; baseDrawable is drawn into this gap.
     */
    public final int bottomPadding = AppSettings.dp(10.0f);
    /**
     * The reflection of a column has its value divided by this and truncated, in rows.
     */
    public final float scaleFactor = 2.8f;
    /**
     * Set once from the starting rectWidth; setRectWidth later does not change it.
     */
    public final int rectHeight;
    public int offsetX;
    public int rectSpace = AppSettings.dp(2.4f);
    public int rectWidth = AppSettings.dp(14.0f);
    public int verticalRectCount;
    public int horizontalRectCount;
    public int barsHeight;
    public boolean enabled = true;
    public int[] spectrumNumbers;
    public Integer gradientEnd;

    public SpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        fillPaint = new Paint();
        gradientPaint = new Paint();
        rectHeight = (int) (rectWidth / 2.5);
        this.primaryColors = new int[]{ContextCompat.getColor(context, R.color.au), ContextCompat.getColor(context, R.color.au), ContextCompat.getColor(context, R.color.av)};
        this.secondaryColors = new int[]{ContextCompat.getColor(context, R.color.pf), ContextCompat.getColor(context, R.color.pf), ContextCompat.getColor(context, R.color.pg)};
        this.gradientColors = new int[]{ContextCompat.getColor(context, R.color.aa), ContextCompat.getColor(context, R.color.ab)};
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.k8);
        Objects.requireNonNull(drawable);
        this.baseDrawable = drawable;
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Finds the most columns n for which n * rectWidth + (n - 1) * rectSpace fits the width.
        // With a width of 360, rectWidth 42 and space 7, that is 367 / 49 = 7 columns,
        // contentWidth 6 * 49 + 42 = 336 and offsetX 12.
        horizontalRectCount = (width + rectSpace) / (rectWidth + rectSpace);
        int columns = horizontalRectCount;
        int contentWidth = ((columns - 1) * (rectWidth + rectSpace)) + rectWidth;
        // Each row takes twice the cell pitch, which leaves room for the reflection. When the
        // height is 0, the column count is used as the row count. With height 400, padding 30,
        // rectHeight 16 and space 7: 370 / 46 = 8 rows, reflectionRows 8 / 2.8 = 2, barsHeight 7 *
        // 23 + 16 = 177, contentHeight 177 + 30 + 39 = 246.
        int rows = height != 0 ? (height - bottomPadding) / ((rectHeight + rectSpace) * 2) : columns;
        verticalRectCount = rows;
        // The reflection below the bars has fewer rows than the bars themselves
        int reflectionRows = (int) (((float) rows) / scaleFactor);
        barsHeight = ((verticalRectCount - 1) * (rectHeight + rectSpace)) + rectHeight;
        int contentHeight = barsHeight + bottomPadding + ((reflectionRows * (rectHeight + rectSpace)) - rectSpace);
        offsetX = (width - contentWidth) / 2;
        // Both gradient points share one x, so the reflection fades vertically from its top down
        // to the content bottom.
        gradientPaint.setShader(new LinearGradient(width, barsHeight + bottomPadding, width, contentHeight, this.gradientColors, null, Shader.TileMode.CLAMP));
        // A new column count starts from random heights from 1 to verticalRectCount, and later
        // arrays must match it. With the same count the bars set last are kept.
        if (spectrumNumbers == null || spectrumNumbers.length != horizontalRectCount) {
            spectrumNumbers = new int[horizontalRectCount];
            int count = horizontalRectCount;
            for (int index = 0; index < count; index++) {
                int[] numbers = spectrumNumbers;
                Objects.requireNonNull(numbers);
                // Math.random() is below 1, so after truncation each height lies in
                // 1..verticalRectCount.
                numbers[index] = (int) ((Math.random() * ((double) verticalRectCount)) + 1);
            }
        }
        Integer reflectionTop = this.barsHeight + bottomPadding;
        this.gradientEnd = reflectionTop;
        Drawable drawable = this.baseDrawable;
        int top = this.barsHeight;
        Objects.requireNonNull(reflectionTop);
        // The drawable fills the gap between barsHeight and the reflection top across the content
        // width. It is drawn after the canvas translate, so offsetX also shifts it.
        drawable.setBounds(0, top, contentWidth, reflectionTop.intValue());
        // The measured width is the offered one, which offsetX centres the grid in; the height is
        // the content's. onDraw centres it vertically inside the real height.
        setMeasuredDimension(width, contentHeight);
    }

    public final int getHorizontalRectSize() {
        return this.horizontalRectCount;
    }

    public final int getVerticalMaxRectSize() {
        return this.verticalRectCount;
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            // The vertical shift centres the content when the view ends up taller than its
            // measured height.
            canvas.translate(this.offsetX, (((float) getHeight()) - ((float) getMeasuredHeight())) / ((float) 2));
        }
        // The fill gradient spans from 0 to barsHeight, so a lit cell's colour depends on its row,
        // not on the column's value.
        if (this.enabled) {
            this.fillPaint.setShader(new LinearGradient((float) getMeasuredWidth(), (float) 0, (float) getMeasuredWidth(), (float) this.barsHeight, this.primaryColors, null, Shader.TileMode.CLAMP));
        } else {
            this.fillPaint.setShader(new LinearGradient((float) getMeasuredWidth(), (float) 0, (float) getMeasuredWidth(), (float) this.barsHeight, this.secondaryColors, null, Shader.TileMode.CLAMP));
        }
        int[] numbers = this.spectrumNumbers;
        Objects.requireNonNull(numbers);
        int length = numbers.length;
        for (int i = 0; i < length; i++) {
            int[] currentNumbers = this.spectrumNumbers;
            Objects.requireNonNull(currentNumbers);
            // Bars grow upwards from the bottom row
            int row = this.verticalRectCount - currentNumbers[i];
            int rowCount = this.verticalRectCount;
            while (row < rowCount) {
                float left = (float) ((this.rectWidth + this.rectSpace) * i);
                float top = (float) ((this.rectSpace + this.rectHeight) * row);
                if (canvas != null) {
                    canvas.drawRoundRect(left, top, left + ((float) this.rectWidth), top + ((float) this.rectHeight), ((float) this.rectHeight) / ((float) 4), ((float) this.rectHeight) / ((float) 4), this.fillPaint);
                }
                row++;
            }
        }
        Objects.requireNonNull(canvas);
        this.baseDrawable.draw(canvas);
        int[] reflectedNumbers = this.spectrumNumbers;
        Objects.requireNonNull(reflectedNumbers);
        int reflectedLength = reflectedNumbers.length;
        for (int column = 0; column < reflectedLength; column++) {
            int[] values = this.spectrumNumbers;
            Objects.requireNonNull(values);
            // Example: a value of 3 gives 3 / 2.8 = 1 reflected row, and a value of 2 gives 0.
            int reflectionRows = (int) (((float) values[column]) / this.scaleFactor);
            // A column whose reflection truncates to zero still gets one cell at the reflection
            // top. This is the same rectangle as row 0 of the loop below.
            if (reflectionRows == 0) {
                float left = (float) ((this.rectWidth + this.rectSpace) * column);
                Integer top = this.gradientEnd;
                Objects.requireNonNull(top);
                int topValue = top.intValue();
                float right = ((float) (column * (this.rectWidth + this.rectSpace))) + ((float) this.rectWidth);
                Integer bottom = this.gradientEnd;
                Objects.requireNonNull(bottom);
                canvas.drawRoundRect(left, (float) topValue, right, ((float) bottom.intValue()) + ((float) this.rectHeight), ((float) this.rectHeight) / ((float) 4), ((float) this.rectHeight / ((float) 4)), this.gradientPaint);
            } else {
                int row = 0;
                while (row < reflectionRows) {
                    float left = (float) ((this.rectWidth + this.rectSpace) * column);
                    Integer top = this.gradientEnd;
                    Objects.requireNonNull(top);
                    float rowTop = ((float) top.intValue()) + ((float) ((this.rectSpace + this.rectHeight) * row));
                    float right = ((float) (column * (this.rectWidth + this.rectSpace))) + ((float) this.rectWidth);
                    Integer bottom = this.gradientEnd;
                    Objects.requireNonNull(bottom);
                    canvas.drawRoundRect(left, rowTop, right, ((float) bottom.intValue()) + ((float) this.rectHeight) + ((float) ((this.rectSpace + this.rectHeight) * row)), ((float) this.rectHeight) / ((float) 4), ((float) this.rectHeight) / ((float) 4), this.gradientPaint);
                    row++;
                }
            }
        }
    }

    /**
     * Only switches between the primary and secondary bar gradients; touch handling is unaffected.
     */
    public final void setIsEnabled(boolean enabled) {
        this.enabled = enabled;
        invalidate();
    }

    /**
     * Column and row counts depend on spacing, so layout is redone. If the column count changes,
     * onMeasure reseeds random heights.
     */
    public final void setRectSpace(int rectSpace) {
        this.rectSpace = rectSpace;
        requestLayout();
        invalidate();
    }

    public final void setRectWidth(int rectWidth) {
        this.rectWidth = rectWidth;
        requestLayout();
        invalidate();
    }

    /** Bar heights given as floats, whole rows each; handed on like setSpectrumNumbers. */
    public final void onSpectrumUpdate(float[] data) {
        // Each float is truncated toward zero, so 3.9 becomes 3 rows and -0.5 becomes 0.
        int[] numbers = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            numbers[i] = (int) data[i];
        }
        setSpectrumNumbers(numbers);
    }

    public final void setSpectrumNumbers(int[] data) {
        try {
            // An array of any other length is dropped without notice. The accepted array is stored
            // as given, so later writes into it by the caller show on the next redraw. A null
            // array throws inside the try, and the error is only printed.
            if (data.length == getHorizontalRectSize()) {
                this.spectrumNumbers = data;
                invalidate();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
