package listener

import androidx.lifecycle.Observer
import app.model.MusicInfo
import app.lyrics.LyricsFragment
import app.music.MusicInfoRepository
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** The now-playing track changed: hands its title, lyric line and progress to the screen's listeners. */
class NowPlayingObserver(private val activity: MusicVisualizationActivity) : Observer<MusicInfo> {
    override fun onChanged(value: MusicInfo) {
        val controller = activity.getController()
        val lyrics = MusicInfoRepository.getInstance().lyricsLiveData.value
        controller.metadataListener?.onMetadataChanged(value.title, lyricAt(lyrics, value.position))
        controller.progressListener?.onProgressChanged(value.position, value.duration)
    }

    /** The line of the timed lyrics sung at the position, if any. */
    private fun lyricAt(lyrics: String?, position: Long): String? =
        lyrics?.let { LyricsFragment.readLines(it).lastOrNull { line -> line.time <= position }?.text }
}
