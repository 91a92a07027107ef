package app.listener;

import androidx.lifecycle.Observer;

import app.eventloop.AppSettings;
import app.layout.LayoutUtils;

import com.evvinia.music.equalizer.databinding.ActivityMainBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.view.StereoView;

import app.model.MusicInfo;

/**
 * Applies stereo slider changes and updates the music panel when track info changes.
 */
public final class MainStateObserver implements StereoView.ValueChangedListener, Observer<MusicInfo> {
    public final MainActivity activity;

    public MainStateObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStereoChanged(float f) {
        MainActivity mainActivity = this.activity;
        // Stereo is enabled for any non-zero f, and the same test is saved under "stereo_enabled".
        mainActivity.equalizerController.setStereoEnabled(f != 0.0f);
        AppSettings.putBoolean("stereo_enabled", f != 0.0f);
        int percent = (int) (f * 100.0f);
        short strength = (short) (1000.0f * f);
        // From 0.97 up the value snaps to full. For example, f = 0.5 gives 500 and 50, while f =
        // 0.99 gives 1000 and 100.
        if (f >= 0.97f) {
            strength = 1000;
            percent = 100;
        }
        mainActivity.equalizerController.setStereoStrength(strength);
        AppSettings.putInt("stereo_strength", strength);
        if (mainActivity.stereoLabelDirty) {
            // The snapped fraction is stored in stereoLevel, so 0.99 becomes 1.0.
            mainActivity.stereoLevel = percent / 100.0f;
            mainActivity.updateNotificationStereo(percent);
        }
    }

    @Override
    public final void onChanged(MusicInfo value) {
        MainActivity mainActivity = this.activity;
        MusicInfo musicInfo = value;
        int ignored = MainActivity.REQUEST_NONE;
        // While playing, the track is always replaced and message 6 is rescheduled. Cancelling
        // first leaves at most one pending message, 1000 ms out. A null value counts as paused.
        if (musicInfo != null && musicInfo.playing) {
            mainActivity.currentTrack = musicInfo;
            mainActivity.timeHandler.stopTimer();
            mainActivity.timeHandler.sendEmptyMessageDelayed(6, 1000L);
        } else {
            // Paused: the clock stops until the player reports playing again.
            mainActivity.timeHandler.stopTimer();
            MusicInfo musicInfo2 = mainActivity.currentTrack;
            // While paused, the track is replaced only when none is set or the position differs;
            // a null value keeps the track that is set.
            if (musicInfo2 == null || musicInfo != null && musicInfo2.position != musicInfo.position) {
                mainActivity.currentTrack = musicInfo;
            }
        }
        // The time labels and progress bar are updated only for a non-null track. Both values are
        // cast to int for the bar.
        if (musicInfo != null) {
            ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.tvTotalTime.setText(LayoutUtils.formatDuration(musicInfo.duration));
            ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.tvCurrentTime.setText(LayoutUtils.formatDuration(musicInfo.position));
            ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.noThumbBar.setMaxProgress((int) musicInfo.duration);
            ((ActivityMainBinding) mainActivity.binding).includeLayoutMusic.noThumbBar.setProgress((int) musicInfo.position);
        }
    }
}
