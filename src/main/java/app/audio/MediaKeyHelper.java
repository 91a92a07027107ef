package app.audio;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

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
        for (int keyCode : new int[]{KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY}) {
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        }
    }
}
