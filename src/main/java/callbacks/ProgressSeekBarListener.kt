package callbacks

import android.widget.SeekBar
import com.evvinia.music.equalizer.ui.activity.MusicExperienceActivity
import player.MusicPlayer

/** Seeking the demo track: the ticker leaves the bar alone while it is dragged, then the player seeks. */
class ProgressSeekBarListener(private val activity: MusicExperienceActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        activity.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        try {
            // The bar counts the track's milliseconds x1000.
            MusicPlayer.instance.mediaPlayer.seekTo(seekBar.progress / 1000)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        activity.isSeeking = false
    }
}
