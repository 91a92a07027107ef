package listener

import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** The visualization renderer's callback; it has no members. */
class RendererCallback(private val activity: MusicVisualizationActivity)
