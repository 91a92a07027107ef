package u8

import android.app.Activity
import android.content.Intent
import app.ads.InterstitialAdManager
import app.eventloop.AppSettings
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** After the interstitial (or without one), the scene guide stores the selected scene and opens the visualization. */
class SceneSelectAction(private val sceneManager: SceneManager, private val activity: Activity) :
    InterstitialAdManager.InterstitialCallback {
    override fun onAdClicked() {}
    override fun onCooldown() = next()
    override fun onDismissed() = next()
    override fun onFailedToShow() = next()
    override fun onShown() {}
    override fun onUnavailable() = next()

    private fun next() {
        sceneManager.scenes.find { it.selected }?.let { AppSettings.setSelectedScene(it.id.toString()) }
        activity.startActivity(Intent(activity, MusicVisualizationActivity::class.java))
    }
}
