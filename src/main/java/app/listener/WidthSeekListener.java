/*
 * Applies the edge light width seek bar: the width is the progress plus one, and it goes to
 * EdgeLightManager, is saved under width and is shown in the width label.
 */
package app.listener;

import android.widget.SeekBar;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.databinding.ActivityEdgeLightBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;

import app.audio.EdgeLightManager;
import app.eventloop.AppSettings;

public final class WidthSeekListener implements
        SeekBar.OnSeekBarChangeListener {

    public final EdgeLightActivity activity;

    public WidthSeekListener(EdgeLightActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Width starts at 1 while the seek bar starts at 0
        int width = progress + 1;
        // The saved value is the width, not the progress, so progress 0 is stored as 1 and
        // progress 9 as 10; a bar set from the stored value must take 1 off.
        EdgeLightManager.INSTANCE.setWidth(width);
        MMKV mmkv = AppSettings.mmkv;
        if (mmkv != null) {
            mmkv.encode("width", width);
        }
        ((ActivityEdgeLightBinding) activity.binding).tvWidth.setText(String.valueOf(width));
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
