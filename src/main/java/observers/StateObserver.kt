package observers

import androidx.lifecycle.Observer
import app.model.MusicInfo
import com.evvinia.music.equalizer.ui.activity.DonePageActivity

/** The now-playing track changed: the done page shows its title and singer. */
class StateObserver(kind: Int, private val activity: DonePageActivity) : Observer<MusicInfo> {
    override fun onChanged(value: MusicInfo) {
        activity.updateMusicInfo(value.title.orEmpty(), value.singer.orEmpty())
    }
}
