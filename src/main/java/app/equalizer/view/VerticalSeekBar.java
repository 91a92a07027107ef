/*
 * Draws a vertical equalizer slider and turns drags on its thumb into band levels for the main
 * activity. onMeasure sets trackLength, setProgress or a drag sets thumbPosition
 * (0..totalProgress) and the pixel thumbOffset, and onDraw paints the track, a glow bar up to the
 * thumb, the thumb and, while dragging, the signed value. Each step change during a drag goes
 * through the change listener into the activity's equalizers, switches the preset labels to string
 * fc and selects the reverb dialog's last preset; lifting the finger notifies the click listener.
 */
package app.equalizer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinia.music.equalizer.R;
import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.databinding.DialogPresetReverbLayoutBinding;
import com.evvinia.music.equalizer.databinding.LayoutEqualizerBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import java.util.List;

import app.eventloop.AppSettings;
import app.listener.EqualizerActionListener;
import app.listener.MainIndexedCallback;
import app.model.Band10Preset;
import app.model.Band5Preset;
import app.ui.dialog.ReverbPresetDialog;

public final class VerticalSeekBar extends View {
    /**
     * Used only for its width and height; thumbDrawable is what gets drawn. onMeasure and onDraw
     * read it, so the drawable resource must load.
     */
    public Bitmap thumbBitmap;
    public Drawable thumbDrawable;
    public Paint trackPaint, borderPaint, textPaint, glowPaint;
    public Paint.FontMetrics fontMetrics;
    public OnChangeProgressListener changeListener;
    public OnClickViewListener clickListener;
    public int width, height, trackLength;
    public int glowRadius, borderWidth, thumbWidth;
    /**
     * Number of steps on the track; progress runs from -totalProgress/2 to +totalProgress/2, e.g.
     * -15..15 for 30.
     */
    public int totalProgress = 30;
    /**
     * Inset that centers the glow bar, glowRadius wide, inside the thumbWidth-wide track.
     */
    public float thumbMargin;
    /**
     * Step index 0..totalProgress counted from the bottom; progress is this minus totalProgress/2.
     */
    public int thumbPosition;
    public boolean dragging;
    /**
     * Thumb height in pixels above the bottom of the usable track, 0..seekBarLength.
     */
    public int thumbOffset;
    public Rect thumbBounds;
    public boolean enabled = true;
    /**
     * Step of the previous move event; starts at -1 so the first move always counts as a change.
     */
    public int lastPosition = -1;

    public VerticalSeekBar(Context context) {
        super(context);

        trackPaint = new Paint();
        trackPaint.setColor(0xFF2B3043);
        trackPaint.setAntiAlias(true);

        thumbWidth = AppSettings.dp(10.0F);
        borderPaint = new Paint();
        borderPaint.setColor(0xFF737598);
        borderPaint.setAntiAlias(true);
        borderWidth = AppSettings.dp(1.0F);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        glowRadius = AppSettings.dp(3.0F);
        glowPaint = new Paint();
        glowPaint.setColor(getResources().getColor(R.color.qj));
        glowPaint.setAntiAlias(true);
        glowPaint.setMaskFilter(new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.SOLID));
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setStrokeWidth(glowRadius);

        textPaint = new Paint();
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(AppSettings.sp(18.0F));
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        fontMetrics = textPaint.getFontMetrics();

