package controller

import android.widget.FrameLayout
import io.supercharge.shimmerlayout.ShimmerLayout

/** Told when the visualization screen's native ad has loaded or failed: shows it, or clears the frame. */
class AdLoadListener(
    private val shimmerLayout: ShimmerLayout,
    private val adFrame: FrameLayout,
    private val controller: VisualizationController
) : () -> Unit {
    override fun invoke() {
        val adView = controller.adLoader.inflateAdView(controller.activity)
        adFrame.removeAllViews()
        if (adView == null) {
            shimmerLayout.stopShimmerAnimation()
        } else {
            adFrame.addView(adView)
        }
    }
}
