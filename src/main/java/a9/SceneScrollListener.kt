package a9

import androidx.recyclerview.widget.RecyclerView
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationGuideActivity

/** Scroll listener of the scene guide's list; its body did not survive the build, so it does nothing. */
class SceneScrollListener(private val activity: MusicVisualizationGuideActivity) : RecyclerView.OnScrollListener()
