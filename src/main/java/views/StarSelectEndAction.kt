package views

import com.evvinia.music.equalizer.view.RatingStarView

/** Runs when a star's select animation ends; it does nothing. */
class StarSelectEndAction(private val index: Int, private val view: RatingStarView) : Runnable {
    override fun run() {}
}
