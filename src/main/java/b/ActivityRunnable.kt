package b

import android.app.Activity

/** Closes the activity it is posted for (the welcome screen, once the start screen is open). */
class ActivityRunnable(kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        activity.finish()
    }
}
