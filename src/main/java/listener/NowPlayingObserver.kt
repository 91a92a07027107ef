package listener

import androidx.lifecycle.Observer
import app.model.MusicInfo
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

    /** The line of timed lyrics ("[mm:ss.xx]text" lines, in order) sung at the position, if any. */
    private fun lyricAt(lyrics: String?, position: Long): String? {
        var line: String? = null
        lyrics?.lineSequence()?.forEach {
            val time = TIME.find(it) ?: return@forEach
            val (minutes, seconds) = time.destructured
            if ((minutes.toLong() * 60 + seconds.toDouble()) * 1000 <= position) {
                line = it.substring(time.range.last + 1).trim()
            }
        }
        return line
    }

    companion object {
        private val TIME = Regex("""^\[(\d+):(\d+(?:\.\d+)?)]""")
    }
}
