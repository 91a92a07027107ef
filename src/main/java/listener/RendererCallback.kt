package listener

import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** The visualization renderer's callback; what it did did not survive the build, so it has no members. */
class RendererCallback(private val activity: MusicVisualizationActivity)
