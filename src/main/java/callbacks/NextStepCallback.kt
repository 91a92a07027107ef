package callbacks

import app.ads.InterstitialAdManager
import com.evvinia.music.equalizer.ui.activity.MusicExperienceActivity

/** After the interstitial (or without one), the music experience opens the main screen. */
class NextStepCallback(private val activity: MusicExperienceActivity) : InterstitialAdManager.InterstitialCallback {
    override fun onAdClicked() {}
    override fun onCooldown() = MusicExperienceActivity.goToMainActivity(activity)
    override fun onDismissed() = MusicExperienceActivity.goToMainActivity(activity)
    override fun onFailedToShow() = MusicExperienceActivity.goToMainActivity(activity)
    override fun onShown() {}
    override fun onUnavailable() = MusicExperienceActivity.goToMainActivity(activity)
}
