package callbacks;

import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.lyrics.LyricsFragment;

/**
 * Hands the lyrics page to MainActivity's clock, which highlights the current line on it.
 */
public final class LyricsProgressListener implements MainActivity.LyricsListener {
    public final LyricsFragment fragment;

    public LyricsProgressListener(LyricsFragment fragment) {
        this.fragment = fragment;
    }
}
