package listener

import android.view.View
import com.evvinia.music.equalizer.ui.activity.StartActivity

/** The start screen's enter button: moves on to the language screen. */
class StartClickListener(kind: Int, private val activity: StartActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.navigateToLanguage()
    }
}
