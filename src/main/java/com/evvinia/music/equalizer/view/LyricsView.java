/*
 * Draws a scrolling, centred list of lyric lines with one row highlighted, and lets the user drag
 * through them. setData stores the lines and estimates each row's cumulative bottom position in
 * linePositions. onDraw draws every row wrapped to the width left between rowMargin on both sides,
 * shifts the rows by scrollOffset, and rewrites the same positions as it draws. setIndex centres a
 * row while auto-scroll is on; dragging moves scrollOffset, picks the row at the centre through
 * getCenterByIndex, and shows that row as a hint beside a horizontal guide line. onMeasure reports
 * the last cumulative position as the view height.
 */
package com.evvinia.music.equalizer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evvinia.music.equalizer.R;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.model.LyricLine;

import kotlin.jvm.internal.Intrinsics;

import app.eventloop.AppSettings;

public final class LyricsView extends View {
    /**
     * Row drawn in the selected colour and size. setIndex sets it, and so does dragging while
     * autoTouchSelectText is on.
     */
    public int autoIndex;
    /**
     * Set only through setData; while it is null or empty, drawing, measuring and dragging do
     * nothing.
     */
    public List<LyricLine> lines;
    public int defaultTextColor;
    /**
     * Spacing of the selected font size. It is refreshed only when the highlighted row is laid
     * out, and every row's height is counted in multiples of it.
     */
    public Float fontSpacing;
    /**
     * True between a move and the following release or cancel; while true, onDraw adds the hint
     * text and guide line.
     */
    public boolean isDragging;
    /**
     * Cumulative y, before scrolling, of the baseline of each row's last wrapped line. For
     * example, with fontSpacing 50 and rowSpace 40, a two-line row 0 gives 100 and a one-line row
     * 1 gives 100 + 50 + 40 = 190.
     */
    public float[] linePositions;
    /**
     * Vertical canvas translation applied before rows are drawn; negative values move later rows
     * up into view.
     */
    public float scrollOffset;
    public int selectTextColor;
    /**
     * Offset at the end of the last drag or setIndex; a new drag adds its finger movement to this
     * value.
     */
    public float savedScrollOffset = 0.0f;
    public float touchStartY = 0.0f;
    public float touchStartX = 0.0f;
    public final Paint textPaint = new Paint();
    public float rowSpace = AppSettings.dpToPx(16.0f);
    public float selectFontSize = 20.0f;
    public float defaultFontSize = 16.0f;
    /**
     * Chooses which index dragging updates and getIndex returns: autoIndex when true, manualIndex
     * when false.
     */
    public boolean autoTouchSelectText = true;
    /**
     * Horizontal inset on each side of the wrapped lyric text; the wrap width is getWidth() minus
     * twice this value.
     */
    public float rowMargin = AppSettings.dpToPx(50.0f);
    public float lineHorizontalMargin = 0.0f;
    public final Paint linePaint = new Paint();
    public final Paint hintPaint = new Paint();
    /**
     * Row picked by dragging when autoTouchSelectText is off; the highlight in onDraw still
     * follows autoIndex.
     */
    public int manualIndex = 0;
    /**
     * Cleared on touch down and restored on release, so setIndex leaves the scroll position alone
     * while a finger is on the view.
     */
    public boolean autoScrollEnabled = true;

