package listener

import android.view.View
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** Layout listener of the visualization's TextureView; it does nothing. */
class TextureLayoutChangeListener(private val activity: MusicVisualizationActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
    }
}
