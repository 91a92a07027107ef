package callbacks

import app.ads.InterstitialAdManager
import com.evvinia.music.equalizer.ui.activity.DonePageActivity

/** After the interstitial (or without one), the done page closes and hands back to the main screen. */
class FinishCallback(private val activity: DonePageActivity) : InterstitialAdManager.InterstitialCallback {
    override fun onAdClicked() {}
    override fun onCooldown() = close()
    override fun onDismissed() = close()
    override fun onFailedToShow() = close()
    override fun onShown() {}
    override fun onUnavailable() = close()

    private fun close() {
        activity.finish()
        DonePageActivity.returnToMainActivity(activity)
    }
}
