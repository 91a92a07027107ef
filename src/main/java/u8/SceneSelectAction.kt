package u8

import android.app.Activity
import android.content.Intent
import app.ads.InterstitialAdManager
import app.eventloop.AppSettings
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** After the interstitial (or without one), the scene guide stores the selected scene and opens the visualization. */
class SceneSelectAction(private val sceneManager: SceneManager, private val activity: Activity) :
    InterstitialAdManager.ThenCallback() {
    override fun then() {
        sceneManager.scenes.find { it.selected }?.let { AppSettings.setSelectedScene(it.id.toString()) }
        activity.startActivity(Intent(activity, MusicVisualizationActivity::class.java))
    }
}
