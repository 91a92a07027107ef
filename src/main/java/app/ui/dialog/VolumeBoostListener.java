package app.ui.dialog;

import com.evvinia.music.equalizer.databinding.DialogVolumeSetBinding;
import com.evvinia.music.equalizer.view.VolumeBoosterBar;

import app.audio.VolumeController;

/**
 * The volume dialog's boost bar listener: shows the value, then sets the loudness boost.
 */
public final class VolumeBoostListener implements VolumeBoosterBar.OnProgressChangeListener {
    public final VolumeDialog dialog;

    public VolumeBoostListener(VolumeDialog dialog) {
        this.dialog = dialog;
    }

    public void onBoostChanged(int boost) {
        ((DialogVolumeSetBinding) dialog.binding).tvBoosterVolume.setText(String.valueOf(boost));
        VolumeController.InstanceHolder.INSTANCE.setBoost(boost);
    }
}
