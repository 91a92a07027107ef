package controller

import app.audio.MediaKeyHelper
import app.model.MusicInfo
import app.music.MusicInfoRepository

/** Puts whether music plays now into the now-playing store (after a media key was sent). */
class PlaybackStateRefreshTask : Runnable {
    override fun run() {
        val store = MusicInfoRepository.getInstance().musicInfoLiveData
        val info = MusicInfo()
        store.value?.let {
            info.title = it.title
            info.singer = it.singer
            info.duration = it.duration
            info.position = it.position
            info.spectrumData = it.spectrumData
        }
        info.playing = MediaKeyHelper.isMusicPlaying()
        store.value = info
    }
}
