package app.music;

import androidx.lifecycle.MutableLiveData;

import app.model.MusicInfo;

/**
 * The now-playing store: the track the players report, and the lyrics saved for it.
 */
public final class MusicInfoRepository {
    private static final MusicInfoRepository instance = new MusicInfoRepository();

    public final MutableLiveData<MusicInfo> musicInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> lyricsLiveData = new MutableLiveData<>();

    private MusicInfoRepository() {
    }

    public static MusicInfoRepository getInstance() {
        return instance;
    }

    public void saveLyrics(String lyrics) {
        lyricsLiveData.postValue(lyrics);
    }
}
