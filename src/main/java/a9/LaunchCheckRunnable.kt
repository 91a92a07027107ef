package a9

import com.evvinia.music.equalizer.ui.activity.GuideWelcomeActivity

/** Posted by the welcome screen once it shows its loading bar: moves on to the start screen. */
class LaunchCheckRunnable(private val activity: GuideWelcomeActivity, startTime: Long) : Runnable {
    override fun run() {
        GuideWelcomeActivity.openStartActivity(activity)
    }
}
