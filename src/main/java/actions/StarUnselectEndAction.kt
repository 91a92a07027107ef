package actions

import android.view.View
import com.evvinia.music.equalizer.view.RatingStarView

/** Runs when a star's unselect animation ends; it does nothing. */
class StarUnselectEndAction(private val index: Int, private val star: View, private val view: RatingStarView) : Runnable {
    override fun run() {}
}
