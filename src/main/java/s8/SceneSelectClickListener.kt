package s8

import android.app.Activity
import app.eventloop.AppSettings
import j8.SceneAdapter

/** A scene was tapped on the scene list: stores it as the chosen scene and goes back. */
class SceneSelectClickListener(private val activity: Activity, private val adapter: SceneAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        AppSettings.setSelectedScene(adapter.items[position].id.toString())
        activity.finish()
    }
}