        // Render the thumb drawable into a bitmap to get its size
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.dl);
        Bitmap bitmap;
        if (drawable == null) {
            bitmap = null;
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
            drawable.draw(bitmapCanvas);
        }
        thumbBitmap = bitmap;
        thumbDrawable = getContext().getDrawable(R.drawable.dm);
        // Example: at density 3, thumbWidth 30 and glowRadius 9 give a margin of 10.5 px.
        thumbMargin = (thumbWidth - glowRadius) / 2f;
        thumbBounds = new Rect();
    }

    public int getThumbOffset() {
        return thumbOffset;
    }

    // Converts a progress value to the thumb offset in pixels
    public int positionFor(int progress) {
        // The usable length drops border and margin at both ends plus 20 px. This also stores
        // thumbPosition but not thumbOffset: progress 5 with total 30 sets thumbPosition 20 and
        // returns round(length * 20 / 30).
        float seekBarLength = trackLength - (borderWidth + thumbMargin) * 2 - 20;
        return Math.round(seekBarLength * (thumbPosition = progress + totalProgress / 2) / totalProgress);
    }

    public int getProgress() {
        // Inverse of setProgress: thumbPosition 20 with total 30 gives progress 5.
        return thumbPosition - totalProgress / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(
                width / 2f - thumbWidth / 2f,
                0,
                width / 2f + thumbWidth / 2f,
                trackLength,
                thumbWidth, thumbWidth, trackPaint
        );

        canvas.drawRoundRect(
                width / 2f - thumbWidth / 2f - borderWidth / 2f,
                borderWidth / 2f,
                width / 2f + thumbWidth / 2f + borderWidth / 2f,
                trackLength - borderWidth / 2f,
                thumbWidth, thumbWidth, borderPaint
        );

        // The glow bar fills from the bottom of the usable track up to thumbOffset.
        canvas.drawRoundRect(
                width / 2f - glowRadius / 2f,
                trackLength - borderWidth - thumbMargin - thumbOffset,
                width / 2f + glowRadius / 2f,
                trackLength - borderWidth - thumbMargin,
                glowRadius, glowRadius, glowPaint
        );

        // Centered on the offset but measured from height rather than trackLength and lifted 20
        // px; ACTION_DOWN is tested against these bounds, so no drag can start before the first
        // draw.
        thumbBounds.set(
                (int) (width / 2f - thumbBitmap.getWidth() / 2f),
                (int) (height - borderWidth - thumbMargin - thumbOffset - thumbBitmap.getHeight() / 2f - 20),
                (int) (width / 2f + thumbBitmap.getWidth() / 2f),
                (int) (height - borderWidth - thumbMargin - thumbOffset + thumbBitmap.getHeight() / 2f - 20)
        );

        thumbDrawable.setBounds(thumbBounds);
        thumbDrawable.draw(canvas);

        if (dragging) {
            // When the space above the thumb can't hold half the thumb, the border, the margin and
            // the text descent, the label drops to trackLength - thumbOffset instead of sitting
            // above the thumb.
            if (trackLength - borderWidth * 2 - thumbMargin * 2 - thumbOffset <= thumbBitmap.getHeight() / 2f + borderWidth + thumbMargin + fontMetrics.bottom) {
                canvas.drawText(
                        String.valueOf(getProgress()),
                        width / 2f,
                        trackLength - thumbOffset,
                        textPaint
                );
            } else {
                canvas.drawText(
                        String.valueOf(getProgress()),
                        width / 2f,
                        height - borderWidth - thumbMargin - thumbOffset - thumbBitmap.getHeight() / 2f - 20,
                        textPaint
                );
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The track ends a quarter of the thumb height above the view bottom; every position
        // formula uses trackLength.
        trackLength = height - thumbBitmap.getHeight() / 4;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Returning false on a press outside the thumb means the rest of that gesture
                // isn't delivered here, so tapping the track doesn't jump.
                if (!thumbBounds.contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                // A disabled bar ignores moves, though the press and the lift are still handled.
                if (!enabled) {
                    return false;
                }

                float seekBarLength = trackLength - (borderWidth + thumbMargin) * 2 - 20;
                // Finger distance above the bottom of the usable track, clamped below to
                // 0..seekBarLength.
                int tempPos = (int) (trackLength - borderWidth - thumbMargin - event.getY());

                if (tempPos < 0) tempPos = 0;
                if (tempPos > seekBarLength) tempPos = (int) seekBarLength;
                // Stops the grandparent and its ancestors from intercepting, so a scrolling
                // container doesn't take over the drag.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                thumbOffset = tempPos;
                dragging = true;

                // tempPos * totalProgress is integer math before the float divide; e.g. 155 * 30 /
                // 300 = 15.5 rounds to 16, progress 1.
                thumbPosition = Math.round(tempPos * totalProgress / seekBarLength);
                // Only a change of step triggers vibration and the equalizer update.
                if (thumbPosition != lastPosition) {
                    AppSettings.vibrate(50);

                    if (this.changeListener != null) {
                        int progress = getProgress();
                        // The listener must be a MainIndexedCallback, which supplies the activity
                        // and band index; any other type fails this cast.
                        MainIndexedCallback callback = (MainIndexedCallback) this.changeListener;
                        MainActivity activity = callback.activity;
                        int band = callback.index;
                        // Only one equalizer is left enabled: five-band mode gives
                        // equalizerController progress times 100, otherwise dynamicsEqualizer gets
                        // the raw step.
                        if (AppSettings.isFiveBand()) {
                            activity.dynamicsEqualizer.setEnabled(false);
                            activity.equalizerController.setBandLevel((short) band, (short) (progress * 100));
                            activity.equalizerController.setEnabled(true);
                        } else {
                            activity.equalizerController.setEnabled(false);
                            activity.dynamicsEqualizer.setEnabled(true);
                            activity.dynamicsEqualizer.setBandLevel(band, (short) progress);
                        }

                        ActivityMainBinding binding = (ActivityMainBinding) activity.binding;
                        // Runs only while the label shows something other than string fc; the
                        // first changed step switches both labels, so later steps skip this block.
                        if (!binding.includeLayoutEqualizer.tvPresetReverb.getText()
                                .equals(activity.getString(R.string.fc))) {
                            binding.includeLayoutEqualizer.tvPresetReverb
                                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.gf, 0, 0, 0);
                            LayoutEqualizerBinding equalizerLayout = binding.includeLayoutEqualizer;
                            equalizerLayout.tvPresetReverb.setSelected(equalizerLayout.ivEqSwitch.isSelected());
                            binding.includeLayoutEqualizer.tvPresetReverb.setText(R.string.fc);
                            binding.includeLayoutMusic.tvPresetReverb
                                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.gf, 0, 0, 0);
                            binding.includeLayoutMusic.tvPresetReverb
                                    .setSelected(binding.includeLayoutEqualizer.ivEqSwitch.isSelected());
                            binding.includeLayoutMusic.tvPresetReverb.setText(R.string.fc);

                            ReverbPresetDialog dialog = activity.presetReverbDialog;
                            ReverbPresetDialog.ignoreBuiltIn = false;
                            ReverbPresetDialog.selectionSource = 1;
                            dialog.clearCustomSelection();
                            try {
                                List items;
                                DialogPresetReverbLayoutBinding dialogBinding;
                                // Mark only the last preset as selected
                                if (AppSettings.isFiveBand()) {
                                    items = dialog.presetAdapter.items;
                                    // Each row is deselected and only the last one selected, with
                                    // every row notified; an empty list leaves nothing selected.
                                    for (int index = 0; index < items.size(); index++) {
                                        Band5Preset preset = (Band5Preset) items.get(index);
                                        if (preset.selected) {
                                            preset.selected = false;
                                        }
                                        if (index == items.size() - 1) {
                                            preset.selected = true;
                                        }
                                        dialog.presetAdapter.notifyItemChanged(index);
                                    }
                                    dialogBinding = (DialogPresetReverbLayoutBinding) dialog.binding;
                                } else {
                                    items = dialog.presetAdapter.items;
                                    for (int index = 0; index < items.size(); index++) {
                                        Band10Preset preset = (Band10Preset) items.get(index);
                                        if (preset.selected) {
                                            preset.selected = false;
                                        }
                                        if (index == items.size() - 1) {
                                            preset.selected = true;
                                        }
                                        dialog.presetAdapter.notifyItemChanged(index);
                                    }
                                    dialogBinding = (DialogPresetReverbLayoutBinding) dialog.binding;
                                }
                                ViewPager2 vpPresetReverb = dialogBinding.vpPresetReverb;
                                // Show the page holding the last preset, 12 presets per page
                                vpPresetReverb.setCurrentItem((items.size() - 1) / 12);
                                ReverbPresetDialog.selectedIndex = dialog.findSelectedIndex();
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            activity.updateNotificationTitle(activity.getString(R.string.fc));
                        }
                        // Runs on every step change while a listener is set, whether or not the
                        // labels were switched.
                        activity.setPresetSaveVisible(true);
                        activity.refreshBandProgresses();
                    }
                }
                invalidate();
                // Remembered after every move, even with no listener set, so the next event
                // compares against it.
                lastPosition = thumbPosition;
                break;
            }
            case MotionEvent.ACTION_UP:
                dragging = false;
                invalidate();
                // The click listener must be an EqualizerActionListener; the lift is reported even
                // if nothing moved or the bar is disabled.
                if (this.clickListener != null) {
                    ((EqualizerActionListener) this.clickListener).onEqualizerAction();
                }
                break;
        }
        return true;
    }

    public void setProgress(int progress) {
        // Same mapping as positionFor, but also stores thumbOffset; call it after measuring, since
        // seekBarLength comes from trackLength.
        float seekBarLength = trackLength - (borderWidth + thumbMargin) * 2 - 20;
        thumbPosition = progress + totalProgress / 2;
        thumbOffset = Math.round(seekBarLength * thumbPosition / totalProgress);

        invalidate();
    }

    /**
     * Doesn't move the thumb; call setProgress afterwards so the position uses the new total.
     */
    public void setTotalProgress(int total) {
        this.totalProgress = total;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setEnable(boolean enable) {
        // Besides the flag, this swaps the glow color and thumb drawable; thumb bounds stay, so
        // only the move check changes touch handling.
        this.enabled = enable;
        if (this.enabled) {
            glowPaint.setColor(getResources().getColor(R.color.qj));
            thumbDrawable = this.getContext().getDrawable(R.drawable.dm);
        } else {
            glowPaint.setColor(getResources().getColor(R.color.cc));
            thumbDrawable = this.getContext().getDrawable(R.drawable.dn);
        }
        invalidate();
    }

    public void setOnChangeProgressListener(OnChangeProgressListener listener) {
        this.changeListener = listener;
    }

    public void setOnClickViewListener(OnClickViewListener listener) {
        this.clickListener = listener;
    }

    /**
     * Declares no methods; onTouchEvent casts stored listeners to MainIndexedCallback and
     * EqualizerActionListener instead.
     */
    public interface OnChangeProgressListener {

    }

    public interface OnClickViewListener {

    }

}
