package observers

import androidx.lifecycle.Observer
import app.model.MusicInfo
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** The play state in the now-playing store changed: the play/pause button follows. */
class PlayStateObserver(private val activity: MusicVisualizationActivity) : Observer<MusicInfo> {
    override fun onChanged(value: MusicInfo) {
        activity.binding.ivPauseAndPlay.isSelected = value.playing
    }
}
