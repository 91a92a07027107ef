package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;

import com.evvinia.music.equalizer.App;

import app.eventloop.AppSettings;

public final class VolumeController {

    public static final class InstanceHolder {
        public static final VolumeController INSTANCE = new VolumeController();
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
     * The loudness boost, 0 to 100, as last set (key volume_boost).
     */
    public final int getBoost() {
        return AppSettings.mmkv.decodeInt("volume_boost", 0);
    }

    /**
     * Stores the boost and sets it as the enhancer's target gain, 10 millibels a step (100 is
     * +10 dB); 0 turns the enhancer off.
     */
    public final void setBoost(int boost) {
        AppSettings.putInt("volume_boost", boost);
        if (loudnessEnhancer != null) {
            loudnessEnhancer.setTargetGain(boost * 10);
            loudnessEnhancer.setEnabled(boost > 0);
        }
    }

    /**
     * i is a step from 0 to the stream maximum. The flag suppresses the change sound and
     * vibration.
     */
    public final void setVolume(int i) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }
}
