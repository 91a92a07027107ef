package app.audio;

import android.content.Context;
import android.media.AudioManager;

import com.evvinia.music.equalizer.App;

/**
 * The system audio manager, used to send media keys to the music player and to ask whether music
 * is playing.
 */
public final class MediaKeyHelper {
    public static AudioManager audioManager = (AudioManager) App.instance.getSystemService(Context.AUDIO_SERVICE);

    private MediaKeyHelper() {
    }

    public static boolean isMusicPlaying() {
        return audioManager.isMusicActive();
    }

    /** Pauses and resumes the player, so its audio passes through the re-created effects. */
    public static void pulsePlayPause() {
        new PauseTask().run();
        new PlayTask().run();
    }
}
