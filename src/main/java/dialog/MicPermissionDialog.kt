package dialog

import android.app.Activity
import android.view.View
import android.view.Window
import app.ui.base.BindingDialog
import com.evvinia.music.equalizer.databinding.DialogVisualizationMicPermissionBinding
import listener.MicPermissionListener

/** Asks for the microphone on the visualization screen: "allow" hands on to permissionListener, close dismisses. */
class MicPermissionDialog(activity: Activity) :
    BindingDialog<DialogVisualizationMicPermissionBinding>(activity), View.OnClickListener {

    var permissionListener: MicPermissionListener? = null

    val dialogWindow: Window
        get() = window!!

    fun showDialog() {
        if (!isShowing) show()
    }

    override fun onClick(v: View) {
        dismiss()
        if (v == binding.btnAllow) permissionListener?.onAllow()
    }
}
