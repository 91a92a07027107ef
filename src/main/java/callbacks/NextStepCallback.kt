package callbacks

import app.ads.InterstitialAdManager
import com.evvinia.music.equalizer.ui.activity.MusicExperienceActivity

/** After the interstitial (or without one), the music experience opens the main screen. */
class NextStepCallback(private val activity: MusicExperienceActivity) : InterstitialAdManager.ThenCallback() {
    override fun then() = MusicExperienceActivity.goToMainActivity(activity)
}
