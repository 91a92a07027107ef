package listener

import android.content.Intent
import android.view.View
import com.evvinia.music.equalizer.ui.activity.PrivacyPolicyActivity
import com.evvinia.music.equalizer.ui.activity.StartActivity

/** The start screen's privacy text: opens the privacy policy. */
class PrivacyClickListener(kind: Int, private val activity: StartActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
    }
}