    /**
     * Sets up three paints: centred text for the rows, right-aligned hint text, and the guide
     * line. The selected font size is applied first so the first fontSpacing reading matches the
     * highlighted row.
     */
    public LyricsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.selectTextColor = ContextCompat.getColor(context, R.color.qj);
        this.defaultTextColor = ContextCompat.getColor(context, R.color.cc);
        this.textPaint.setTextSize(AppSettings.spToPx(this.selectFontSize));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
        Paint paint = this.textPaint;
        this.fontSpacing = Float.valueOf(paint.getFontSpacing());
        paint.setColor(this.defaultTextColor);
        this.hintPaint.setAntiAlias(true);
        this.hintPaint.setColor(ContextCompat.getColor(context, R.color.cc));
        this.hintPaint.setTextSize(AppSettings.spToPx(this.defaultFontSize));
        this.hintPaint.setTextAlign(Paint.Align.RIGHT);
        this.lineHorizontalMargin = AppSettings.dpToPx(10.0f);
        this.linePaint.setColor(ContextCompat.getColor(context, R.color.cc));
    }

    /**
     * Finds the row under the vertical centre. It takes the distance from scrollOffset to the
     * centre (height - fontSpacing) / 2 and returns the first row whose cumulative position
     * exceeds it. For example, with height 1000 and fontSpacing 50 the centre is 475; a
     * scrollOffset of 175 gives distance 300, and positions [50, 150, 250, 350] return 3. When no
     * row exceeds the distance, it returns 0.
     */
    private final int getCenterByIndex() {
        if (this.lines == null) {
            return 0;
        }
        List<LyricLine> list = this.lines;
        Intrinsics.checkNotNull(list);
        if (list.size() == 0) {
            return 0;
        }
        float distance = Math.abs(this.scrollOffset - ((getHeight() - this.fontSpacing.floatValue()) / 2.0f));
        float[] positions = this.linePositions;
        Intrinsics.checkNotNull(positions);
        int length = positions.length;
        for (int index = 0; index < length; index++) {
            float[] currentPositions = this.linePositions;
            Intrinsics.checkNotNull(currentPositions);
            if (distance < currentPositions[index]) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Returns whichever index the current selection mode updates.
     */
    public final int getIndex() {
        return this.autoTouchSelectText ? this.autoIndex : this.manualIndex;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.lines == null) {
            return;
        }
        List<LyricLine> list = this.lines;
        Intrinsics.checkNotNull(list);
        if (list.size() == 0) {
            return;
        }
        // The hint text is right-aligned at the right margin. The guide line runs from the left
        // margin to 10dp before the start of that text, both at mid-height. Adding -(top + bottom)
        // / 2 from the font metrics centres the text on that line; for example, top -20 and bottom
        // 5 put the baseline 7.5 px below the middle.
        if (this.isDragging) {
            this.hintPaint.setTextSize(AppSettings.spToPx(this.defaultFontSize));
            // The hint follows the selection mode, so with autoTouchSelectText off it shows
            // manualIndex while the highlight stays on autoIndex.
            int index = this.autoTouchSelectText ? this.autoIndex : this.manualIndex;
            float startX = this.lineHorizontalMargin;
            float height = getHeight() / 2.0f;
            float width = getWidth() - this.lineHorizontalMargin;
            Paint paint = this.hintPaint;
            List<LyricLine> hintList = this.lines;
            Intrinsics.checkNotNull(hintList);
            canvas.drawLine(startX, height, (width - paint.measureText(hintList.get(index).displayText)) - AppSettings.dpToPx(10.0f), getHeight() / 2.0f, this.linePaint);
            List<LyricLine> textList = this.lines;
            Intrinsics.checkNotNull(textList);
            canvas.drawText(textList.get(index).displayText, getWidth() - this.lineHorizontalMargin, (getHeight() / 2.0f) - (this.hintPaint.getFontMetrics().top / 2.0f) - (this.hintPaint.getFontMetrics().bottom / 2.0f), this.hintPaint);
        }
        // Every row is placed in unscrolled coordinates, and this translation scrolls them all at
        // once.
        canvas.translate(0.0f, this.scrollOffset);
        List<LyricLine> rowList = this.lines;
        Intrinsics.checkNotNull(rowList);
        int size = rowList.size();
        for (int row = 0; row < size; row++) {
            // The highlighted row changes paint size and colour, so the paint has to be set again
            // for every row.
            if (row == this.autoIndex) {
                this.textPaint.setColor(this.selectTextColor);
                this.textPaint.setTextSize(AppSettings.spToPx(this.selectFontSize));
                this.fontSpacing = Float.valueOf(this.textPaint.getFontSpacing());
            } else {
                this.textPaint.setColor(this.defaultTextColor);
                this.textPaint.setTextSize(AppSettings.spToPx(this.defaultFontSize));
            }
            List<LyricLine> currentList = this.lines;
            Intrinsics.checkNotNull(currentList);
            // An empty text skips the loop, draws nothing, and keeps its earlier position.
            String text = currentList.get(row).text;
            int start = 0;
            int wrappedLine = 1;
            // Wrap the lyric into as many centred lines as fit the available width
            while (start < text.length()) {
                String rest = text.substring(start, text.length());
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String…ing(startIndex, endIndex)");
                if (!(rest.length() > 0)) {
                    float[] positions = this.linePositions;
                    if (positions != null) {
                        positions[row] = row == 0 ? this.fontSpacing.floatValue() * wrappedLine : positions[row - 1] + (this.fontSpacing.floatValue() * wrappedLine) + this.rowSpace;
                    }
                } else {
                    // breakText with measureForwards returns how many characters fit in the width
                    // left after rowMargin on both sides; at least one is taken, so a width
                    // narrower than one character still moves on.
                    int breakCount = Math.max(1, this.textPaint.breakText(rest, 0, rest.length(), true, getWidth() - this.rowMargin * 2, null));
                    start += breakCount;
                    String part = rest.substring(0, breakCount);
                    Intrinsics.checkNotNullExpressionValue(part, "this as java.lang.String…ing(startIndex, endIndex)");
                    // Wrapped piece k of a row is drawn at the previous row's position plus
                    // rowSpace plus k times fontSpacing. The position update below runs for each
                    // piece, so after the last piece it holds the row's full height.
                    canvas.drawText(part, getWidth() / 2.0f, row == 0 ? this.fontSpacing.floatValue() * wrappedLine : this.linePositions[row - 1] + this.rowSpace + (this.fontSpacing.floatValue() * wrappedLine), this.textPaint);
                    float[] positions = this.linePositions;
                    if (positions != null) {
                        positions[row] = row == 0 ? this.fontSpacing.floatValue() * wrappedLine : positions[row - 1] + (this.fontSpacing.floatValue() * wrappedLine) + this.rowSpace;
                    }
                }
                wrappedLine++;
            }
        }
        // Measures again with the positions just rewritten, so the height onMeasure reports
        // matches what was drawn.
        measure(getWidth(), getHeight());
    }

    /**
     * Replaces the lyrics, resets both indexes and both offsets, and precomputes positions so the
     * view can be measured before its first draw. The estimate counts one, two or three wrapped
     * lines per row; any text needing more is counted as three.
     */
    public final void setData(List<LyricLine> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.lines = data;
        this.linePositions = new float[data.size()];
        this.savedScrollOffset = 0.0f;
        this.scrollOffset = 0.0f;
        this.autoIndex = 0;
        this.manualIndex = 0;
        List<LyricLine> list = this.lines;
        if (list != null && list.size() != 0) {
            List<LyricLine> rowList = this.lines;
            Intrinsics.checkNotNull(rowList);
            int size = rowList.size();
            for (int row = 0; row < size; row++) {
                // autoIndex was just reset to 0, so only row 0 is laid out at the selected font
                // size.
                if (row == this.autoIndex) {
                    this.textPaint.setColor(this.selectTextColor);
                    this.textPaint.setTextSize(AppSettings.spToPx(this.selectFontSize));
                    this.fontSpacing = Float.valueOf(this.textPaint.getFontSpacing());
                } else {
                    this.textPaint.setColor(this.defaultTextColor);
                    this.textPaint.setTextSize(AppSettings.spToPx(this.defaultFontSize));
                }
                List<LyricLine> currentList = this.lines;
                Intrinsics.checkNotNull(currentList);
                String text = currentList.get(row).text;
                Paint paint = this.textPaint;
                // Count how many wrapped lines (up to three) the lyric needs
                String rest = text.substring(paint.breakText(text, 0, text.length(), true, getWidth() - this.rowMargin * 2, null), text.length());
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String…ing(startIndex, endIndex)");
                if (!(rest.length() > 0)) {
                    float[] positions = this.linePositions;
                    if (positions != null) {
                        positions[row] = row == 0 ? this.fontSpacing.floatValue() : positions[row - 1] + this.fontSpacing.floatValue() + this.rowSpace;
                    }
                } else {
                    String secondRest = rest.substring(this.textPaint.breakText(rest, 0, rest.length(), true, getWidth() - this.rowMargin * 2, null), rest.length());
                    Intrinsics.checkNotNullExpressionValue(secondRest, "this as java.lang.String…ing(startIndex, endIndex)");
                    if (secondRest.length() > 0) {
                        this.textPaint.breakText(secondRest, 0, secondRest.length(), true, getWidth() - this.rowMargin * 2, null);
                        float[] positions = this.linePositions;
                        if (positions != null) {
                            positions[row] = row == 0 ? this.fontSpacing.floatValue() * 3 : positions[row - 1] + (this.fontSpacing.floatValue() * 3) + this.rowSpace;
                        }
                    } else {
                        float[] positions = this.linePositions;
                        if (positions != null) {
                            positions[row] = row == 0 ? this.fontSpacing.floatValue() * 2 : positions[row - 1] + (this.fontSpacing.floatValue() * 2) + this.rowSpace;
                        }
                    }
                }
            }
        }
        measure(getWidth(), getHeight());
        postInvalidate();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.lines == null) {
            return;
        }
        List<LyricLine> list = this.lines;
        Intrinsics.checkNotNull(list);
        if (list.size() == 0) {
            return;
        }
        float[] positions = this.linePositions;
        Intrinsics.checkNotNull(positions);
        float[] lengthPositions = this.linePositions;
        Intrinsics.checkNotNull(lengthPositions);
        setMeasuredDimension(widthMeasureSpec, (int) positions[lengthPositions.length - 1]);
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true at the end keeps this view receiving the rest of the gesture. A missing
        // event or any other action is consumed without changing state.
        Integer action = event != null ? Integer.valueOf(event.getAction()) : null;
        if (action == null || action.intValue() != MotionEvent.ACTION_DOWN) {
            if (action == null || action.intValue() != MotionEvent.ACTION_MOVE) {
                if (action != null && (action.intValue() == MotionEvent.ACTION_UP || action.intValue() == MotionEvent.ACTION_CANCEL)) {
                    // Auto-scroll resumes on release or cancel, and a redraw is queued 4 s later.
                    // The current offset is saved so the next drag continues from here.
                    this.isDragging = false;
                    this.autoScrollEnabled = true;
                    postInvalidateDelayed(4000L);
                    this.savedScrollOffset = this.scrollOffset;
                }
            } else {
                List<LyricLine> list = this.lines;
                if (list == null || list.size() == 0) {
                    return super.onTouchEvent(event);
                }
                float rawY = event.getRawY();
                float rawX = event.getRawX();
                // The finger's travel since touch down is added to the offset saved at the end of
                // the previous drag, so each drag continues from where the last one stopped.
                float offset = this.savedScrollOffset - (this.touchStartY - rawY);
                // A mostly horizontal gesture is handed back to the parent. That happens only when
                // horizontal travel exceeds vertical travel by 150 px or more; for example, dx 300
                // and dy 100 goes to the parent, while dx 100 and dy 20 still scrolls.
                if (Math.abs(rawY - this.touchStartY) <= Math.abs(rawX - this.touchStartX) - 150) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return super.onTouchEvent(event);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                // Clamps the offset between two limits. The first row may scroll down no further
                // than the centre line, and the last row's position may scroll up no further than
                // half the height.
                if (offset > (getHeight() - this.fontSpacing.floatValue()) / 2.0f) {
                    offset = (getHeight() - this.fontSpacing.floatValue()) / 2.0f;
                }
                float height = getHeight() / 2.0f;
                float[] positions = this.linePositions;
                Intrinsics.checkNotNull(positions);
                float lastPosition = positions[positions.length - 1];
                if (offset < height - lastPosition) {
                    float height2 = getHeight() / 2.0f;
                    float[] clampPositions = this.linePositions;
                    Intrinsics.checkNotNull(clampPositions);
                    float clampLast = clampPositions[clampPositions.length - 1];
                    offset = height2 - clampLast;
                }
                this.scrollOffset = offset;
                // Only the index for the active mode is updated; the other one keeps its value.
                if (this.autoTouchSelectText) {
                    this.autoIndex = getCenterByIndex();
                } else {
                    this.manualIndex = getCenterByIndex();
                }
                this.isDragging = true;
                postInvalidate();
            }
        } else {
            this.touchStartY = event.getRawY();
            this.touchStartX = event.getRawX();
            this.autoScrollEnabled = false;
        }
        return true;
    }

    /**
     * The size is in sp and is converted to pixels on each draw. Positions are recomputed during
     * the next onDraw.
     */
    public final void setDefaultFont(float size) {
        this.defaultFontSize = size;
        postInvalidate();
    }

    public final void setDefaultTextColor(int color) {
        this.defaultTextColor = color;
        postInvalidate();
    }

    public final void setIndex(int index) {
        if (this.autoScrollEnabled) {
            try {
                // Places the row's position at the centre line (height - fontSpacing) / 2, the
                // same centre getCenterByIndex measures from. An index out of range, or missing
                // positions, throws; the error is caught and printed, and the state stays
                // unchanged.
                this.scrollOffset = ((getHeight() - this.fontSpacing.floatValue()) / 2.0f) - this.linePositions[index];
                this.autoIndex = index;
                this.manualIndex = index;
                postInvalidate();
                // Saved so that a drag starting after this jump continues from the new position.
                this.savedScrollOffset = this.scrollOffset;
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public final void setIsAutoTouchSelectText(boolean enabled) {
        this.autoTouchSelectText = enabled;
        postInvalidate();
    }

    public final void setLineHorizontalMargin(float margin) {
        this.lineHorizontalMargin = margin;
        postInvalidate();
    }

    /**
     * Changes the wrap width, so row heights change on the next draw.
     */
    public final void setLyricsRowMargin(float margin) {
        this.rowMargin = margin;
        postInvalidate();
    }

    /**
     * Pixel gap added between rows; it takes effect in positions on the next draw.
     */
    public final void setRowSpace(float space) {
        this.rowSpace = space;
        postInvalidate();
    }

    /**
     * The size is in sp; fontSpacing follows it the next time the highlighted row is drawn.
     */
    public final void setSelectFont(float size) {
        this.selectFontSize = size;
        postInvalidate();
    }

    public final void setSelectTextColor(int color) {
        this.selectTextColor = color;
        postInvalidate();
    }
}
