package callbacks

import com.evvinia.music.equalizer.ui.activity.MusicExperienceActivity

/** Told when the music experience's native ad has loaded or failed: shows it, or drops the placeholder. */
class NativeAdListener(private val activity: MusicExperienceActivity) : () -> Unit {
    override fun invoke() {
        MusicExperienceActivity.refreshAd(activity)
    }
}
