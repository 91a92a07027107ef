package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.evvinia.music.equalizer.ui.activity.MusicVisualizationActivity

/** The progress shown is another app's track, which cannot be sought from here: touches are taken. */
class ProgressTouchListener(private val activity: MusicVisualizationActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent) = true
}
