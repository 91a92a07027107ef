package callbacks

import app.ads.InterstitialAdManager
import com.evvinia.music.equalizer.ui.activity.DonePageActivity

/** After the interstitial (or without one), the done page closes and hands back to the main screen. */
class FinishCallback(private val activity: DonePageActivity) : InterstitialAdManager.ThenCallback() {
    override fun then() {
        activity.finish()
        DonePageActivity.returnToMainActivity(activity)
    }
}
