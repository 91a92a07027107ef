package app.ui.dialog;

import android.content.Context;
import android.media.AudioManager;

import com.evvinia.music.equalizer.databinding.DialogVolumeSetBinding;

import app.audio.VolumeController;
import app.media.ActionListener;
import app.ui.base.BindingDialog;

/**
 * Music volume and loudness boost, one bar each, with their values.
 */
public final class VolumeDialog extends BindingDialog<DialogVolumeSetBinding> {

    public VolumeDialog(Context context) {
        super(context);
        VolumeController controller = VolumeController.InstanceHolder.INSTANCE;
        binding.vnbVolume.setOnProgressChangeListener(new ActionListener(this));
        binding.vbbBoosterVolume.setOnProgressChangeListener(new VolumeBoostListener(this));
        // The volume bar counts the stream's steps; the boost bar keeps its 0..100.
        binding.vnbVolume.setTotalProgress(controller.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.vnbVolume.setCurrentProgress(controller.getVolume());
        binding.vbbBoosterVolume.setCurrentProgress(controller.getBoost());
    }
}
