package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;

import com.evvinia.music.equalizer.App;

public final class VolumeController {

    public static final class InstanceHolder {
        public static final VolumeController instance = new VolumeController();
    }

    // 音频管理器
    public final AudioManager audioManager = (AudioManager) App.instance.getSystemService(Context.AUDIO_SERVICE);
    public int savedVolume = -1;
    public LoudnessEnhancer loudnessEnhancer;

    /**
     * Music-stream volume in device steps, not percent.
     */
    public final int getVolume() {
        return this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * i is a step from 0 to the stream maximum. The flag suppresses the change sound and
     * vibration.
     */
    public final void setVolume(int i) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }
}
