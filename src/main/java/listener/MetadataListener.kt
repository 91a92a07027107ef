package listener

import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** Shows the playing track's title and its current lyric line on the visualization screen. */
class MetadataListener(private val activity: MusicVisualizationActivity) {
    fun onMetadataChanged(title: String?, lyric: String?) {
        activity.binding.tvMusicTitle.text = title
        activity.binding.tvMusicLyrics.text = lyric
    }
}
