/*
 * Applies the edge light speed seek bar: every progress change goes to EdgeLightManager unchanged,
 * is saved under speed and is shown in the speed label.
 */
package app.listener;

import android.widget.SeekBar;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.databinding.ActivityEdgeLightBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;

import app.audio.EdgeLightManager;
import app.eventloop.AppSettings;

public final class SpeedSeekListener implements
        SeekBar.OnSeekBarChangeListener {

    public final EdgeLightActivity activity;

    public SpeedSeekListener(EdgeLightActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so values set by code are applied and saved too. Unlike the width
        // bar there is no offset, so progress 0 gives speed 0.
        EdgeLightManager.INSTANCE.setSpeed(progress);
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            mmkv.encode("speed", progress);
        }
        ((ActivityEdgeLightBinding) activity.binding).tvSpeed.setText(String.valueOf(progress));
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
