package listener

import app.layout.LayoutUtils
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** Shows the playing track's progress on the visualization screen; a track with no length shows none. */
class ProgressListener(private val activity: MusicVisualizationActivity) {
    fun onProgressChanged(position: Long, duration: Long) {
        val controller = activity.getController()
        controller.hasProgress = duration > 0
        activity.updateProgressVisibility(!controller.controlsHidden)
        if (duration <= 0) return
        activity.binding.sbProgress.max = duration.toInt()
        activity.binding.sbProgress.progress = position.toInt()
        activity.binding.tvCurrentTime.text = LayoutUtils.formatDuration(position)
        activity.binding.tvTotalTime.text = LayoutUtils.formatDuration(duration)
    }
}
