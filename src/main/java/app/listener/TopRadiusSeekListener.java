/*
 * Applies the top radius seek bar to the edge light, saves it under top_radius and shows it. When
 * the link button is selected, it also drives the bottom radius bar to the same value.
 */
package app.listener;

import android.widget.SeekBar;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.databinding.ActivityEdgeLightBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;

import app.audio.EdgeLightManager;
import app.eventloop.AppSettings;

public final class TopRadiusSeekListener implements
        SeekBar.OnSeekBarChangeListener {

    public final EdgeLightActivity activity;

    public TopRadiusSeekListener(EdgeLightActivity activityIn) {
        activity = activityIn;
    }

    /**
     * setProgress on the bottom bar fires that bar's own change listener when the value differs,
     * so the bottom radius is applied and saved there rather than here. The value is clamped to
     * the bottom bar's range.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EdgeLightManager.INSTANCE.setTopRadius(progress);
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            mmkv.encode("top_radius", progress);
        }
        ((ActivityEdgeLightBinding) activity.binding).tvTopRadius.setText(String.valueOf(progress));
        // When the radii are linked, the bottom radius follows the top one
        if (((ActivityEdgeLightBinding) activity.binding).ibLinkTopRadius.isSelected()) {
            ((ActivityEdgeLightBinding) activity.binding).nsbBottomRadius.setProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No implementation
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // No implementation
    }

}
