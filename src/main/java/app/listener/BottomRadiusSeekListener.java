/*
 * Applies the bottom radius seek bar to the edge light: each progress change goes to
 * EdgeLightManager, is saved under bottom_radius and is shown in the bottom radius label.
 */
package app.listener;

import android.widget.SeekBar;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.databinding.ActivityEdgeLightBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;

import app.audio.EdgeLightManager;
import app.eventloop.AppSettings;

public final class BottomRadiusSeekListener implements
        SeekBar.OnSeekBarChangeListener {

    public final EdgeLightActivity activity;

    public BottomRadiusSeekListener(EdgeLightActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a value set by code is applied, saved and shown just like a
        // drag. The raw progress is used with no offset.
        EdgeLightManager.INSTANCE.setBottomRadius(progress);
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            mmkv.encode("bottom_radius", progress);
        }
        ((ActivityEdgeLightBinding) activity.binding).tvBottomRadius.setText(String.valueOf(progress));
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
