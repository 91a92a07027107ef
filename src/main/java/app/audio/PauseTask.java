/*
 * Sends a pause key press, down then up, through the AudioManager in MediaKeyHelper.
 */
package app.audio;

import android.media.AudioManager;
import android.view.KeyEvent;

import app.task.BaseTask;

public final class PauseTask extends BaseTask<Object, Object> {
    @Override
    public final void run() {
        AudioManager audioManager = MediaKeyHelper.audioManager;
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE));
    }
}
