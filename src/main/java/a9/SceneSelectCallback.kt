package a9

import com.evvinia.music.equalizer.ui.activity.MusicVisualizationGuideActivity
import j8.SceneAdapter

/** A scene was tapped on the scene guide: previews it. */
class SceneSelectCallback(private val adapter: SceneAdapter, private val activity: MusicVisualizationGuideActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.previewScene(adapter.items[position].id)
    }
}
