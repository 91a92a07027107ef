package a9

import android.view.View
import com.evvinia.music.equalizer.ui.activity.LanguageActivity
import kotlinx.coroutines.delay

/** First run: the "next" button shows after a short delay. */
suspend fun LanguageActivity.navigateAfterDelay() {
    delay(2000)
    binding.tvNext.visibility = View.VISIBLE
    binding.ivNextBg.visibility = View.VISIBLE
}
