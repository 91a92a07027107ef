package callbacks

import com.evvinia.music.equalizer.ui.activity.MusicExperienceActivity

/** The demo player started or stopped: the play/pause button follows. */
class PlayerStateCallback(private val activity: MusicExperienceActivity) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        activity.binding.ivPauseAndPlay.isSelected = playing
    }
}
