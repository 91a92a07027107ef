package listener

import android.Manifest
import android.view.View
import app.permission.PermissionHelper
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** "Allow" on the microphone dialog: asks for the permission; once granted the capture starts. */
class MicPermissionListener(private val activity: MusicVisualizationActivity) : PermissionHelper.PermissionCallback {
    fun onAllow() {
        PermissionHelper.request(activity, this, Manifest.permission.RECORD_AUDIO)
    }

    override fun onPermissionGranted(granted: List<String>) {
        activity.getController().audioCapture.attach(0)
        activity.binding.ivNoPermissions.visibility = View.GONE
    }

    override fun onPermissionDenied(denied: List<String>) {}
}
