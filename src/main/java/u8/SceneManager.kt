package u8

import android.widget.ImageView
import androidx.core.content.ContextCompat
import c9.ImageLoader
import m8.SceneItem

/** The scene guide's scenes and their previews (each scene's own picture). */
class SceneManager {
    val scenes = mutableListOf<SceneItem>()

    /** Shows the preview of the scene with the given id in the image view; a missing one is an error. */
    fun loadPreview(imageView: ImageView, sceneIndex: Int, callback: ImageLoader.LoadCallback) {
        val scene = scenes.find { it.id == sceneIndex }
        val drawable = scene?.let { ContextCompat.getDrawable(imageView.context, it.iconRes) }
        if (drawable == null) {
            callback.onPreviewError()
            return
        }
        imageView.setImageDrawable(drawable)
        callback.onPreviewReady(drawable)
    }
}
