/*
 * Runs when the app's settings page returns. It ignores the result it is given and switches the
 * done page's visualizer setting on or off by whether microphone recording is granted now.
 */
package callbacks

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.evvinia.music.equalizer.ui.activity.DonePageActivity

/** Back from the app's settings page: the visualizer setting follows the microphone permission. */
class SettingsResultCallback(private val activity: DonePageActivity, kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The permission is checked again on return, since the user may have changed it on the
        // settings page; only the current grant decides.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            activity.enableVisualizerTracking()
        } else {
            activity.disableVisualizerTracking()
        }
    }
}
