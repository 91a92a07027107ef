/*
 * Presses previous track through the AudioManager in MediaKeyHelper, down then up. If nothing is
 * playing afterwards, it also presses play.
 */
package app.audio;

import android.media.AudioManager;
import android.view.KeyEvent;

import app.task.BaseTask;

public final class PreviousTrackTask extends BaseTask<Object, Object> {
    @Override
    public final void run() {
        AudioManager audioManager = MediaKeyHelper.audioManager;
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS));
        if (!MediaKeyHelper.isMusicPlaying()) {
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY));
        }
    }
}
