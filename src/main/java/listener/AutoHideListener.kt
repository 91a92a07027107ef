package listener

import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** The controls of the visualization screen were left alone long enough: hides them. */
class AutoHideListener(private val activity: MusicVisualizationActivity) {
    fun onAutoHide() {
        activity.setControlsHidden(true)
    }
}
