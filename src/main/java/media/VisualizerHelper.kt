package media

import android.media.audiofx.Visualizer

/**
 * Captures one audio session's waveform and FFT for its listeners (the visualization screen on the
 * output mix, session 0; the music experience on its demo track).
 */
class VisualizerHelper private constructor() {
    val listeners = mutableListOf<OnDataCaptureListener>()
    private var visualizer: Visualizer? = null

    interface OnDataCaptureListener {
        fun onWaveFormDataCapture(waveForm: ByteArray?)

        fun onFftDataCapture(fft: ByteArray?)
    }

    /** Starts capturing the session, at the largest capture size up to 512, in place of any earlier capture. */
    fun attach(sessionId: Int): VisualizerHelper {
        release()
        try {
            val capture = Visualizer(sessionId)
            capture.captureSize = Visualizer.getCaptureSizeRange()[1].coerceAtMost(512)
            capture.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(visualizer: Visualizer?, waveform: ByteArray?, samplingRate: Int) {
                    listeners.toList().forEach { it.onWaveFormDataCapture(waveform) }
                }

                override fun onFftDataCapture(visualizer: Visualizer?, fft: ByteArray?, samplingRate: Int) {
                    listeners.toList().forEach { it.onFftDataCapture(fft) }
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, true)
            capture.enabled = true
            visualizer = capture
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return this
    }

    fun release() {
        visualizer?.release()
        visualizer = null
    }

    object Holder {
        val instance = VisualizerHelper()
    }
}
