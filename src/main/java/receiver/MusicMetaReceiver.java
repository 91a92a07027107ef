package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.ui.activity.MainActivity;

import app.audio.MediaKeyHelper;
import app.model.MusicInfo;
import app.music.MusicInfoRepository;

/**
 * Turns a music player's metadata or play-state broadcast ("track", "artist", "duration",
 * "position", "playing") into the now-playing MusicInfo.
 */
public final class MusicMetaReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        MusicInfo info = new MusicInfo();
        info.title = intent.getStringExtra("track");
        info.singer = intent.getStringExtra("artist");
        info.duration = longExtra(intent, "duration");
        info.position = longExtra(intent, "position");
        info.playing = intent.getBooleanExtra("playing", MediaKeyHelper.isMusicPlaying());
        App.instance.lastMusicInfo = info;
        MusicInfoRepository.getInstance().musicInfoLiveData.setValue(info);
        // The play/pause buttons show the player's state.
        if (App.instance.callback instanceof MainActivity) {
            ((MainActivity) App.instance.callback).setPlayPauseSelected(info.playing);
        }
    }

    /** Players send the times as long or int milliseconds; a missing one is 0. */
    private static long longExtra(Intent intent, String key) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
