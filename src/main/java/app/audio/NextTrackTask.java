/*
 * Presses next track through the AudioManager in MediaKeyHelper, sending a key down and then a key
 * up. If nothing is playing afterwards, it also presses play so the new track starts.
 */
package app.audio;

import android.media.AudioManager;
import android.view.KeyEvent;

import app.task.BaseTask;

public final class NextTrackTask extends BaseTask<Object, Object> {
    @Override
    public final void run() {
        AudioManager audioManager = MediaKeyHelper.audioManager;
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT));
        // Checked right after the next press. If the player has not started yet, a play press
        // follows.
        if (!MediaKeyHelper.isMusicPlaying()) {
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY));
        }
    }
}
