package a9

import androidx.recyclerview.widget.RecyclerView
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationGuideActivity

/** Scroll listener of the scene guide's list; it does nothing. */
class SceneScrollListener(private val activity: MusicVisualizationGuideActivity) : RecyclerView.OnScrollListener()
