package callbacks

import app.permission.PermissionHelper
import com.evvinia.music.equalizer.ui.activity.DonePageActivity

/** The done page's microphone request: the visualizer setting follows the answer. */
class PermissionCallback(private val activity: DonePageActivity) : PermissionHelper.PermissionCallback {
    override fun onPermissionGranted(granted: List<String>) {
        activity.enableVisualizerTracking()
    }

    override fun onPermissionDenied(denied: List<String>) {
        activity.disableVisualizerTracking()
    }
}
