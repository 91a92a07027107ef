package a9

import com.evvinia.music.equalizer.ui.activity.LanguageActivity

/** Told when the language screen's native ad has loaded or failed: shows it, or drops the placeholder. */
class AdLoadCallback(private val activity: LanguageActivity) : () -> Unit {
    override fun invoke() {
        activity.attachAdView()
    }
}
