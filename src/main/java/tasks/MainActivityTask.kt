package tasks

import app.audio.MediaKeyHelper
import com.evvinia.music.equalizer.ui.activity.MainActivity

/** Run on the main screen after the done page closed, as the help screen does on its return. */
class MainActivityTask(kind: Int, private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.scheduleFirstMusicPage()
        if (MediaKeyHelper.isMusicPlaying()) {
            activity.prepareApp()
        }
    }
}
